/*
 * Registers for updates from whichever of the GPS and network providers the device has. On each
 * position it looks up an address, stamps the local time and posts the encrypted coordinates, time
 * and address to addCurrentLoc with the user and company ids from SessionManager. The reply is
 * only logged. Without the fine-location permission the service stops at once and registers
 * nothing; onDestroy ends the updates.
 */
package com.bradeto.FinPro;

import android.Manifest;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.IBinder;
import android.support.v4.content.ContextCompat;

import com.bradeto.FinPro.model.ApiResponse;
import com.bradeto.FinPro.network.ApiClient;
import com.bradeto.FinPro.network.ApiService;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import app.data.local.prefs.SessionManager;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * While the working day runs, sends each new position of the device to the server (addCurrentLoc)
 * with its time and address. Start day starts it; end day stops it.
 */
public class LocationSyncService extends Service implements LocationListener {

    /**
     * 5 × 60 × 1000 = 300000 ms is the shortest gap between updates that is asked for; with a
     * minimum distance of 0, any movement qualifies.
     */
    static final long INTERVAL = 5 * 60 * 1000;

    private final AppUtils utils = new AppUtils();
    private LocationManager locationManager;

    @Override
    public void onCreate() {
        super.onCreate();
        // START_STICKY can recreate the service in a new process where nothing else has called
        // init, so the service binds the session store itself before onLocationChanged reads it.
        SessionManager.init(this);
        locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        // requestLocationUpdates would throw SecurityException without this permission, so the
        // service ends instead.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            stopSelf();
            return;
        }
        for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
            // Only providers the device knows are requested. When both are present both report,
            // and every fix from either is posted.
            if (locationManager.getAllProviders().contains(provider)) {
                locationManager.requestLocationUpdates(provider, INTERVAL, 0, this);
            }
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return START_STICKY;
    }

    @Override
    public void onLocationChanged(Location location) {
        String address = null;
        try {
            // The lookup runs on the main thread, where these callbacks arrive. If it throws, the
            // position is still sent, with address left null, which encrypt also turns into null.
            List<Address> addresses = new Geocoder(this, Locale.getDefault()).getFromLocation(location.getLatitude(), location.getLongitude(), 1);
            if (addresses != null && !addresses.isEmpty()) {
                address = addresses.get(0).getAddressLine(0);
            }
        } catch (IOException e) {
            utils.log("LocationSyncService", "No address: " + e.getMessage());
        }
        // This is the phone's local wall time when the fix is delivered, not the fix's own time.
        String time = new SimpleDateFormat("HH:mm:ss", Locale.getDefault()).format(new Date());
        ApiClient.getRetrofit()
                .create(ApiService.class)
                .addCurrentLoc(SessionManager.getInstance().getString("user_id"),
                        SessionManager.getInstance().getString("cmp_id"),
                        utils.encrypt(Double.toString(location.getLatitude())),
                        utils.encrypt(Double.toString(location.getLongitude())),
                        utils.encrypt(time),
                        utils.encrypt(address))
                .enqueue(new Callback<ApiResponse>() {
                    @Override
                    public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
                        if (response.body() != null) {
                            // The reply message arrives encrypted; one that cannot be decrypted is
                            // logged as the text null.
                            utils.log("LocationSyncService", utils.decrypt(response.body().getMsg()));
                        }
                    }

                    @Override
                    public void onFailure(Call<ApiResponse> call, Throwable t) {
                        utils.log("LocationSyncService", "Error " + t.getMessage());
                    }
                });
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }

    @Override
    public void onProviderEnabled(String provider) {
    }

    @Override
    public void onProviderDisabled(String provider) {
    }

    @Override
    public void onDestroy() {
        // locationManager is set before the permission check, so this also runs when onCreate
        // stopped the service early.
        locationManager.removeUpdates(this);
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
