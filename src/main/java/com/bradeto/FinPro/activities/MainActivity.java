/*
 * Hosts the employee side of the app: a navigation drawer whose items swap fragments in
 * R.id.framelayout, with HomeFragment as the start and fallback screen. onCreate binds views,
 * reads user_id and cmp_id from SessionManager and sets up the drawer. Each onResume checks for an
 * app update and, when online, requests the profile and today's attendance time; offline, it fills
 * the drawer header from stored session values. Server replies go to callback classes such as
 * MainActivityDataCallback and DayNotStartedCallback, which receive this activity. Back presses
 * pop the back stack, return to Home, and need a second press within 3 seconds to leave.
 */
package com.bradeto.FinPro.activities;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.NavigationView;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bradeto.FinPro.AppUtils;
import com.bradeto.FinPro.R;
import com.bradeto.FinPro.network.ApiClient;
import com.bradeto.FinPro.network.ApiService;
import com.bradeto.FinPro.firebase.FirebaseUpdateChecker;
import com.bradeto.FinPro.fragment.AttendanceReportFragment;
import com.bradeto.FinPro.fragment.HolidaysFragment;
import com.bradeto.FinPro.fragment.HomeFragment;
import com.bradeto.FinPro.fragment.LeaveFragment;
import com.bradeto.FinPro.fragment.MeetingFragment;
import com.bradeto.FinPro.fragment.MeetingReportFragment;
import com.bradeto.FinPro.fragment.SettingFragment;
import com.bradeto.FinPro.fragment.ShiftRequestFragment;
import com.bradeto.FinPro.fragment.ShiftRequestsListFragment;
import com.bumptech.glide.Glide;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import app.data.local.prefs.SessionManager;

public class MainActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener, FirebaseUpdateChecker.UpdateListener, GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {

    Toolbar toolbar;
    Fragment homeFragment;
    FragmentTransaction fragmentManager;
    /**
     * endDay sends its request unless this holds exactly "00:00:00"; the starting empty string
     * lets the request through.
     */
    String dayEndTime = "";
    /**
     * Holds the last encrypted date built by markAttendance.
     */
    String encryptedDate;
    /**
     * Read from session key user_id in onCreate and again in fetchUserDetails, then passed
     * unchanged to the server calls here.
     */
    String userId;
    String companyId;
    AppUtils utils;
    /**
     * Set by the first Back press on Home, when a delayed ExitFlagResetTask is also posted; a
     * second press while it is true leaves the activity.
     */
    boolean backPressedOnce = false;

    DrawerLayout mDrawerLayout;

    NavigationView mNavigationView;

    /**
     * FLAG_ACTIVITY_NEW_TASK lets the viewing activity start in its own task.
     */
    void openUrl(String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    /**
     * Shows progress, then sends testLogout with the stored user id and passes the reply to
     * LogoutToastCallback. onCreate calls it only when the session has no lastname and a network
     * is up.
     */
    private void fetchUserDetails() {
        utils.showProgress(this);
        userId = SessionManager.getInstance().getString("user_id");
        Log.e("---id", userId);
        ApiClient.getRetrofit()
                .create(ApiService.class)
                .testLogout(userId)
                .enqueue(new LogoutToastCallback(this));
    }

    /**
     * Shows progress, then sends testLogout through LogoutResponseCallback unless dayEndTime is
     * exactly "00:00:00"; in that case it toasts and hides progress itself. For example, with
     * dayEndTime still "" the request goes out. It relies on userId having been set in onCreate.
     */
    final void endDay() {
        utils.showProgress(this);
        Log.e("---id", userId);
        if (!dayEndTime.equals("00:00:00")) {
            ApiClient.getRetrofit()
                    .create(ApiService.class)
                    .testLogout(userId)
                    .enqueue(new LogoutResponseCallback(this));
        } else {
            utils.showToast(this, "Not ended your day , First end your day");
            utils.hideProgress();
        }

    }

    /**
     * Requests viewProfile for userId; onResume calls this whenever a network is available.
     */
    private void fetchEmployeeData() {
        ApiClient.getRetrofit()
                .create(ApiService.class)
                .viewProfile(userId)
                .enqueue(new MainActivityDataCallback(this));
    }

    /**
     * Fills the drawer header from session keys firstname, lastname, email and profile, and sets
     * this activity as the item listener again. Where a value is null, %s prints the word null, so
     * a missing lastname appears as "First null". Glide loads the stored profile value as given.
     */
    void updateNavigationHeader() {
        mNavigationView.setNavigationItemSelectedListener(this);
        View header = mNavigationView.getHeaderView(0);
        TextView headerName = (TextView) header.findViewById(R.id.header_name);
        TextView headerEmail = (TextView) header.findViewById(R.id.header_email);
        ImageView headerProfile = (ImageView) header.findViewById(R.id.header_profile);
        String firstName = SessionManager.getInstance().getString("firstname");
        String lastName = SessionManager.getInstance().getString("lastname");
        String profilePicture = SessionManager.getInstance().getString("profile");
        String email = SessionManager.getInstance().getString("email");
        headerName.setText(String.format("%s %s", firstName, lastName));
        headerEmail.setText(email);
        Glide.with(this).load(profilePicture).into(headerProfile);

    }

    /**
     * True only when an active network exists and reports itself connected; with no network,
     * getActiveNetworkInfo gives null and this returns false.
     */
    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    @Override
    public void onConnectionSuspended(int i) {

    }

    /**
     * These connection callbacks belong to the client built in requestLocationUpdates; nothing
     * here reacts to connect, suspend or failure.
     */
    @Override
    public void onConnected(Bundle bundle) {
    }

    /**
     * Replaces whatever is in R.id.framelayout with fragment. With addToBackStack false the old
     * fragment is dropped and Back cannot return to it. A non-null bundle becomes the fragment's
     * arguments before commit. commit is asynchronous, so findFragmentById does not see the new
     * fragment right after this returns.
     */
    public void showFragment(final Fragment fragment, final boolean addToBackStack,
                             final Bundle bundle, final int animDirection) {

        // A new transaction begins on every call and is kept in this field.
        fragmentManager = getSupportFragmentManager().beginTransaction();
        if (addToBackStack) {
            fragmentManager.addToBackStack((String) null);
        }
        if (bundle != null)
            fragment.setArguments(bundle);
        fragmentManager.replace(R.id.framelayout, fragment);
        fragmentManager.commit();
    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {

    }

    /**
     * Builds a dialog whose only button is Update and which ignores touches outside it;
     * MainMessageListener receives the link.
     */
    @Override
    public void onUpdateAvailable(String link) {
        AlertDialog.Builder updateDialogb = new AlertDialog.Builder(this);
        updateDialogb.setTitle("New version available");
        updateDialogb.setMessage("Please, update app to new version to continue.");

        updateDialogb.setPositiveButton("Update", new MainMessageListener(this, link));
        Dialog dialog = updateDialogb.create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    /**
     * Each screen item opens a new fragment without adding to the back stack. Logout shows its
     * confirmation only when online, and both Yes and No go to the same MainConfirmListener. The
     * drawer closes for every item, and returning true marks the item as selected.
     */
    @Override
    public boolean onNavigationItemSelected(MenuItem menuItem) {
        Fragment fragment;
        switch (menuItem.getItemId()) {
            case R.id.menu_home:
                fragment = new HomeFragment();
                showFragment(fragment, false, null, 0);
                break;
            case R.id.menu_attendance_report:
                fragment = new AttendanceReportFragment();
                showFragment(fragment, false, null, 0);
                break;
            case R.id.menu_meeting:
                fragment = new MeetingFragment();
                showFragment(fragment, false, null, 0);
                break;
            case R.id.menu_meeting_report:
                fragment = new MeetingReportFragment();
                showFragment(fragment, false, null, 0);
                break;
            case R.id.menu_holidays:
                fragment = new HolidaysFragment();
                showFragment(fragment, false, null, 0);
                break;
            case R.id.menu_leave_request:
                fragment = new LeaveFragment();
                showFragment(fragment, false, null, 0);
                break;
            case R.id.menu_shift_change:
                fragment = new ShiftRequestFragment();
                showFragment(fragment, false, null, 0);
                break;
            case R.id.menu_shift_requests_list:
                fragment = new ShiftRequestsListFragment();
                showFragment(fragment, false, null, 0);
                break;
            case R.id.menu_settings:
                fragment = new SettingFragment();
                showFragment(fragment, false, null, 0);
                break;
            case R.id.menu_logout:
                if (isNetworkAvailable()) {
                    DialogInterface.OnClickListener dialogClickListener = new MainConfirmListener(this);

                    AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    builder.setMessage("Are you sure you want to Logout?")
                            .setPositiveButton("Yes", dialogClickListener)
                            .setNegativeButton("No", dialogClickListener)
                            .show();
                } else {
                    utils.showToast(this, "No Internet connection");
                }
                break;
            default:
                break;
        }
        // Looks the drawer up by the same id that mDrawerLayout is bound to.
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);
        return true;
    }

    /**
     * Builds a Play services client with the location API and connects it; connect returns at
     * once, and the outcome arrives at onConnected or onConnectionFailed. The settings check asks
     * whether high-accuracy updates every 30000 ms, and at most every 5000 ms, can be served. The
     * answer goes to LocationSettingsResultCallback.
     */
    public void requestLocationUpdates() {
        GoogleApiClient.Builder builder = new GoogleApiClient.Builder(this);
        builder.addApi(LocationServices.API);

        builder.addConnectionCallbacks((GoogleApiClient.ConnectionCallbacks) this);
        builder.addOnConnectionFailedListener((GoogleApiClient.OnConnectionFailedListener) this);

        GoogleApiClient mGoogleApiClient = builder.build();
        mGoogleApiClient.connect();

        LocationRequest locationRequest = LocationRequest.create();
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        locationRequest.setInterval(30000);
        locationRequest.setFastestInterval(5000);


        LocationSettingsRequest.Builder builder1 = new LocationSettingsRequest.Builder();
        builder1.addLocationRequest(locationRequest);
        // setAlwaysShow(true) keeps the resulting settings prompt from offering a never option.
        builder1.setAlwaysShow(true);

        PendingResult<LocationSettingsResult> result =

                LocationServices.SettingsApi.checkLocationSettings(mGoogleApiClient, builder1.build());
        result.setResultCallback(new LocationSettingsResultCallback(this));
    }

    /**
     * Formats today's date as yyyy-MM-dd in the device's default time zone, encrypts it, and asks
     * getTime for this user and date; DayNotStartedCallback handles the reply. If encryption
     * returns null, no request is sent and nothing is shown.
     */
    public void markAttendance() {
        Date currentTime = Calendar.getInstance().getTime();
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        String date = dateFormat.format(currentTime);
        encryptedDate = utils.encrypt(date);
        if (encryptedDate != null) {
            ApiClient.getRetrofit()
                    .create(ApiService.class)
                    .getTime(userId, encryptedDate)
                    .enqueue(new DayNotStartedCallback(this));
        }
    }

    /**
     * Each case first closes an open drawer. With more than one back stack entry, Back pops one.
     * On Home, the first press sets backPressedOnce, shows a toast and posts ExitFlagResetTask
     * after 3000 ms; a second press before then calls super.onBackPressed and leaves. On any other
     * screen, Back shows a new HomeFragment.
     */
    @Override
    public void onBackPressed() {
        int backStack = getSupportFragmentManager().getBackStackEntryCount();
        Fragment fragmentInView = getSupportFragmentManager().findFragmentById(R.id.framelayout);

        if (backStack > 1) {

            if (mDrawerLayout.isDrawerOpen(GravityCompat.START)) {
                mDrawerLayout.closeDrawer(GravityCompat.START);
            } else {
                getSupportFragmentManager().popBackStack();
            }

        } else if (fragmentInView instanceof HomeFragment) {
            if (mDrawerLayout.isDrawerOpen(GravityCompat.START)) {
                mDrawerLayout.closeDrawer(GravityCompat.START);
            } else if (backPressedOnce) {
                super.onBackPressed();
            } else {
                this.backPressedOnce = true;
                utils.showToast(this,"Press Back again to Exit");
                new Handler().postDelayed(new ExitFlagResetTask(this), 3000);

                }

        } else {

            if (mDrawerLayout.isDrawerOpen(GravityCompat.START)) {
                mDrawerLayout.closeDrawer(GravityCompat.START);

            } else {
                showFragment(new HomeFragment(), false, null, 0);
                // Checks menu item 0 so the drawer highlight matches the Home fragment now shown.
                mNavigationView.getMenu().getItem(0).setChecked(true);

            }
        }

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        SessionManager.init(getApplicationContext());
        // utils has to exist before fetchUserDetails, which calls showProgress; initialize runs a
        // few lines later.
        utils = new AppUtils();
        // A null lastname is taken as the sign that the stored profile details are missing.
        if (SessionManager.getInstance().getString("lastname") == null) {
            if (isNetworkAvailable()) {
                fetchUserDetails();
            }
        }

        utils.initialize(this);
        toolbar = findViewById(R.id.app_toolbar);
        homeFragment = new HomeFragment();
        // Home is shown without a back stack entry, so Back on it reaches the exit logic in
        // onBackPressed.
        showFragment(homeFragment, false, null, 0);
        mNavigationView.getMenu().getItem(0).setChecked(true);
        setSupportActionBar(toolbar);


        // endDay, fetchEmployeeData and markAttendance all rely on userId being read here.
        userId = SessionManager.getInstance().getString("user_id");
        companyId = SessionManager.getInstance().getString("cmp_id");

        // MainDrawerToggle receives this and MainActivity.this, which are the same instance.
        ActionBarDrawerToggle mToggle = new MainDrawerToggle(this, MainActivity.this, mDrawerLayout, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        try {
        TelephonyManager telephonyManager = (TelephonyManager) MainActivity.this.getSystemService(Context.TELEPHONY_SERVICE);
        String imei = telephonyManager.getDeviceId();
        } catch (SecurityException e) {
            // Without the phone permission the device id can't be read; nothing here needs it.
            utils.log("MainActivity", e.getMessage());
        }
        // syncState after adding the listener aligns the toolbar icon with the drawer's current
        // open or closed state.
        mDrawerLayout.addDrawerListener(mToggle);
        mToggle.syncState();
        mNavigationView.setNavigationItemSelectedListener(this);

        // Taps on the header's profile area go to ProfileNavigationListener.
        RelativeLayout mRelativeLayout = mNavigationView.getHeaderView(0).findViewById(R.id.profile_relativelayout);
        mRelativeLayout.setOnClickListener(new ProfileNavigationListener(this));

    }


    /**
     * Runs on every return to the screen, so the update check, profile fetch and attendance
     * request repeat each time. Offline, only the header is refreshed, from stored values.
     */
    @Override
    protected void onResume() {
        super.onResume();
        FirebaseUpdateChecker.Checker checker = FirebaseUpdateChecker.getChecker(this);
        checker.setListener(this);
        checker.check();

        if (utils.isNetworkAvailable(this)) {
            fetchEmployeeData();
            markAttendance();
        } else {
            utils.showToast(this, "No internet connection");
            updateNavigationHeader();
        }

    }
}
