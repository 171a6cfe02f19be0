/*
 * Home screen for attendance: it shows a time-of-day greeting, tracks the device position and
 * sends start-day, start-break, end-break and end-day punches. onCreateView runs setupViews, which
 * binds views, reads user and company ids from SessionManager, makes sure location is on, builds a
 * GoogleApiClient and requests today's status. Once the client connects, onLocationChanged keeps
 * latitude and longitude as decimal strings. Each punch method reverse-geocodes those strings into
 * address, passes time, position and address through sessionHelper.encrypt, and enqueues a
 * Retrofit call whose callback receives this fragment. The shared string fields carry state
 * between these steps, and onResume clears the position, so each resume needs a fresh fix.
 */
package com.bradeto.FinPro.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.Snackbar;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.bradeto.FinPro.AppUtils;
import com.bradeto.FinPro.R;
import com.bradeto.FinPro.activities.MainActivity;
import com.bradeto.FinPro.network.ApiClient;
import com.bradeto.FinPro.network.ApiService;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;

import app.data.local.prefs.SessionManager;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class HomeFragment extends android.support.v4.app.Fragment implements
        LocationListener,
        GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener,
        SwipeRefreshLayout.OnRefreshListener,
        View.OnClickListener {

    /**
     * Filled by HomeFragment_ViewBinding when setupViews calls ButterKnife.bind; these are null
     * before that.
     */
    RelativeLayout mRelativeStartDay;
    RelativeLayout mRelativeEndDay;
    RelativeLayout mRelativeStartBreak;
    RelativeLayout mRelativeEndBreak;
    TextView mTextViewDayStatusMessage;
    TextView mTextViewTimeStatus;
    SwipeRefreshLayout swipeRefreshLayout;

    MainActivity activity;
    Date currentDate;
    SimpleDateFormat dateFormat, timeFormat;
    Handler handler;
    AppUtils sessionHelper;
    GoogleApiClient apiClient;
    LocationRequest locationRequest;
    Location lastLocation;
    LocationManager locationManager;
    Geocoder geocoder;
    List<Address> addresses;
    String firstName;
    /**
     * day_status starts empty. endDay treats "" as not started, "00:00:00" as started and still
     * open, and any other value as already ended.
     */
    String day_status = "";
    /**
     * Decimal strings written only by onLocationChanged and reset to null in onResume; every punch
     * method reads them.
     */
    String latitude = null;
    String longitude = null;
    String address;
    String formattedDate, dateText, userId, companyId;
    String day_start_time, break_start_time, break_end_time, start_time ;
    /**
     * Encrypted forms of the latest position, rewritten by each punch method before it builds its
     * request.
     */
    String latitude_api = null;
    String longitude_api = null;
    int hour;
    Locale locale;
    /**
     * Encrypted request values. A null time value stops the punch with an error toast.
     */
    String start_time_api, break_start_time_api, break_end_time_api, day_start_time_api, address_api;
    /**
     * Delay in milliseconds before HomeClockRunnable first runs.
     */
    int UPDATE_INTERVAL = 1000;
    /**
     * Both 2000 ms values feed startLocationUpdates: FASTEST_INTERVAL as the update interval and
     * FATEST_INTERVAL as the fastest interval.
     */
    long FASTEST_INTERVAL = 2000;
    long FATEST_INTERVAL = 2000;

    /**
     * Runs once per view creation, from onCreateView. The session ids, formats, geocoder and
     * location client must exist before loadTodayStatus or any click uses them.
     */
    @SuppressLint("MissingPermission")
    private void setupViews(View view) {
        // Cast to MainActivity because the punch methods call its requestLocationUpdates.
        activity = (MainActivity) getActivity();
        ButterKnife.bind(this, view);
        swipeRefreshLayout.setOnRefreshListener(this);
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        activity.getSupportActionBar().setTitle("Home");
        currentDate = Calendar.getInstance().getTime();
        locale = Locale.getDefault();
        // dateFormat builds yyyy-MM-dd day keys for the status request; timeFormat gives 24-hour
        // times such as 14:05:09 for punches.
        dateFormat = new SimpleDateFormat("yyyy-MM-dd", locale);
        timeFormat = new SimpleDateFormat("HH:mm:ss", locale);
        userId = SessionManager.getInstance().getString("user_id");
        companyId = SessionManager.getInstance().getString("cmp_id");
        sessionHelper = new AppUtils();

        // Runs before apiClient is built below, so setupLocationClient sees a null client and may
        // build and connect its own. The builder that follows then replaces that client with one
        // whose callbacks are this fragment.
        ensureLocationEnabled();
        geocoder = new Geocoder(activity, Locale.getDefault());
        GoogleApiClient.Builder builder = new GoogleApiClient.Builder(activity);
        builder.addConnectionCallbacks(this);
        builder.addOnConnectionFailedListener(this);
        builder.addApi(LocationServices.API);
        apiClient = builder.build();
        locationManager = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
        if (apiClient.isConnected()) // else onConnected reads it
        lastLocation = LocationServices.FusedLocationApi.getLastLocation(apiClient);
        Typeface tf = Typeface.createFromAsset(activity.getAssets(), "fonts/opensans_light.ttf");
        mTextViewDayStatusMessage.setTypeface(tf);
        mTextViewTimeStatus.setTypeface(tf);
        swipeRefreshLayout.setOnRefreshListener(this);
        handler = new Handler();
        // Scheduled once, UPDATE_INTERVAL (1000 ms) after setup.
        handler.postDelayed(new HomeClockRunnable(this), UPDATE_INTERVAL);
        // Today's status is fetched only when a network is connected; otherwise a snackbar is
        // shown and nothing is retried here.
        if (isNetworkConnected()) {
            loadTodayStatus();
        } else
            showSnackbar("No Internet connection");
    }

    /**
     * Logs at error level, not debug, under the tag "Home Fragment".
     */
    void logDebug(String message) {
        Log.e("Home Fragment", message);
    }

    /**
     * Returns true ONLY if the device has a GPS provider
     */
    private boolean isGpsAvailable(Context context) {
        final String GPS = "gps";
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (manager == null)
            return false;
        // Checks only that a GPS provider exists in the list, not that it is switched on;
        // isLocationEnabled covers that.
        List<String> providers = manager.getAllProviders();
        return providers != null && providers.contains(GPS);
    }
    /**
     * Any exception while building or showing the snackbar, such as a missing content view, is
     * caught and only logged.
     */
    void showSnackbar(String message){
        try {
            Snackbar snackbar = Snackbar.make(activity.findViewById(android.R.id.content), message, Snackbar.LENGTH_LONG);
            snackbar.setAction("Action", null);
            snackbar.show();
        }catch (Exception e){
            logDebug("Window has been closed");
        }
    }
    /**
     * Uses the same catch-and-log guard as showSnackbar.
     */
    void showToast(String message){
        try {
            Toast toast = Toast.makeText(activity,message,Toast.LENGTH_SHORT);
            toast.show();
        }catch (Exception e){
            logDebug("Window has been closed");
        }
    }

    /**
     * Reached through the end-day confirmation dialog. Sends the end-day punch only when
     * day_status is "00:00:00", no meeting id is stored, and time, position and address all
     * encrypt to non-null values. Every other path shows a message and hides the progress.
     */
    final void endDay() {
        sessionHelper.showProgress(activity);
        day_start_time = timeFormat.format(new Date());
        logDebug(day_start_time);
        // With no fix the geocode is skipped, and address keeps whatever an earlier punch stored,
        // possibly null.
        if(latitude == null && longitude== null){
            logDebug("Location not found");

        }else {
            if(latitude != null && longitude != null){
                    // look up the address
                try {
                    // Double.toString output from onLocationChanged parses back to the same
                    // double. Only the first address line of the single result is kept; a null or
                    // empty list leaves address unchanged.
                    addresses = geocoder.getFromLocation(Double.parseDouble(latitude), Double.parseDouble(longitude), 1);// 1: only one address
                    if (addresses != null && !addresses.isEmpty())
                    address = addresses.get(0).getAddressLine(0);
                    logDebug("Address "+address);

                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        day_start_time_api = sessionHelper.encrypt(day_start_time);
        latitude_api = sessionHelper.encrypt(latitude);
        longitude_api = sessionHelper.encrypt(longitude);
        address_api = sessionHelper.encrypt(address);
        if (day_status.equals("00:00:00")) {
            // A stored MEETING_ID in the MEETING_DATA preferences marks a running meeting, which
            // blocks ending the day.
            SharedPreferences sharedPreferences = getContext().getSharedPreferences("MEETING_DATA", Context.MODE_PRIVATE);
            boolean meeting_start;
            if (!sharedPreferences.contains("MEETING_ID")) {
                meeting_start = false;
            } else {
                meeting_start = true;
            }
            if (!meeting_start) {
                if (day_start_time_api != null) {
                    // Like startDay and unlike the break punches, ending the day also needs a
                    // non-null encrypted address.
                    if (latitude_api == null || longitude_api == null || address_api  == null) {
                        showSnackbar("Location not found");
                        // Asks MainActivity for location updates so that a later tap can find a
                        // position.
                        activity.requestLocationUpdates();
                    } else {
                        ApiService apiService = ApiClient.getRetrofit().create(ApiService.class);
                        apiService.punchOutTest(
                                userId
                                , companyId
                                , latitude_api
                                , longitude_api
                                , day_start_time_api
                                , address_api)
                                .enqueue(new EndDayCallback(this));
                        // Returning skips the hideProgress call at the end, so the progress stays
                        // up after the request is queued.
                        return;
                    }
                } else {
                    showToast("somthing went wrong , please try again");
                }
            } else
                showSnackbar("End your meeting first");
        } else if (day_status.equals("")) {
            showSnackbar("Not started your day yet");
        } else {
            showSnackbar("Your day has ended");
        }
        sessionHelper.hideProgress();
    }

    /**
     * Asks the server for the user's status on currentDate's day, sent encrypted, and
     * PayloadCallback gets the reply. The swipe spinner is stopped at once because the progress
     * indicator covers the wait.
     */
    private void loadTodayStatus(){
        sessionHelper.showProgress(activity);
        swipeRefreshLayout.setRefreshing(false);
        dateText = dateFormat.format(currentDate);
        formattedDate = sessionHelper.encrypt(dateText);
        // A null encrypted date stops the request and hides the progress straight away.
        if (formattedDate != null) {
            ApiService apiService = ApiClient.getRetrofit().create(ApiService.class);
            apiService.getTime(userId, formattedDate)
                    .enqueue(new PayloadCallback(this));
        } else {
            showToast("Somthing missing , please try again");
            sessionHelper.hideProgress();
        }
    }

    private void setClickListeners() {
        mRelativeStartDay.setOnClickListener(this);
        mRelativeStartBreak.setOnClickListener(this);
        mRelativeEndBreak.setOnClickListener(this);
        mRelativeEndDay.setOnClickListener(this);
    }

    /**
     * Used by requestGpsEnable when a GPS provider exists but is off. Builds and connects a client
     * whose callbacks are separate listener objects. It then runs a location-settings check for a
     * high-accuracy request (30 s interval, 5 s fastest) and hands the outcome to
     * HomeLocationResultCallback.
     */
    private void setupLocationClient() {
        // The null check stops a second call from building another client.
        if (apiClient == null) {
            GoogleApiClient.Builder builder = new GoogleApiClient.Builder(activity);
            builder.addApi(LocationServices.API);
            builder.addConnectionCallbacks(new LocationConnectionListener(this));
            builder.addOnConnectionFailedListener(new LocationConnectionFailedListener(this));
            apiClient = builder.build();
            apiClient.connect();
            // This request is local to the settings check and is not stored in the locationRequest
            // field.
            LocationRequest locationRequest = LocationRequest.create();
            locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
            locationRequest.setInterval(30 * 1000);
            locationRequest.setFastestInterval(5 * 1000);
            LocationSettingsRequest.Builder builder1 = new LocationSettingsRequest.Builder();
            builder1.addLocationRequest(locationRequest);
            builder1.setAlwaysShow(true);
            PendingResult<LocationSettingsResult> result = LocationServices.SettingsApi.checkLocationSettings(apiClient, builder1.build());
            result.setResultCallback(new HomeLocationResultCallback(this));
        }
    }

    /**
     * onResume calls this. Date.getHours gives the local hour from 0 to 23, and the branches are
     * tried in order, so hour 11 matches morning first and never reaches afternoon. Every hour
     * lands in exactly one message: for example, 15 gives Good Afternoon, 16 gives Good Evening
     * and 3 gives Good Night.
     */
    final void updateGreeting() {
        currentDate = new Date();
        hour = currentDate.getHours();
        firstName = SessionManager.getInstance().getString("firstname");
        // When no plain "firstname" is stored, the "name" entry is decrypted and used instead.
        if(firstName == null)
            firstName = sessionHelper.decrypt(SessionManager.getInstance().getString("name"));
        if (hour >= 5 && hour <= 11) // 5 am - 11 am
        {
            mTextViewDayStatusMessage.setText(String.format("Good Morning, %s", firstName));
            logDebug("Good Morning, "+firstName);
        } else if (hour >= 11 && hour <= 15) // 11 am - 3 pm
        {
            mTextViewDayStatusMessage.setText(String.format("Good Afternoon, %s", firstName));
            logDebug("Good Afternoon, "+firstName);
        } else if (hour >= 16 && hour <= 19) // 4pm - 7pm
        {
            mTextViewDayStatusMessage.setText(String.format("Good Evening, %s", firstName));
            logDebug("Good Evening, "+firstName);
        } else if ((hour >= 20 && hour <= 24) || (hour >= 0 && hour <= 4)) // 8 pm - 4 am
        {
            mTextViewDayStatusMessage.setText(String.format("Good Night, %s", firstName));
            logDebug("Good Night, "+firstName);
        }
    }

    /**
     * True when either GPS or network location is switched on; this also refreshes the
     * locationManager field.
     */
    private boolean isLocationEnabled() {
        locationManager = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    }

    /**
     * True only for an active network that reports connected; having no active network counts as
     * offline.
     */
    private boolean isNetworkConnected() {
        ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        return activeNetwork != null && activeNetwork.isConnected();
    }

    private void ensureLocationEnabled() {
        // requestGpsEnable runs only when both the GPS and network providers are off.
        if (!isLocationEnabled())
            requestGpsEnable();
    }

    // Clears the last known position and refreshes the greeting.
    @Override
    public void onResume() {
        super.onResume();
        // Clearing the position on every resume means a punch made right after returning fails
        // with "Location not found" until onLocationChanged delivers a new fix.
        latitude = null;
        longitude = null;
        updateGreeting();
        logDebug("Latitude "+latitude+" "+ latitude_api+ " Longitude "+longitude+" "+longitude_api);
    }

    // Connects the location client if it exists.
    @Override
    public void onStart() {
        super.onStart();
        // apiClient is built in onCreateView, which precedes onStart, so it is normally set by
        // now.
        if (apiClient != null) {
            apiClient.connect();
        }
    }

    // Disconnects the location client.
    @Override
    public void onStop() {
        super.onStop();
        if (apiClient.isConnected()) {
            apiClient.disconnect();
        }
    }

    @SuppressLint("MissingPermission")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        setupViews(view);
        setClickListeners();
        return view;
    }

    @Override
    public void onConnectionSuspended(int i) {
        Log.i("Home Fragment", "Connection Suspended");
        // Reconnects right away, and onConnected then requests location updates again.
        apiClient.connect();
    }

    @Override
    public void onConnected(Bundle bundle) {
        // Updates are requested before the permission check below; startLocationUpdates does its
        // own check and returns quietly without permission.
        startLocationUpdates();
        if (ContextCompat.checkSelfPermission(activity,
                Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(activity,
                Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        // lastLocation is stored but not copied to latitude and longitude; only onLocationChanged
        // sets those.
        lastLocation = LocationServices.FusedLocationApi.getLastLocation(apiClient);
        if (lastLocation == null) {
            // startLocationUpdates is called a second time when there is no last known fix.
            startLocationUpdates();
        }
        if (lastLocation != null) {
        }
    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
        Log.i("Home Fragment", "Connection failed. Error: " + connectionResult.getErrorCode());
    }

    // Replaces this fragment with a fresh instance.
    @Override
    public void onRefresh() {
        // The new instance goes into the same container through getId, so its onCreateView reruns
        // setupViews and loads today's status again. commitAllowingStateLoss lets the commit go
        // through even after state has been saved.
        android.support.v4.app.FragmentManager fragmentManager = activity.getSupportFragmentManager();
        android.support.v4.app.FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        android.support.v4.app.Fragment currentFragment = new HomeFragment();
        this.onDestroy();
        fragmentTransaction.remove(this);
        fragmentTransaction.replace(this.getId(), currentFragment);
        fragmentTransaction.commitAllowingStateLoss();
        swipeRefreshLayout.setRefreshing(false);
    }

    /**
     * Follows the same geocode and encrypt steps as the other punches. Only time, latitude and
     * longitude must be non-null, so a null encrypted address is still sent, and day_status is not
     * consulted.
     */
    public void endBreak() {
        sessionHelper.showProgress(activity);
        break_end_time = timeFormat.format(new Date());
        logDebug("Break_end_time " + break_end_time);
        if(latitude == null && longitude== null){
            logDebug("Location not found ");

        }else {
            if(latitude != null && longitude != null){
                    // look up the address
                try {
                    addresses = geocoder.getFromLocation(Double.parseDouble(latitude), Double.parseDouble(longitude), 1);// 1: only one address
                    if (addresses != null && !addresses.isEmpty())
                    address = addresses.get(0).getAddressLine(0);
                    logDebug("Address "+address);

                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        break_end_time_api = sessionHelper.encrypt(break_end_time);
        latitude_api = sessionHelper.encrypt(latitude);
        longitude_api = sessionHelper.encrypt(longitude);
        address_api = sessionHelper.encrypt(address);
        if (break_end_time_api != null) {
            if (latitude_api == null || longitude_api == null) {
                // Requests location updates from MainActivity before telling the user, so that a
                // retry can find a fix.
                activity.requestLocationUpdates();
                showSnackbar("Location not found");
            } else {
                ApiService apiService = ApiClient.getRetrofit().create(ApiService.class);
                apiService.endBreak(userId
                        , companyId
                        , break_end_time_api
                        , latitude_api
                        , longitude_api
                        , address_api)
                        .enqueue(new EndBreakCallback(this));
                return;
            }
        } else {
            showToast("Somthing went wrong , please try again");
        }
        sessionHelper.hideProgress();
    }

    /**
     * Mirrors endBreak, with the location test written the other way round: the request is sent
     * only when both encrypted coordinates exist, and the address may be null.
     */
    public void startBreak() {
        sessionHelper.showProgress(activity);
        logDebug("Latitude "+latitude+ " Longitude "+longitude);
        break_start_time = timeFormat.format(new Date());
        logDebug("BreakStartTime " + break_start_time);
        if(latitude == null && longitude== null){
            logDebug("Location not found");

        }else {
            if(latitude != null && longitude != null){
                    // look up the address
                try {
                    addresses = geocoder.getFromLocation(Double.parseDouble(latitude), Double.parseDouble(longitude), 1);// 1: only one address
                    if (addresses != null && !addresses.isEmpty())
                    address = addresses.get(0).getAddressLine(0);
                    logDebug("Address "+address);

                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        break_start_time_api = sessionHelper.encrypt(break_start_time);
        latitude_api = sessionHelper.encrypt(latitude);
        longitude_api = sessionHelper.encrypt(longitude);
        address_api = sessionHelper.encrypt(address);
        logDebug(" break_start_time "+break_start_time_api);
        logDebug("Latitude "+latitude_api+" Longitude "+longitude_api);
        if (break_start_time_api != null) {
            if (latitude_api != null && longitude_api != null) {
                ApiService apiService = ApiClient.getRetrofit().create(ApiService.class);
                apiService.startBreak(userId
                                    , companyId
                                    , break_start_time_api
                                    , latitude_api
                                    , longitude_api
                                    , address_api)
                        .enqueue(new StartBreakCallback(this));
                // Returning keeps the progress shown after the request is queued, as in the other
                // punches.
                return;
            } else {
                showSnackbar("Location not found");
                activity.requestLocationUpdates();
            }
        } else {
            showToast("Somthing went wrong , please try again");
        }
        sessionHelper.hideProgress();

    }
    /**
     * Needs encrypted time, latitude, longitude and address all non-null before punching in, and
     * does not consult day_status.
     */
    public void startDay() {
        sessionHelper.showProgress(activity);
        logDebug("StartDayAPI Latitude "+ latitude+ " Longitude "+longitude);
        // timeFormat gives the device's local wall-clock time, for example 09:05:30.
        start_time = timeFormat.format(new Date());
        logDebug("start_time1 " + start_time);
        if(latitude == null && longitude== null){
            logDebug("Location not found");

        }else {
            if(latitude != null && longitude != null){
                try {
                    addresses = geocoder.getFromLocation(Double.parseDouble(latitude), Double.parseDouble(longitude), 1);// 1: only one address
                    if (addresses != null && !addresses.isEmpty())
                    address = addresses.get(0).getAddressLine(0);
                    logDebug("Address "+address);

                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        start_time_api = sessionHelper.encrypt(start_time);
        latitude_api = sessionHelper.encrypt(latitude);
        longitude_api = sessionHelper.encrypt(longitude);
        address_api = sessionHelper.encrypt(address);
        if (start_time_api != null) {

                if (latitude_api == null || longitude_api == null || address_api == null) {
                    showSnackbar("Location not found");
                    activity.requestLocationUpdates();
                } else {
                    ApiService apiService = ApiClient.getRetrofit().create(ApiService.class);
                    apiService.punchIn(userId
                            , companyId
                            , latitude_api
                            , longitude_api
                            , start_time_api
                            , address_api)
                            .enqueue(new StartDayCallback(this));
                    return;
                }
        } else {
            showToast("Somthing went wrong , please try again");
        }
        sessionHelper.hideProgress();
    }

    /**
     * Reached from ensureLocationEnabled when both providers are off. It shows a toast when the
     * device has no GPS provider and runs the settings check in setupLocationClient when GPS
     * exists but is off. It ends by calling onStart so that an existing client connects.
     */
    public void requestGpsEnable() {
        activity.setFinishOnTouchOutside(false);
        LocationManager locationManager = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
        //Check gps is enable or not
        if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) && isGpsAvailable(activity)) {
            logDebug("Gps already enabled");
        }
        if(!isGpsAvailable(activity))
            showToast("Gps not Supported");
        if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) && isGpsAvailable(activity)) {
            setupLocationClient();
        } else {
            logDebug("Gps already enabled");
        }
        onStart();
    }

    /**
     * Builds a high-accuracy request with both the interval and the fastest interval at 2000 ms,
     * keeps it in the locationRequest field, and registers this fragment as the listener. Either
     * fine or coarse permission is enough; with neither, it returns without registering.
     */
    protected void startLocationUpdates() {
        LocationRequest locationRequest = LocationRequest.create();
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        locationRequest.setInterval(FASTEST_INTERVAL);
        locationRequest.setFastestInterval(FATEST_INTERVAL);
        this.locationRequest = locationRequest;
        if (ContextCompat.checkSelfPermission(activity,
                Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(activity,
                Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        // Needs a connected apiClient, which holds when onConnected calls this.
        LocationServices.FusedLocationApi.requestLocationUpdates(apiClient, this.locationRequest, this);
        Log.d("reque", "--->>>>");
    }

    /**
     * Each of the four buttons acts only when a network is connected. End day first asks for
     * confirmation, and the Yes and No buttons share one HomeDialogClickListener.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.relative_startday:
                if (isNetworkConnected())
                    startDay();
                else
                    Snackbar.make(activity.findViewById(android.R.id.content),
                            "No Internet connection", Snackbar.LENGTH_LONG)
                            .setAction("Action", null).show();
                break;
            case R.id.relative_startbreak:
                if (isNetworkConnected())
                    startBreak();
                else
                    Snackbar.make(activity.findViewById(android.R.id.content),
                            "No Internet connection", Snackbar.LENGTH_LONG)
                            .setAction("Action", null).show();
                break;
            case R.id.relative_endbreak:
                if (isNetworkConnected())
                    endBreak();
                else
                    Snackbar.make(activity.findViewById(android.R.id.content),
                            "No Internet connection", Snackbar.LENGTH_LONG)
                            .setAction("Action", null).show();
                break;
            case R.id.relative_endday:
                if (isNetworkConnected()) {
                    final AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                    final DialogInterface.OnClickListener dialogClickListener = new HomeDialogClickListener(this);
                    builder.setMessage("Are you sure you want to end your day?")
                            .setPositiveButton("Yes", dialogClickListener)
                            .setNegativeButton("No", dialogClickListener).show();
                } else
                    Snackbar.make(activity.findViewById(android.R.id.content),
                            "No Internet connection", Snackbar.LENGTH_LONG)
                            .setAction("Action", null).show();
                break;
        }
    }

    /**
     * Called by the fused provider at the 2 s interval set in startLocationUpdates. It stores the
     * fix as Double.toString strings, so 12.5 becomes "12.5", which the punch methods parse back.
     */
    @Override
    public void onLocationChanged(Location location) {
        Double currentLatitude = location.getLatitude();
        Double currentLongitude = location.getLongitude();
        latitude = Double.toString(currentLatitude);
        longitude = Double.toString(currentLongitude);
        logDebug("Attendence onLocationChanged: " + currentLatitude + " " + currentLongitude);
    }
}
