/*
 * Builds and sends a leave request form: two fixed spinners for duration and pay, a leave-type
 * spinner, date and time pickers and a reason box. init binds the views, reads the user and
 * company ids from the session, takes the current date and time as picker defaults, fills the
 * spinners and starts the leave-type request. Each listener is handed this fragment so it can read
 * and write its fields. The send button runs a network check, then validateForm, then
 * sendLeaveRequest, which encrypts the values and enqueues addLeave. Any options-menu item opens
 * the leave request list.
 */
package com.bradeto.FinPro.fragment;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bradeto.FinPro.AppUtils;
import com.bradeto.FinPro.R;
import com.bradeto.FinPro.activities.LeaveRequestListActivity;
import com.bradeto.FinPro.activities.MainActivity;
import com.bradeto.FinPro.model.LeaveItem2;
import com.bradeto.FinPro.network.ApiClient;
import com.bradeto.FinPro.network.ApiService;

import app.data.local.prefs.SessionManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class LeaveFragment extends Fragment implements View.OnClickListener {

    /**
     * Set by LeaveTypeSelectListener2 from leaveTypeIds and passed to addLeave without encryption,
     * unlike the other form values.
     */
    String selectedLeaveType;
    /**
     * Both start empty in init; LeaveTypeSelectListener2 reads leaveTypeIds at spinner position
     * minus one, so the entries after the spinner's prompt must line up with this list.
     */
    ArrayList<String> leaveTypeNames, leaveTypeIds;
    AppUtils appUtils;

    MainActivity activity;

    TextView mTextViewOfficeLeave;
    TextView mTextViewLeaveBalance;
    TextView mTextViewFromDate;
    TextView mTextViewToDate;
    TextView mTextViewFromTime;
    TextView mTextViewToTime;
    EditText mEditTextReason;

    RelativeLayout mRelativeLayoutFromDate;
    RelativeLayout mRelativeLayoutToDate;
    RelativeLayout mRelativeLayoutFromTime;
    RelativeLayout mRelativeLayoutToTime;
    RelativeLayout mRelativeLayoutCompanyOff;

    LinearLayout mLinearLayoutToTime;
    Spinner mSpinnerLeaveMode;
    Spinner mSpinnerLeaveType;
    Spinner mSpinnerLeaveT;

    Button mButtonSendRequest;

    /**
     * Raw form values; fromTime, toTime and companyOff are null-checked before encryption because
     * they may be left unset.
     */
    String fromDate, toDate, fromTime, toTime, leaveMode, leaveCategory, companyOff;
    /**
     * The encrypted values are recomputed on every send, so a retry never reuses an earlier
     * result.
     */
    String encodedFromDate, encodedToDate, encodedFromTime, encodedToTime, encodedLeaveMode, encodedLeaveCategory, encodedReason, encodedCompanyOff, userId, companyId;

    List<LeaveItem2> leaveItems;

    /**
     * Read once in init: year, month and day are the opening date of both date pickers, and the
     * calendar's time is the earliest date they allow; month keeps Calendar's zero-based value,
     * which DatePickerDialog also uses.
     */
    Calendar calendar;
    int year, month, day;

    /**
     * hour and minute are the opening time of both time pickers.
     */
    Date now;
    int hour, minute;

    private void init(View view) {
        // The cast requires the host to be MainActivity, which supplies the support action bar
        // used below.
        activity = (MainActivity) getActivity();

        // Must run before the spinner setup calls below, since those use view fields that stay
        // null until bound.
        ButterKnife.bind(this, view);
        // Has to come before the getInstance calls that read user_id and cmp_id.
        SessionManager.init(activity);
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        activity.getSupportActionBar().setTitle(R.string.leave_request);

        // Created before loadLeaveBalance, which shows its progress dialog through it.
        appUtils = new AppUtils();

        userId = SessionManager.getInstance().getString("user_id");
        companyId = SessionManager.getInstance().getString("cmp_id");

        leaveTypeNames = new ArrayList<>();
        leaveTypeIds = new ArrayList<>();

        // Without this the fragment's onCreateOptionsMenu is not called.
        setHasOptionsMenu(true);

        calendar = Calendar.getInstance();
        year = calendar.get(Calendar.YEAR);
        month = calendar.get(Calendar.MONTH);
        day = calendar.get(Calendar.DAY_OF_MONTH);

        now = new Date();
        hour = now.getHours();
        minute = now.getMinutes();

        setupLeaveModeSpinner();
        setupLeaveTypeSpinner();
        loadLeaveBalance();
        setLeaveTypeListener();

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_leave, container, false);
        // init binds the views, so it must run before setClickListeners attaches listeners to
        // them.
        init(view);
        setClickListeners();
        return view;
    }

    /**
     * Sends the same getLeaveTypes request as loadLeaveBalance, but hands the reply to
     * LeaveBalanceCallback and shows no progress.
     */
    final void loadLeaves() {
        ApiClient.getRetrofit().create(ApiService.class)
                .getLeaveTypes(companyId, userId).enqueue(new LeaveBalanceCallback(LeaveFragment.this));
    }

    private void setLeaveTypeListener() {
        mSpinnerLeaveT.setOnItemSelectedListener(new LeaveTypeSelectListener2(this));
    }

    /**
     * Shows progress first, then sends getLeaveTypes with the session ids; LeaveFragmentCallback
     * handles the reply.
     */
    private void loadLeaveBalance() {
        appUtils.showProgress(activity);
        ApiClient.getRetrofit().create(ApiService.class)
                .getLeaveTypes(companyId, userId).enqueue(new LeaveFragmentCallback(LeaveFragment.this));
    }

    private void setupLeaveModeSpinner() {
        mSpinnerLeaveMode.setOnItemSelectedListener(new LeaveDurationSelectListener(this));
        // Position 0 is Full Day and position 1 is Half Day; LeaveDurationSelectListener receives
        // these positions.
        String[] values = {
                "Full Day",
                "Half Day"
        };
        List<String> spinnerArrayList = new ArrayList<>(Arrays.asList(values));
        ArrayAdapter<String> spinnerAdapter = new ArrayAdapter<>(activity, R.layout.spinner_text, spinnerArrayList);
        spinnerAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown);
        mSpinnerLeaveMode.setAdapter(spinnerAdapter);
    }

    private void setupLeaveTypeSpinner() {
        mSpinnerLeaveType.setOnItemSelectedListener(new LeaveTypeSelectListener(this));
        // Position 0 is Credit and position 1 is Paid, as seen by LeaveTypeSelectListener.
        String[] values = {
                "Credit",
                "Paid"
        };
        List<String> spinnerArrayList = new ArrayList<>(Arrays.asList(values));
        ArrayAdapter<String> spinnerAdapter = new ArrayAdapter<>(activity, R.layout.spinner_text, spinnerArrayList);
        spinnerAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown);
        mSpinnerLeaveType.setAdapter(spinnerAdapter);

    }

    private void setClickListeners() {
        mRelativeLayoutFromDate.setOnClickListener(this);
        mRelativeLayoutToDate.setOnClickListener(this);
        mRelativeLayoutFromTime.setOnClickListener(this);
        mRelativeLayoutToTime.setOnClickListener(this);
        mButtonSendRequest.setOnClickListener(this);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_list, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The item id is not checked, so every menu item opens the list.
        Intent intent = new Intent(activity, LeaveRequestListActivity.class);
        startActivity(intent);
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onClick(View v) {
        // These ids are the views bound by LeaveFragment_ViewBinding; other views never reach this
        // method.
        switch (v.getId()) {
            case R.id.relative_from_date:
                showFromDatePicker();
                break;
            case R.id.relative_to_date:
                showToDatePicker();
                break;
            case R.id.relative_from_time:
                showFromTimePicker();
                break;
            case R.id.relative_to_time:
                showToTimePicker();
                break;
            case R.id.btn_send_request:
                // The network is checked before validation, so when offline only the connection
                // toast appears.
                if (appUtils.isNetworkAvailable(activity)) {
                    if (validateForm()) {
                        sendLeaveRequest();
                    }
                } else {
                    appUtils.showToast(activity, "No internet connection");
                }
                break;
        }
    }

    private void sendLeaveRequest() {
        // Progress is shown before encrypting; the failure branch hides it again.
        appUtils.showProgress(activity);

        encodedFromDate = appUtils.encrypt(fromDate);
        encodedToDate = appUtils.encrypt(toDate);
        encodedLeaveMode = appUtils.encrypt(leaveMode);
        encodedLeaveCategory = appUtils.encrypt(leaveCategory);
        // Optional values that are null stay null instead of being passed to encrypt.
        if (fromTime != null)
            encodedFromTime = appUtils.encrypt(fromTime);
        else
            encodedFromTime = null;
        if (toTime != null)
            encodedToTime = appUtils.encrypt(toTime);
        else
            encodedToTime = null;
        if (companyOff != null)
            encodedCompanyOff = appUtils.encrypt(companyOff);
        else
            encodedCompanyOff = null;
        encodedReason = appUtils.encrypt(mEditTextReason.getText().toString().trim());

        // A null from any of the five required encryptions stops the send with a toast; the three
        // optional values may be null and are passed as null.
        if (encodedFromDate != null && encodedToDate != null && encodedLeaveMode != null &&
                encodedLeaveCategory != null && encodedReason != null) {
            ApiClient.getRetrofit().create(ApiService.class)
                    .addLeave(companyId, userId, selectedLeaveType, encodedFromDate, encodedToDate, encodedLeaveMode, encodedLeaveCategory,
                            encodedFromTime, encodedToTime, encodedCompanyOff, encodedReason).enqueue(new LeaveResponseCallback(this));
        }
        else {
            appUtils.showToast(activity, "Someting went wrong , please try again");
            appUtils.hideProgress();
        }
    }

    private void showFromDatePicker() {
        DatePickerDialog dialog = new DatePickerDialog(activity, R.style.DatePickerDialogTheme,
                new FromDateSetListener(this), year, month, day);
        // The minimum is the moment init ran, so days before it are disabled.
        dialog.getDatePicker().setMinDate(calendar.getTimeInMillis());
        dialog.show();
    }

    private void showToDatePicker() {
        DatePickerDialog dialog = new DatePickerDialog(activity, R.style.DatePickerDialogTheme,
                new CurrentDateSetListener(this), year, month, day);
        dialog.getDatePicker().setMinDate(calendar.getTimeInMillis());
        dialog.show();
    }

    private void showFromTimePicker() {
        TimePickerDialog dialog = new TimePickerDialog(activity, R.style.DatePickerDialogTheme,
                new FromTimeSetListener(this), hour, minute, false);
        // The false argument selects a 12-hour clock; the neutral Clear button is handled by
        // ClearFromTimeListener.
        dialog.setButton(TimePickerDialog.BUTTON_NEUTRAL, "Clear", new ClearFromTimeListener(this));
        dialog.show();
    }

    private void showToTimePicker() {
        TimePickerDialog dialog = new TimePickerDialog(activity, R.style.DatePickerDialogTheme,
                new ToTimeSetListener(this), hour, minute, false);
        // Same layout as the from-time picker, with Clear handled by ClearToTimeListener.
        dialog.setButton(TimePickerDialog.BUTTON_NEUTRAL, "Clear", new ClearToTimeListener(this));
        dialog.show();
    }

    /**
     * Checks run in a fixed order and only the first failure is shown; e.g. with both dates set,
     * the time row visible and from time empty, the toast is Select From Time and the later checks
     * are skipped. Time checks apply only while mLinearLayoutToTime is visible, and position 0 of
     * the leave-type spinner counts as no choice.
     */
    private boolean validateForm() {
        boolean validated;
        String message;

        if (mTextViewFromDate.getText().toString().length() == 0) {
            validated = false;
            message = "Select From Date";
        } else if (mTextViewToDate.getText().toString().length() == 0) {
            validated = false;
            message = "Select To Date";
        } else if (mLinearLayoutToTime.getVisibility() == View.VISIBLE && mTextViewFromTime.getText().toString().length() == 0) {
            validated = false;
            message = "Select From Time";
        } else if (mLinearLayoutToTime.getVisibility() == View.VISIBLE && mTextViewToTime.getText().toString().length() == 0) {
            validated = false;
            message = "Select To Time";
        } else if(mSpinnerLeaveT.getSelectedItemPosition() == 0) {
            validated = false;
            message = "Select Leave Type";
        }  else if (mEditTextReason.getText().toString().length() == 0) {
            validated = false;
            message = "Please give a Reason for leave";
        } else {
            // Returns early so no toast is shown when every check passes.
            return true;
        }
        appUtils.showToast(activity, message);
        return validated;
    }

}
