/*
 * Shows a form for one meeting and sends start, edit and end requests for it through ApiService.
 * Every text, coordinate, time and date sent is encrypted with Crypto and passed through
 * Crypto.encode; the user and company ids go as read from SessionManager. onCreateView builds the
 * form, checks location settings and, when online, asks for the day's attendance and for any open
 * meeting. Play services location updates write latitude and longitude, which startMeeting and
 * updateMeeting read when they build their requests. The open meeting's id is read from the
 * MEETING_DATA preferences under MEETING_ID, and each server reply goes to a callback object that
 * is handed this fragment.
 */
package com.bradeto.FinPro.fragment;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.text.InputFilter;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import app.data.local.prefs.SessionManager;

import com.bradeto.FinPro.AppUtils;
import com.bradeto.FinPro.Crypto;
import com.bradeto.FinPro.R;
import com.bradeto.FinPro.activities.MainActivity;
import com.bradeto.FinPro.network.ApiClient;
import com.bradeto.FinPro.network.ApiService;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Serves as the click listener for both buttons and as the connection and location listener for
 * the Play services client built in onCreateView.
 */
public class MeetingFragment extends Fragment implements View.OnClickListener, GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener, LocationListener {
    private static final String TAG = "MeetingFragment";

    LocationManager locationManager;
    Location lastLocation;
    LocationRequest locationRequest;
    MainActivity activity;
    Calendar calendar;
    int year, month, dayOfMonth;

    GoogleApiClient googleApiClient;

    AppUtils progressHelper;

    /**
     * Milliseconds used by requestLocationUpdates: a fix is asked for every 2 seconds and accepted
     * no faster than that.
     */
    long updateInterval = 2000, fastestInterval = 2000;

    TextView mTextViewMeetingStatus;

    EditText mEditTextCompanyName;

    EditText mEditTextPersonName;

    EditText mEditTextMeetingDescription;

    EditText mEditTextMeetingLocation;

    EditText mEditTextDate;

    LinearLayout mLinearLayoutMeetingStatus;

    Button mButtonStartMeeting;

    Button mButtonEndMeeting;

    /**
     * latitude and longitude are decimal strings written by onLocationChanged; they stay null
     * until the first fix arrives.
     */
    String latitude, longitude, extraText, spareText;
    String startTime, endTime;
    /**
     * Each ...Encrypted field keeps its value between calls, so an encryption that throws leaves
     * the earlier value, or null, in place.
     */
    String companyId, userId,locationEncrypted, companyNameEncrypted, personNameEncrypted, descriptionEncrypted, startTimeEncrypted, latitudeEncrypted, longitudeEncrypted,endTimeEncrypted;
    /**
     * dayStatus decides the branch in startMeeting; no method of this class assigns it, and
     * startMeeting treats null as empty.
     */
    String startTimePref,dayStatus,updateLocationEncrypted,updateLatitudeEncrypted,updateLongitudeEncrypted;
    String currentDate,currentDateEncrypted;
    String updateCompanyNameEncrypted,updatePersonNameEncrypted,updateDescriptionEncrypted;

    Locale locale;

    MenuItem editMenuItem, saveMenuItem;

    Crypto encryptionHelper;

    SharedPreferences preferences;

    void logError(String msg){
        Log.e(TAG, msg);
    }

    /**
     * Returns true only when a location service exists and its provider list includes the GPS
     * provider; a null manager or null list gives false.
     */
    private boolean isGpsSupported(Context context) {

        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (locationManager == null)
            return false;
        List<String> providers = locationManager.getAllProviders();

        if (providers != null && providers.contains(LocationManager.GPS_PROVIDER))
            return true;
        else
            return false;
    }

    /**
     * Any exception, such as a null activity once the fragment is detached, is caught and only
     * logged, so the message is silently dropped.
     */
    void showSnackbar(String msg){
        try{
            Snackbar snackbar = Snackbar.make(activity.findViewById(android.R.id.content), msg, Snackbar.LENGTH_LONG);
            snackbar.setAction("Action", null);
            snackbar.show();
        }catch (Exception e){
            logError("Window has been closed");
        }
    }

    void showToast(String msg){
        try{
            Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
        }catch (Exception e){
            logError("Window has been closed");
        }
    }

    /**
     * Sends the end time for the meeting whose id is stored under MEETING_ID; the progress shown
     * here is hidden in this method only when nothing is sent.
     */
    private void endMeeting() {
        progressHelper.showProgress((Context) activity);

        // 24-hour time with no explicit locale, for example 14:05:09.
        endTime = new SimpleDateFormat("HH:mm:ss").format(new Date());
        logError("---Mee "+endTime);

        try {
            endTimeEncrypted = Crypto.encode(encryptionHelper.encrypt(endTime));
        } catch (Exception e) {
            e.printStackTrace();
        }

        preferences = getActivity().getSharedPreferences("MEETING_DATA", Context.MODE_PRIVATE);
        String meetingridEncrypted = preferences.getString("MEETING_ID", "");

        // After enqueue the method returns with the progress still up; the reply goes to
        // MeetingResponseCallback.
        if (meetingridEncrypted != null && endTimeEncrypted != null)
            ApiClient.getRetrofit().create(ApiService.class).updateEndTime(meetingridEncrypted, endTimeEncrypted).enqueue(new MeetingResponseCallback(this));
        else {
            showToast("Something went wrong , Please try again ");
            progressHelper.hideProgress();
        }
   }

   @Override
    public void onLocationChanged(Location location) {
        latitude = Double.toString(location.getLatitude());
        longitude = Double.toString(location.getLongitude());
        logError("onLocationChanged " + latitude + " " + longitude);
    }

    /**
     * Asks for the stored meeting's details only when an id is saved; otherwise the form stays
     * ready for a new meeting.
     */
    private void fetchMeetingDetails() {

        progressHelper.showProgress((Context) activity);

        preferences = activity.getSharedPreferences("MEETING_DATA", Context.MODE_PRIVATE);
        String meetingridEncrypted = preferences.getString("MEETING_ID", "");

        // Presence of the key, not the "" default read above, decides whether the request is made.
        if (preferences.contains("MEETING_ID"))
                ApiClient.getRetrofit().create(ApiService.class).getUpdateRecord(meetingridEncrypted).enqueue(new EndMeetingCallback(this));
        else {
            logError("getmeetingdetails: U can satrt new meeting");
            progressHelper.hideProgress();
        }
    }

    /**
     * Encrypts the form, the current time and the last fix, then sends a start request only when
     * the day status allows it and every encrypted value exists.
     */
    private void startMeeting() {
        progressHelper.showProgress((Context) activity);

        // Uses the locale set in onCreateView, so that field must be assigned before the start
        // button can be pressed.
        startTime = new SimpleDateFormat("HH:mm:ss", locale).format(new Date());
        logError("Time " + startTime);
        logError("StartMeetingAPI " + mEditTextCompanyName.getText().toString());

        try {
            companyNameEncrypted = Crypto.encode(encryptionHelper.encrypt(mEditTextCompanyName.getText().toString().trim()));
            personNameEncrypted = Crypto.encode(encryptionHelper.encrypt(mEditTextPersonName.getText().toString().trim()));
            descriptionEncrypted = Crypto.encode(encryptionHelper.encrypt(mEditTextMeetingDescription.getText().toString().trim()));
            startTimeEncrypted = Crypto.encode(encryptionHelper.encrypt(startTime));
            latitudeEncrypted = Crypto.encode(encryptionHelper.encrypt(latitude));
            longitudeEncrypted = Crypto.encode(encryptionHelper.encrypt(longitude));

            if (mEditTextMeetingLocation.getText().toString() != null)
                locationEncrypted = Crypto.encode(encryptionHelper.encrypt(mEditTextMeetingLocation.getText().toString().trim()));
            else
                locationEncrypted="";

            logError("StartMeetingAPI  "+startTimeEncrypted + " " + companyNameEncrypted + " " + personNameEncrypted + " " + descriptionEncrypted + " " +locationEncrypted+" "+userId + " " + companyId);
        } catch (Exception e) {
            e.printStackTrace();
        }


        // Mapping null to empty keeps the equals calls below from throwing; an empty status then
        // leads to the not-started toast.
        if (dayStatus == null) // the day's status has not come
            dayStatus = "";
        // Only the exact status "00:00:00" lets a meeting start; any other non-empty value reports
        // the day as ended.
        if(dayStatus.equals("00:00:00")){
            if (companyNameEncrypted != null && personNameEncrypted != null && descriptionEncrypted != null) {
                // With no fix yet the coordinates are not sent; instead the activity is asked for
                // location updates and the user has to press start again.
                if (latitudeEncrypted != null && longitudeEncrypted != null) {
                    ApiClient.getRetrofit().create(ApiService.class).startMeeting(locationEncrypted, userId, companyId, companyNameEncrypted, personNameEncrypted, descriptionEncrypted, startTimeEncrypted, latitudeEncrypted, longitudeEncrypted).enqueue(new StartMeetingCallback(this));
                    // Returning here skips the hideProgress below, so the progress stays up while
                    // the request is pending.
                    return;
                } else {
                    showSnackbar("Location not found");
                    activity.requestLocationUpdates();
                }
            } else {
                showToast("Something missing , please check all fields");
            }
        }else {

            if(!dayStatus.equals("")){
                showSnackbar("Your day has ended ");
            }else {
                showToast("You haven't start your day yet");
            }
        }

        // Reached by every path that sent no request.
        progressHelper.hideProgress();
    }

    /**
     * Sends today's date as yyyy-MM-dd, encrypted, with the plain user id; the request goes out
     * even if encryption threw, carrying whatever currentDateEncrypted held.
     */
    private void fetchDayAttendance(){
        Date c = Calendar.getInstance().getTime();
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd", locale);
        currentDate = df.format(c);

        try {
            currentDateEncrypted = Crypto.encode(encryptionHelper.encrypt(currentDate));
        } catch (Exception e) {
            e.printStackTrace();
        }

        logError("UserDayAttendanceAPI "+currentDate +" "+currentDateEncrypted);

        ApiClient.getRetrofit().create(ApiService.class).getTime(userId,currentDateEncrypted).enqueue(new DayStatusCallback(this));
    }

    /**
     * The start time sent is the one stored when the meeting started, so an edit after leaving and
     * reopening the screen keeps it.
     */
    private void updateMeeting() {
        progressHelper.showProgress((Context) activity);

        preferences = activity.getSharedPreferences("MEETING_DATA", Context.MODE_PRIVATE);
        String meetingridEncrypted = preferences.getString("MEETING_ID", "");

        // The start time is read as stored in the session and sent without encryption, unlike the
        // other form values.
        startTimePref = SessionManager.getInstance().getString("start_time");

        try {
            updateCompanyNameEncrypted       = Crypto.encode(encryptionHelper.encrypt(mEditTextCompanyName.getText().toString().trim()));
            updatePersonNameEncrypted        = Crypto.encode(encryptionHelper.encrypt(mEditTextPersonName.getText().toString().trim()));
            updateDescriptionEncrypted       = Crypto.encode(encryptionHelper.encrypt(mEditTextMeetingDescription.getText().toString().trim()));
            updateLatitudeEncrypted          = Crypto.encode(encryptionHelper.encrypt(latitude));
            updateLongitudeEncrypted       = Crypto.encode(encryptionHelper.encrypt(longitude));

            if (mEditTextMeetingLocation.getText().toString() != null)
                updateLocationEncrypted = Crypto.encode(encryptionHelper.encrypt(mEditTextMeetingLocation.getText().toString().trim()));
            else
                updateLocationEncrypted="";


        } catch (Exception e) {
            e.printStackTrace();
        }

        logError("Encrypted "+ updateCompanyNameEncrypted + " " + updatePersonNameEncrypted + " " + updateDescriptionEncrypted + " " + startTimeEncrypted);
        if (meetingridEncrypted != null) {
            if (updateCompanyNameEncrypted != null && updatePersonNameEncrypted != null && updateDescriptionEncrypted != null) {
                if (updateLatitudeEncrypted != null && updateLongitudeEncrypted != null) {
                    ApiClient.getRetrofit().create(ApiService.class).updateRecord(updateLocationEncrypted,updateLatitudeEncrypted, updateLongitudeEncrypted, meetingridEncrypted, updateCompanyNameEncrypted, updatePersonNameEncrypted, updateDescriptionEncrypted, startTimePref,userId,companyId).enqueue(new MeetingUpdateCallback(this));
                    return;
                } else {
                    showSnackbar("Location not found");
                }
            } else {
                showToast("Something missing , please check all fields");
            }

            // Runs only on the paths inside this block that sent no request.
            progressHelper.hideProgress();
        }
    }

    /**
     * Starts the settings flow only when neither the GPS nor the network provider is enabled.
     */
    private void ensureGpsEnabled() {
        boolean enabled = isLocationEnabled();

        if (!enabled) {
            requestGpsEnable();
        }
    }

    // Builds a client of its own and asks the location settings to turn on high accuracy
    private void setupLocationUpdates() {

        // The null check keeps repeated calls from building more than one client while the field
        // is set.
        if (googleApiClient == null) {
            GoogleApiClient.Builder builder1 = new GoogleApiClient.Builder(activity);
            builder1.addApi(LocationServices.API);
            builder1.addConnectionCallbacks(new MeetingConnectionCallbacks(this));
            builder1.addOnConnectionFailedListener(new MeetingLocationFailedListener(this));
            googleApiClient = builder1.build();
            googleApiClient.connect();

            // Describes 30-second updates, at most one per 5 seconds, at high accuracy; it is used
            // only for the settings check below and requests no updates itself.
            LocationRequest lr = LocationRequest.create();
            lr.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
            lr.setInterval(30 * 1000);
            lr.setFastestInterval(5 * 1000);

            LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder();
            builder.addLocationRequest(lr);
            builder.setAlwaysShow(true);

            // The check's result goes to LocationSettingsResultCallback, which receives this
            // fragment.
            LocationServices.SettingsApi.checkLocationSettings(googleApiClient, builder.build()).setResultCallback(new LocationSettingsResultCallback(this));
        }
    }

    /** Locks the form of the open meeting and offers its end and edit, as a started meeting shows. */
    void showOpenMeeting() {
        mEditTextCompanyName.setEnabled(false);
        mEditTextPersonName.setEnabled(false);
        mEditTextMeetingDescription.setEnabled(false);
        mEditTextMeetingLocation.setEnabled(false);
        // editMenuItem is assigned in onCreateOptionsMenu, so this needs the options menu to exist
        // already.
        editMenuItem.setVisible(true);
        mButtonStartMeeting.setVisibility(View.GONE);
        mButtonEndMeeting.setVisibility(View.VISIBLE);
        mLinearLayoutMeetingStatus.setVisibility(View.VISIBLE);
        mTextViewMeetingStatus.setText("Your meeting started");
    }

    /**
     * Returns a new LetterSpaceFilter on each call, so each field gets its own instance.
     */
    private static InputFilter createInputFilter() {

        return new LetterSpaceFilter();
    }

    /**
     * Also refreshes the locationManager field; true when either the GPS or the network provider
     * is on.
     */
    private boolean isLocationEnabled() {
        locationManager = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) || locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    }

    /**
     * True only when an active network exists and reports itself connected; no active network
     * gives false.
     */
    private boolean isNetworkConnected() {
        ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = cm.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }

    /**
     * Blocks the activity from finishing on an outside touch, shows a toast when GPS is absent,
     * and runs the settings check only when GPS exists but is off.
     */
    private void requestGpsEnable() {
        activity.setFinishOnTouchOutside(false);

        LocationManager lm = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);

        if (lm.isProviderEnabled(LocationManager.GPS_PROVIDER) && isGpsSupported(activity))
            Log.e("jordan", "Gps already enabled");

        if (!isGpsSupported(activity))
            Toast.makeText(activity, "Gps not Supported", Toast.LENGTH_SHORT).show();

        if (!lm.isProviderEnabled(LocationManager.GPS_PROVIDER) && isGpsSupported(activity))
            setupLocationUpdates();
        else
            Log.e("jordan", "Gps already enabled");

        // Connects whichever client googleApiClient holds at this point.
        onStart();
    }

    /**
     * Stores year, zero-based month (January is 0) and day, and shows today as dd/MM/yyyy in the
     * date field.
     */
    private void setCurrentDate(){
        calendar = Calendar.getInstance();
        year = calendar.get(Calendar.YEAR);
        month = calendar.get(Calendar.MONTH);
        dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);
        Date c = Calendar.getInstance().getTime();
        SimpleDateFormat df = new SimpleDateFormat("dd/MM/yyyy");
        String formattedDate = df.format(c);
        mEditTextDate.setText(formattedDate);

    }

    @Override
    public void onStart() {
        super.onStart();
        if (googleApiClient != null)
            googleApiClient.connect();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Disconnects only a connected client, which also ends the location updates tied to it.
        if (googleApiClient.isConnected()) {
            googleApiClient.disconnect();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_meeting, container, false);
        activity = (MainActivity) getActivity();
        // Fills the m... fields through MeetingFragment_ViewBinding; every use of those fields
        // below depends on this call.
        ButterKnife.bind(this, v);

        // Must come before the SessionManager.getInstance calls below.
        SessionManager.init(activity);

        progressHelper = new AppUtils();

        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        activity.getSupportActionBar().setTitle(R.string.meeting);

        encryptionHelper = new Crypto();

        // Runs while googleApiClient is still null, so setupLocationUpdates builds its own client;
        // the assignment below then replaces that field.
        ensureGpsEnabled();         // enable the gps

        GoogleApiClient.Builder builder1 = new GoogleApiClient.Builder(activity);
        builder1.addConnectionCallbacks(this);
        builder1.addOnConnectionFailedListener(this);
        builder1.addApi(LocationServices.API);
        // Built but not connected here; onStart connects it, and onConnected then starts the
        // updates.
        googleApiClient = builder1.build();

        locationManager = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);

        // set default focus on company name text box
        mEditTextCompanyName.requestFocus();

        // move cursor to end
        mEditTextCompanyName.setSelection(mEditTextCompanyName.length());

        // Each field keeps its own filter plus a length cap: 30 characters for the company, 20 for
        // the person, 250 for the description and 250 for the location.
        mEditTextCompanyName.setFilters(new InputFilter[]{createInputFilter(), new InputFilter.LengthFilter(30)});
        mEditTextPersonName.setFilters(new InputFilter[]{createInputFilter(), new InputFilter.LengthFilter(20)});
        mEditTextMeetingDescription.setFilters(new InputFilter[]{createInputFilter(), new InputFilter.LengthFilter(250)});
        mEditTextMeetingLocation.setFilters(new InputFilter[]{createInputFilter(), new InputFilter.LengthFilter(250)});

        setCurrentDate();

        userId = SessionManager.getInstance().getString("user_id");
        companyId = SessionManager.getInstance().getString("cmp_id");

        // Must be set before fetchDayAttendance below, which formats today's date with it.
        locale = Locale.getDefault();

        if(isNetworkConnected()){
               // Both requests are enqueued together, so their replies can arrive in either order.
               fetchDayAttendance();
               fetchMeetingDetails();
        }else {
            showSnackbar("No internet connection");
        }


        mButtonStartMeeting.setOnClickListener(this);
        mButtonEndMeeting.setOnClickListener(this);
        // Makes the framework call onCreateOptionsMenu, which assigns editMenuItem and
        // saveMenuItem.
        setHasOptionsMenu(true);
        return v;
    }

    @Override
    public void onConnectionSuspended(int i) {
    }

    @Override
    public void onConnected(Bundle bundle)
    {
        requestLocationUpdates();

        // Returns only when both the fine and the coarse permission are denied; one granted
        // permission is enough to go on.
        if (ContextCompat.checkSelfPermission(activity, "android.permission.ACCESS_FINE_LOCATION") != PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(activity, "android.permission.ACCESS_COARSE_LOCATION") != PackageManager.PERMISSION_GRANTED)
            return;

        lastLocation = LocationServices.FusedLocationApi.getLastLocation(
                googleApiClient);

        if (lastLocation == null) {
            requestLocationUpdates();
        }

        if (lastLocation != null) {
            logError("Location " + Double.toString(lastLocation.getLatitude()) + " " +
                    Double.toString(lastLocation.getLongitude()));
        } else {
            logError("Location not found");
        }
    }

    /**
     * Builds a fresh 2-second high-accuracy request on each call and names this fragment as the
     * listener, so fixes arrive in onLocationChanged; it needs the connected client that
     * onConnected provides.
     */
    private void requestLocationUpdates() {
        locationRequest = LocationRequest.create();
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        locationRequest.setInterval(updateInterval);
        locationRequest.setFastestInterval(fastestInterval);

        if (ContextCompat.checkSelfPermission(activity, "android.permission.ACCESS_FINE_LOCATION") != PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(activity, "android.permission.ACCESS_COARSE_LOCATION") != PackageManager.PERMISSION_GRANTED)
            return;

        LocationServices.FusedLocationApi.requestLocationUpdates(
                googleApiClient, locationRequest, this);

        Log.d("reque", "--->>>>");
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.meeting_edit, menu);
        editMenuItem = menu.findItem(R.id.action_edit);
        saveMenuItem = menu.findItem(R.id.action_save);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {

            case R.id.action_edit:
                mEditTextCompanyName.requestFocus();
                mEditTextCompanyName.setSelection(mEditTextCompanyName.length());

                mEditTextCompanyName.setEnabled(true);
                mEditTextPersonName.setEnabled(true);
                mEditTextMeetingDescription.setEnabled(true);
                mEditTextMeetingLocation.setEnabled(true);

                editMenuItem.setVisible(false);
                saveMenuItem.setVisible(true);

                break;

            case R.id.action_save:

                if(isNetworkConnected()){
                    updateMeeting();
                }else {
                    showSnackbar("No Internet connection");
                }
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Checks the fields in order and marks only the first empty one, so at most one error shows at
     * a time; length is taken before trimming, so text of only spaces counts as filled.
     */
    private boolean validateFields() {

        if (mEditTextCompanyName.getText().toString().length() == 0) {
            mEditTextCompanyName.setError("Please enter companyname");
            return false;
        } else if (mEditTextPersonName.getText().toString().length() == 0) {
            mEditTextPersonName.setError("Please enter personname");
            return false;
        } else if (mEditTextMeetingDescription.getText().toString().length() == 0) {
            mEditTextMeetingDescription.setError("Please add description");
            return false;
        } else {
            return true;
        }
    }

    @Override
    public void onClick(View view) {

        switch (view.getId()) {

            case R.id.btn_start_meeting:
                        if (isNetworkConnected()){
                            if (validateFields()) {
                                startMeeting();
                            }
                        }else {
                            showSnackbar("No internet connection");
                        }
                break;

            case R.id.btn_end_meeting:
                if (isNetworkConnected())
                    endMeeting();
                 else {
                    showSnackbar("No internet connection");
                }
                break;
        }
    }
}
