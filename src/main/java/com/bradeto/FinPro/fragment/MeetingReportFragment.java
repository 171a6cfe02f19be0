/*
 * Lists the user's meetings between a start and an end date, both set to today when the screen
 * opens. The dates are kept as yyyy-MM-dd for the request and shown as dd/MM/yyyy, and
 * fetchMeetings encrypts them before calling getEmployee with the plain user id. The reply goes to
 * MeetingReportCallback, while the two date rows get their own click listeners; every one of these
 * receives this fragment. Pulling down to refresh repeats the request when online.
 */
package com.bradeto.FinPro.fragment;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import app.data.local.prefs.SessionManager;

import com.bradeto.FinPro.AppUtils;
import com.bradeto.FinPro.Crypto;
import com.bradeto.FinPro.R;
import com.bradeto.FinPro.activities.MainActivity;
import com.bradeto.FinPro.adapters.MeetingsReportAdapter;
import com.bradeto.FinPro.network.ApiClient;
import com.bradeto.FinPro.network.ApiService;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * The static helpers at the end let other classes in this package reach the private logging and
 * message methods.
 */
public class MeetingReportFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener {

    private static final String TAG = "MeetingReportFragment";
    private void logError(String msg){
        Log.e(TAG, msg);
    }

    TextView mTextViewStartDate;

    TextView mTextViewEndDate;

    RecyclerView mRecyclerViewMeetingDetails;

    LinearLayout mLinearLayoutSelectStartDate;

    LinearLayout mLinearLayoutSelectEndDate;

    SwipeRefreshLayout mSwipeRefreshLayout;

    MeetingsReportAdapter meetingAdapter;
    MainActivity activity;
    AppUtils progressHelper;
    int year, month, dayOfMonth;
    String startDate,endDate;
    String encryptedStartDate,encryptedEndDate;
    String userId;
    Calendar calendar;
    Crypto encryptionHelper;

    /**
     * Any exception, such as a null activity after detach, is caught and only logged.
     */
    private void showSnackbar(String msg){
        try{
            Snackbar snackbar = Snackbar.make(activity.findViewById(android.R.id.content), msg, Snackbar.LENGTH_LONG);
            snackbar.setAction("Action", null);
            snackbar.show();
        }catch (Exception e){
            logError("Window has been closed");
        }
    }

    private void showToast(String msg){
        try{
            Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
        }catch (Exception e){
            logError("Window has been closed");
        }
    }

    /**
     * True only when an active network exists and reports itself connected.
     */
    final boolean isNetworkConnected() {
        ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = cm.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_meeting_report, container, false);

        activity = (MainActivity) getActivity();
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        activity.getSupportActionBar().setTitle(R.string.meeting_report);
        ButterKnife.bind(this, v);
        SessionManager.init(activity);
        progressHelper = new AppUtils();

        mSwipeRefreshLayout.setOnRefreshListener(this);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        // Reverse layout together with stack-from-end puts adapter position 0 at the bottom, so
        // the last item in the list shows at the top.
        layoutManager.setReverseLayout(true);
        layoutManager.setStackFromEnd(true);
        mRecyclerViewMeetingDetails.setLayoutManager(layoutManager);

        calendar = Calendar.getInstance();
        year = calendar.get(Calendar.YEAR);
        month = calendar.get(Calendar.MONTH);
        dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);

        userId = SessionManager.getInstance().getString("user_id");

        // Start and end both come from the current time, so the first request covers today alone;
        // for example, both request strings become the same yyyy-MM-dd value.
        Date startDay = Calendar.getInstance().getTime();

        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        final SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd/MM/yyyy");

        startDate = df.format(startDay);
        String startFormattedDate = simpleDateFormat.format(startDay);

        mTextViewStartDate.setText(startFormattedDate);

        Date endDay = Calendar.getInstance().getTime();

        SimpleDateFormat df2 = new SimpleDateFormat("yyyy-MM-dd");
        final SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("dd/MM/yyyy");

        endDate = df2.format(endDay);
        String endFormattedDate = simpleDateFormat2.format(endDay);

        mTextViewEndDate.setText(endFormattedDate);

        mLinearLayoutSelectStartDate.setOnClickListener(new StartDateClickListener(this));

        mLinearLayoutSelectEndDate.setOnClickListener(new EndDateClickListener(this));

        // With no network nothing is fetched and only a snackbar is shown; the list stays empty
        // until a refresh.
        if (isNetworkConnected())
            fetchMeetings();
        else {
            showSnackbar("No Internet connection");
        }

        mSwipeRefreshLayout.setOnRefreshListener(this);

        return v;
    }

    @Override
    public void onRefresh() {
        if (isNetworkConnected())
            fetchMeetings();
        else
            mSwipeRefreshLayout.setRefreshing(false);
    }

    /**
     * Uses the current startDate and endDate fields, so any date the listeners set is picked up by
     * the next call.
     */
    final void fetchMeetings() {
        progressHelper.showProgress((Context) activity);

        // A new Crypto is made on each fetch; an encryption that throws is only printed, and the
        // request still goes out with whatever the encrypted fields held.
        encryptionHelper = new Crypto();

        try {
            encryptedStartDate = Crypto.encode(encryptionHelper.encrypt(startDate));
            encryptedEndDate = Crypto.encode(encryptionHelper.encrypt(endDate));

            logError("Dates " + endDate);

        } catch (Exception e) {
            e.printStackTrace();
        }

        // The progress shown at the top of this method is not hidden here.
        ApiClient.getRetrofit().create(ApiService.class).getEmployee(userId,encryptedStartDate, encryptedEndDate).enqueue(new MeetingReportCallback(this));

    }

    /**
     * Forwards to the private instance method, since other classes cannot call it directly.
     */
    static void logError(MeetingReportFragment fragment, String message) {
        fragment.logError(message);
    }

    static void showSnackbar(MeetingReportFragment fragment, String message) {
        fragment.showSnackbar(message);
    }

    static void showToast(MeetingReportFragment fragment, String message) {
        fragment.showToast(message);
    }
}
