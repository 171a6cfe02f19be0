/*
 * Builds and caches a single Retrofit instance that pairs a lenient Gson converter with an
 * OkHttpClient that has fixed timeouts. getRetrofit() creates the instance on its first call and
 * returns the same one afterwards, so every service created from it shares the converter, the
 * client and the base URL.
 */
package com.bradeto.FinPro.network;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import java.util.concurrent.TimeUnit;

public class ApiClient {
    private static Retrofit retrofit = null;
    /**
     * Lenient parsing lets Gson accept JSON that breaks strict syntax, such as unquoted names or
     * single-quoted strings.
     */
    private static Gson gson = new GsonBuilder()
            .setLenient()
            .create();
    /**
     * Allows two minutes to write a request body, twice the connect and read limits; this covers
     * bodies such as the base64 image that uploadPhoto sends.
     */
    private static final OkHttpClient okHttpClient = new OkHttpClient.Builder()
            .connectTimeout(60, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .writeTimeout(2L, TimeUnit.MINUTES)
            .build();

    public static Retrofit getRetrofit() {
        if (retrofit == null) {
            // The system property is read only here, on the first call, so setting it later has no
            // effect. Retrofit rejects a base URL whose path does not end in "/", and relative
            // paths such as "ed_login/test_login" resolve against it.
            retrofit = new Retrofit.Builder()
                    .baseUrl(System.getProperty("finpro.backend.url", "https://www.backend.example/"))
                    .client(okHttpClient)
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .build();
        }
        return retrofit;
    }
}
