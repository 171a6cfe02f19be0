/*
 * Shows the signed-in user's attendance. onCreateView binds the views, reads the stored user id
 * and today's date, and, when a network is up, calls loadAttendance, which sends only the user id
 * through getTime1. The calendar menu item opens a date picker capped at the present, and its
 * listener is given this fragment. requestAttendance sends the encrypted rawInput with the user id
 * through getTime. A swipe refresh reloads, shows the recycler view and hides the attendance card.
 * Replies arrive in callbacks that receive this fragment.
 */
package com.bradeto.FinPro.fragment;

import android.app.DatePickerDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import app.data.local.prefs.SessionManager;

import com.bradeto.FinPro.AppUtils;
import com.bradeto.FinPro.Crypto;
import com.bradeto.FinPro.R;
import com.bradeto.FinPro.activities.MainActivity;
import com.bradeto.FinPro.adapters.AttendanceAdapter;
import com.bradeto.FinPro.network.ApiClient;
import com.bradeto.FinPro.network.ApiService;

import java.util.Calendar;

public class AttendanceReportFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener {
    /**
     * Plain text that requestAttendance encrypts. This class never assigns it, so it must hold the
     * value to send before requestAttendance is called.
     */
    String rawInput;
    RecyclerView mRecyclerViewAttendanceList;
    TextView mTextViewWeekDayName;
    TextView mTextViewDate;
    TextView mTextViewFullWeekDayName;
    CardView mCardViewAttendance;
    SwipeRefreshLayout mSwipeRefreshLayout;
    AttendanceAdapter adapter;
    AppUtils progressHelper;
    /**
     * Starts null and is set by the first encryption that succeeds; requestAttendance checks it
     * for null before sending.
     */
    String encoded;
    Crypto helper;
    MainActivity activity;
    String userId;
    Calendar calendar;
    /**
     * These fields seed the date picker. month uses Calendar's zero-based numbering, which
     * DatePickerDialog also expects; for example, March gives 2.
     */
    int year;
    int month;
    int day;

    private void logError(String error) {
        Log.e("AttendanceReport", error);
    }

    void showToast(String message) {
        try {
            Toast.makeText(this.activity, message, Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            logError("Window has been closed");
        }
    }

    void showSnackbar(String message) {
        try {
            Snackbar snackbar = Snackbar.make(this.activity.findViewById(16908290), message, Snackbar.LENGTH_LONG);
            snackbar.setAction("Action", null);
            snackbar.show();
        } catch (Exception e) {
            Log.d("Window has been closed", "Window has been closed");
        }
    }

    private void loadAttendance() {
        // The progress display shown here stays up while the reply is awaited.
        this.progressHelper.showProgress((Context) this.activity);
        ApiClient.getRetrofit().create(ApiService.class).getTime1(this.userId).enqueue(new AttendanceReportCallback(this));
        // The swipe indicator is cleared as soon as the call is queued, not when the reply
        // arrives.
        this.mSwipeRefreshLayout.setRefreshing(false);
    }

    final void requestAttendance() {
        // Progress is shown before encryption, so the failure branch below has to hide it again.
        this.progressHelper.showProgress((Context) this.activity);
        this.helper = new Crypto();
        try {
            this.encoded = Crypto.encode(this.helper.encrypt(this.rawInput));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // encoded is null only if encryption has never succeeded. In that case no request is sent,
        // and the progress shown at the start is hidden here, because no callback will run.
        if (this.encoded != null) {
            ApiClient.getRetrofit().create(ApiService.class).getTime(this.userId, this.encoded).enqueue(new AttendanceDetailCallback(this));
            return;
        }
        showToast("Somthing missing");
        this.progressHelper.hideProgress();
    }

    final boolean isNetworkAvailable() {
        // getActiveNetworkInfo returns null when no network is active, so both having no network
        // and having one that is not yet connected count as unavailable.
        NetworkInfo activeNetworkInfo = ((ConnectivityManager) this.activity.getSystemService("connectivity")).getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_attendance_report, container, false);
        this.activity = (MainActivity) getActivity();
        ButterKnife.bind(this, view);
        SessionManager.init(this.activity);
        this.progressHelper = new AppUtils();
        this.activity.getWindow().setSoftInputMode(32);
        this.activity.getSupportActionBar().setTitle(R.string.attendance_report);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        this.mRecyclerViewAttendanceList.setLayoutManager(layoutManager);
        this.mSwipeRefreshLayout.setOnRefreshListener(this);
        // Required for onCreateOptionsMenu to be called, which is where the calendar item is
        // added.
        setHasOptionsMenu(true);
        this.userId = SessionManager.getInstance().getString("user_id");
        this.calendar = Calendar.getInstance();
        this.year = this.calendar.get(Calendar.YEAR);
        this.month = this.calendar.get(Calendar.MONTH);
        this.day = this.calendar.get(Calendar.DAY_OF_MONTH);
        // Without a network, no request is made and a snackbar says so.
        if (isNetworkAvailable()) {
            loadAttendance();
        } else {
            showSnackbar("No Internet connection");
        }
        this.mSwipeRefreshLayout.setOnRefreshListener(this);
        return view;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.meeting_calender, menu);
    }

    @Override
    public void onRefresh() {
        if (isNetworkAvailable()) {
            loadAttendance();
        }
        else {
            // No request will finish this refresh, so the indicator is stopped here; with a
            // network, loadAttendance stops it itself.
            this.mSwipeRefreshLayout.setRefreshing(false);
        }
        // Whatever the network state, a refresh returns to the list and hides the attendance card.
        this.mRecyclerViewAttendanceList.setVisibility(View.VISIBLE);
        this.mCardViewAttendance.setVisibility(View.GONE);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_calender) {
            // The picker opens on the date read in onCreateView, and the listener is given this
            // fragment so it can act on the chosen date.
            DatePickerDialog datePickerDialog = new DatePickerDialog(this.activity, R.style.DatePickerDialogTheme, new AttendanceDateSetListener(this), this.year, this.month, this.day);
            // Dates after the present moment cannot be picked.
            datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
            datePickerDialog.show();
        }
        // The base result is returned even for the calendar item, and a plain Fragment returns
        // false there.
        return super.onOptionsItemSelected(item);
    }
}
