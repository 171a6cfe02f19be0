/*
 * Form for requesting a shift change. initView binds the views and reads the user id, company id
 * and profile image URL from the session. It then starts loading the company's shift list and
 * records the current date and time as picker defaults. Choosing a spinner entry sets the shift
 * name and shows its times, and the date and time dialogs report back to listeners that each
 * receive this fragment. The send button checks connectivity, encrypts the dates and reason, and
 * posts the request. The progress dialog is shown for the shift load and for each submit; only the
 * encryption-failure path hides it in this class.
 */
package com.bradeto.FinPro.fragment;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.bradeto.FinPro.AppUtils;
import com.bradeto.FinPro.Crypto;
import com.bradeto.FinPro.R;
import com.bradeto.FinPro.activities.MainActivity;
import com.bradeto.FinPro.activities.ShiftAddRequestsListActivity;
import com.bradeto.FinPro.network.ApiClient;
import com.bradeto.FinPro.network.ApiService;
import com.bradeto.FinPro.model.ShiftModel;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import app.data.local.prefs.SessionManager;
import com.bumptech.glide.Glide;

public class ShiftRequestFragment extends Fragment implements View.OnClickListener, AdapterView.OnItemSelectedListener {

    ImageView mImageViewUser;
    TextView mTextViewFromDate;
    TextView mTextViewToDate;
    TextView mTextViewFromTime;
    TextView mTextViewToTime;
    EditText mEditTextReason;
    LinearLayout mLinearLayoutSelectFromDate;
    LinearLayout mLinearLayoutSelectToDate;
    LinearLayout mLinearLayoutSelectFromTime;
    LinearLayout mLinearLayoutSelectToTime;
    Button mButtonSendRequest;
    Spinner mSpinnerShiftName;
    String userId, companyId;

    AppUtils progressDialog;
    /**
     * fromDate and toDate are read by submitRequest, and fromTime and toTime are set from the
     * selected shift.
     */
    String fromDate, toDate, fromTime, toTime;
    /**
     * These stay null until an encryption succeeds, and submitRequest's null check relies on that.
     */
    String encodedToDate, encodedFromDate, encodedReason;

    /**
     * The calendar and its year, month and day are captured once, in initView, and serve as the
     * date pickers' defaults and minimum date.
     */
    Calendar calendar;
    int year, month, day;

    Date now;
    /**
     * The hour and minute of view creation are the initial values of both time pickers.
     */
    int hour, minute;
    MainActivity activity;
    String profileImageUrl;

    Crypto encryptor;
    List<ShiftModel> shifts;
    String shiftName;
    Locale mLocale;

    /**
     * These four lists run in parallel: index i of each describes the same shift, and spinner
     * position p maps to index p - 1.
     */
    ArrayList<String> shiftIds;
    ArrayList<String> shiftNames;
    ArrayList<String> fromTimes;
    ArrayList<String> toTimes;


    public ShiftRequestFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_shift_change_request, container, false);
        // initView must run before setClickListeners, because the listeners are attached to views
        // that binding fills in.
        initView(rootView);
        setClickListeners();
        return rootView;
    }


    private void initView(View view) {
        activity = (MainActivity) getActivity();
        ButterKnife.bind(this, view);
        // SessionManager is initialised before the session reads below.
        SessionManager.init(activity);
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        activity.getSupportActionBar().setTitle(R.string.shift_change);
        // Without this call the fragment's onCreateOptionsMenu would not be invoked.
        setHasOptionsMenu(true);
        // progressDialog is created before loadShifts, which shows it straight away.
        progressDialog = new AppUtils();
        encryptor = new Crypto();
        userId = SessionManager.getInstance().getString("user_id");
        companyId = SessionManager.getInstance().getString("cmp_id");
        profileImageUrl = SessionManager.getInstance().getString("profile");
        shiftIds = new ArrayList<>();
        shiftNames = new ArrayList<>();
        fromTimes = new ArrayList<>();
        toTimes = new ArrayList<>();
        // The shift list loads asynchronously while the rest of the setup continues; the lists
        // above must exist before its callback can run.
        loadShifts();

        calendar = Calendar.getInstance();
        year = calendar.get(Calendar.YEAR);
        month = calendar.get(Calendar.MONTH);
        day = calendar.get(Calendar.DAY_OF_MONTH);

        now = new Date();
        hour = now.getHours();
        minute = now.getMinutes();
        Glide.with(activity).load(profileImageUrl).into(mImageViewUser);
        mLocale = Locale.getDefault();
    }

    void logError(String message) {
        Log.e("ShiftChangeFragment", message);
    }

    void showSnackbar(String message) {
        try {
            Snackbar snackbar = Snackbar.make(activity.findViewById(android.R.id.content), message, Snackbar.LENGTH_LONG);
            snackbar.setAction("Action", null);
            snackbar.show();
        } catch (Exception e) {
            logError("Window has been closed");
        }
    }

    void showToast(String message) {
        try {
            Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            logError("Window has been closed");
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater mMenuInflater) {
        mMenuInflater.inflate(R.menu.menu_list, menu);
        super.onCreateOptionsMenu(menu, mMenuInflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // Any selected menu item opens the requests list activity, and default handling then runs
        // as well.
        activity.startActivity(new Intent(activity, ShiftAddRequestsListActivity.class));
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        switch (viewId) {
            case R.id.linear_select_from_date:
                showFromDatePicker();
                break;

            case R.id.linear_select_to_date:
                showToDatePicker();
                break;

            case R.id.linear_select_from_time:
                showFromTimePicker();
                break;

            case R.id.linear_select_to_time:
                showToTimePicker();
                break;
            case R.id.btn_send_request:
                // Connectivity is checked only for sending; the pickers work offline.
                if (isNetworkAvailable()) {
                    submitRequest();
                } else
                    showSnackbar("No internet connection");
                break;
        }
    }

    private void submitRequest() {
        // Progress is shown before encryption, so the failure branch below must hide it again.
        progressDialog.showProgress((Context) activity);
        try {
            encodedFromDate = Crypto.encode(encryptor.encrypt(fromDate));
            encodedToDate = Crypto.encode(encryptor.encrypt(toDate));
            // The reason is trimmed first, so "  sick " is sent as the encrypted form of "sick".
            encodedReason = Crypto.encode(encryptor.encrypt(mEditTextReason.getText().toString().trim()));
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Only the dates and reason are encrypted; shiftName is sent as it is, and the displayed
        // times are not part of the request.
        if (encodedFromDate != null && encodedToDate != null && encodedReason != null) {
            ApiClient.getRetrofit().create(ApiService.class).shiftReq(userId, shiftName, encodedFromDate, encodedToDate, encodedReason).enqueue(new ShiftRequestCallback(ShiftRequestFragment.this));
        } else {
            showSnackbar("Someting went wrong , please try again");
            progressDialog.hideProgress();
        }
    }

    private void setClickListeners() {
        mLinearLayoutSelectFromDate.setOnClickListener(this);
        mLinearLayoutSelectToDate.setOnClickListener(this);
        mLinearLayoutSelectFromTime.setOnClickListener(this);
        mLinearLayoutSelectToTime.setOnClickListener(this);
        mButtonSendRequest.setOnClickListener(this);
        // The spinner uses the same fragment as its selection listener.
        mSpinnerShiftName.setOnItemSelectedListener(this);
    }


    /**
     * Returns true only when an active network exists and reports itself connected; a null active
     * network yields false.
     */
    private boolean isNetworkAvailable() {
        ConnectivityManager cm =
                (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        return activeNetwork != null &&
                activeNetwork.isConnected();
    }

    private void loadShifts() {
        progressDialog.showProgress((Context) activity);
        // Shifts are requested by company id, and the callback receives this fragment.
        ApiClient.getRetrofit().create(ApiService.class).getShiftList(companyId).enqueue(new ShiftRequestShiftsCallback(this));
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        switch (parent.getId()) {

            case R.id.spinner_shift_name:
                // position 0 is the spinner's placeholder entry
                if (position > 0) {
                    // Selecting position 2, for example, reads index 1, which is the second loaded
                    // shift; position 0 changes nothing.
                    shiftName = shiftNames.get(position - 1);
                    fromTime = fromTimes.get(position - 1);
                    toTime = toTimes.get(position - 1);
                    mTextViewFromTime.setText(fromTime);
                    mTextViewToTime.setText(toTime);
                    logError("--- " + shiftName + " " + fromTime + " " + toTime);
                }
                break;
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    private void showFromTimePicker() {

        TimePickerDialog timePickerDialog;
        // The last argument, false, selects 12-hour display, and the dialog opens at the hour and
        // minute recorded in initView.
        timePickerDialog = new TimePickerDialog(activity, R.style.DatePickerDialogTheme, new ShiftRequestFromTimeListener(this), hour, minute, false);
        // The neutral "Clear" button is handled by its own listener, separate from the time-set
        // listener.
        timePickerDialog.setButton(DialogInterface.BUTTON_NEUTRAL, "Clear", new ShiftRequestFromTimeClearListener(this));
        timePickerDialog.show();
    }

    private void showToTimePicker() {
        TimePickerDialog timePickerDialog = new TimePickerDialog(activity, R.style.DatePickerDialogTheme, new ShiftRequestToTimeListener(this), hour, minute, false);
        timePickerDialog.setButton(DialogInterface.BUTTON_NEUTRAL, "Clear", new ShiftRequestToTimeClearListener(this));
        timePickerDialog.show();
    }

    private void showFromDatePicker() {
        DatePickerDialog fromDatePickerDialog = new DatePickerDialog(activity, R.style.DatePickerDialogTheme, new ShiftRequestFromDateListener(this), year, month, day);
        // The minimum is the moment the view was created, so earlier days cannot be picked.
        fromDatePickerDialog.getDatePicker().setMinDate(calendar.getTimeInMillis());
        fromDatePickerDialog.show();
    }

    private void showToDatePicker() {
        DatePickerDialog fromDatePickerDialog = new DatePickerDialog(activity, R.style.DatePickerDialogTheme, new ShiftRequestToDateListener(this), year, month, day);
        // The to-date picker uses the same minimum, so it is not limited by whatever from-date was
        // chosen.
        fromDatePickerDialog.getDatePicker().setMinDate(calendar.getTimeInMillis());
        fromDatePickerDialog.show();
    }

}
