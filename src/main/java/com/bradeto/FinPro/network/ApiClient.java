package com.bradeto.FinPro.network;

import b.d.c.q;
import b.d.c.r;

import c.F;

import e.w;

import java.util.concurrent.TimeUnit;

public class ApiClient {
    private static w retrofit = null;
    private static q gson = new r()
            .b()
            .a();
    private static final F okHttpClient = new F.a_2()
            .a(60, TimeUnit.SECONDS)
            .b(60, TimeUnit.SECONDS)
            .c(2L, TimeUnit.MINUTES)
            .a();

    /**
     * Built on the first call, then cached. Later calls return the same instance, so reassigning
     * gson afterwards does not change it.
     */
    public static w getRetrofit() {
        if (retrofit == null) {
            retrofit = new w.a_2()
                    .a("https://www.backend.example/")
                    .a(okHttpClient)
                    .a(e.a.a.a_2.a(gson))
                    .a();
        }
        return retrofit;
    }
}
