/*
 * Lets a user edit an existing leave request: the form is prefilled from Intent extras, changed
 * through date and time pickers and three spinners, checked, encrypted and sent back as an edit
 * request. onCreate binds views and starts the leave-type fetch, then registers listeners, then
 * reads the extras; that order matters because every later step writes to bound views. Spinner
 * choices and picker results land in shared fields such as leaveMode, creditOrPaid, leaveTypeId,
 * fromTime and toTime, which submitLeave later encrypts. A submit click checks the network, then
 * validateLeaveForm, then runs submitLeave, which enqueues the request with a LeaveSubmitCallback.
 */
package com.bradeto.FinPro.activities;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import app.data.local.prefs.SessionManager;

import com.bradeto.FinPro.AppUtils;
import com.bradeto.FinPro.Crypto;
import com.bradeto.FinPro.R;
import com.bradeto.FinPro.model.LeaveItem2;
import com.bradeto.FinPro.network.ApiClient;
import com.bradeto.FinPro.network.ApiService;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class EditLeaveDetailsActivity extends AppCompatActivity implements View.OnClickListener, AdapterView.OnItemSelectedListener {

    RelativeLayout mRelativeLayoutFromDate;
    TextView mTextViewFromDate;
    RelativeLayout mRelativeLayoutToDate;
    TextView mTextViewToDate;
    RelativeLayout mRelativeLayoutFromTime;
    TextView mTextViewFromTime;
    RelativeLayout mRelativeLayoutToTime;
    LinearLayout mLinearLayoutTime;
    TextView mTextViewToTime;
    Spinner mSpinnerLeaveMode;
    Spinner mSpinnerLeaveCreditOrPaid;
    Spinner mSpinnerLeaveType;
    Button mButtonSubmit;
    EditText mEditTextReason;

    /**
     * calendar and year, month and day are refreshed on every click, so each date picker opens on
     * today's date.
     */
    Calendar calendar;
    int year, month, day;
    /**
     * The plain values come from the Intent extras and the spinners; submitLeave rebuilds the
     * encrypted ones before each request.
     */
    String fromDate, toDate, leaveMode, fromTime, toTime, leaveType, reason, creditOrPaid, encryptedFromDate, encryptedToDate, encryptedLeaveMode,
            encryptedFromTime, encryptedToTime, encryptedLeaveCode, encryptedReason, encryptedCreditOrPaid, leaveId;
    /**
     * userId and companyId come from the session store in initData; leaveTypeId starts from the
     * extras and is replaced when a leave type is picked.
     */
    String userId, companyId, leaveCode, leaveTypeId;

    List<LeaveItem2> leaveTypes;

    AppUtils session;
    Crypto paramEncryptor;

    /**
     * leaveTypeIds sits one index below the leave-type spinner positions, because position 0 of
     * that spinner is never mapped to an id.
     */
    ArrayList<String> leaveTypeNames, leaveTypeIds;
    ArrayAdapter<String> leaveTypeAdapter;

    /*
    ================================================================================================
    OVERRIDE METHODS
    ================================================================================================
    */

    @Override
    public void onClick(View view) {
        calendar = Calendar.getInstance();
        year = calendar.get(Calendar.YEAR);
        month = calendar.get(Calendar.MONTH);
        day = calendar.get(Calendar.DAY_OF_MONTH);
        //CURRENT TIME RETRIEVED FROM DEVICE
        Date currentTime = new Date();
        int hour;
        int minute;
        DatePickerDialog datePickerDialog;
        TimePickerDialog timePickerDialog;
        switch (view.getId()) {
            case R.id.relative_from_date:
                datePickerDialog = new DatePickerDialog(this, R.style.DatePickerDialogTheme, new EditLeaveFromDateListener(this), year, month, day);
                // Setting the minimum date to the current time stops either date picker from
                // offering days before today.
                datePickerDialog.getDatePicker().setMinDate(calendar.getTimeInMillis());
                datePickerDialog.show();
                break;
            case R.id.relative_to_date:
                datePickerDialog = new DatePickerDialog(this, R.style.DatePickerDialogTheme, new EditLeaveToDateListener(this), year, month, day);
                datePickerDialog.getDatePicker().setMinDate(calendar.getTimeInMillis());
                datePickerDialog.show();
                break;
            case R.id.relative_from_time:

                // Time pickers open at the current hour and minute in 12-hour mode, set by the
                // final false argument.
                hour = currentTime.getHours();
                minute = currentTime.getMinutes();
                timePickerDialog = new TimePickerDialog(this, R.style.DatePickerDialogTheme, new EditLeaveTimeListener(this), hour, minute, false);
                timePickerDialog.show();
                break;
            case R.id.relative_to_time:
                hour = currentTime.getHours();
                minute = currentTime.getMinutes();
                timePickerDialog = new TimePickerDialog(this, R.style.DatePickerDialogTheme, new LeaveTimePickerListener(this), hour, minute, false);
                timePickerDialog.show();
                break;
            case R.id.btn_submit:
                // Connectivity is checked before the form; when offline, a snackbar is shown and
                // nothing is validated.
                if (isNetworkAvailable()) {
                    if (validateLeaveForm()) {
                        submitLeave();
                    }
                } else {
                    showSnackbar("No internet connection");
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_leave_details);
        initData();
        setClickListeners();
        readIntentExtras();
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        switch (parent.getId()) {
            case R.id.spinner_leavemode:
                // Position 0 means a full-day leave: both times are cleared in the fields and
                // views and the time row is hidden, so validateLeaveForm skips the time checks and
                // submitLeave sends null times.
                if (position == 0) {
                    fromTime = null;
                    toTime = null;
                    mTextViewFromTime.setText(null);
                    mTextViewToTime.setText(null);
                    leaveMode = "Full";
                    mLinearLayoutTime.setVisibility(View.GONE);
                    logMessage(leaveMode + "");
                }

                // Position 1 only shows the time row; any times already held stay as they are.
                if (position == 1) {
                    leaveMode = "Half";
                    logMessage(leaveMode + "");
                    mLinearLayoutTime.setVisibility(View.VISIBLE);
                }

                break;
            case R.id.spinner_leave_credit_or_paid:
                // Stores the displayed item string, not the position; readIntentExtras maps
                // "Credit" to position 0 and anything else to position 1.
                creditOrPaid = (String) mSpinnerLeaveCreditOrPaid.getSelectedItem();
                logMessage(creditOrPaid + "");

                break;

            case R.id.spinner_leave_type:
                // Position 0 is the prompt entry and leaves leaveTypeId unchanged; position 3, for
                // example, maps to leaveTypeIds.get(2).
                if (position > 0) {
                    leaveTypeId = leaveTypeIds.get(position - 1);
                    logMessage(leaveTypeId + "");
                }

                break;
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }

    /*
    ================================================================================================
    PUBLIC CALLABLE METHODS
    ================================================================================================
    */

    /**
     * Declares all the click listeners for all views
     */
    public void setClickListeners() {
        mRelativeLayoutFromDate.setOnClickListener(this);
        mRelativeLayoutToDate.setOnClickListener(this);
        mRelativeLayoutFromTime.setOnClickListener(this);
        mRelativeLayoutToTime.setOnClickListener(this);
        mButtonSubmit.setOnClickListener(this);
        mSpinnerLeaveMode.setOnItemSelectedListener(this);
        mSpinnerLeaveCreditOrPaid.setOnItemSelectedListener(this);
        mSpinnerLeaveType.setOnItemSelectedListener(this);
    }

    /**
     * Declares all the objects and variables needed
     */
    public void initData() {
        // Views must be bound here before setClickListeners and readIntentExtras touch them.
        ButterKnife.bind(this);

        SessionManager.init(this);
        session = new AppUtils();
        paramEncryptor = new Crypto();

        leaveTypeNames = new ArrayList<>();
        leaveTypeIds = new ArrayList<>();

        userId = SessionManager.getInstance().getString("user_id");
        companyId = SessionManager.getInstance().getString("cmp_id");

        // The fetch is asynchronous; LeaveTypesCallback handles its result after onCreate has
        // already filled the rest of the form.
        fetchLeaveTypes();
    }

    /**
     * Copies the leave being edited into fields and views. The leave type name is only logged
     * here, and leaveTypeId keeps the original id until the user picks another entry in the
     * leave-type spinner.
     */
    public void readIntentExtras() {
        Intent extras = getIntent();
        leaveId = extras.getStringExtra("LEAVE_ID");
        leaveMode = extras.getStringExtra("LEAVE_MODE");
        creditOrPaid = extras.getStringExtra("CREDIT_OR_PAID");
        fromDate = extras.getStringExtra("FROM_DATE");
        toDate = extras.getStringExtra("TO_DATE");
        fromTime = extras.getStringExtra("FROM_TIME");
        toTime = extras.getStringExtra("TO_TIME");
        leaveType = extras.getStringExtra("LEAVE_TYPE");
        logMessage(leaveType + "");
        leaveTypeId = extras.getStringExtra("LEAVE_TYPE_ID");
        reason = extras.getStringExtra("LEAVE_REASON");

        logMessage("IntentData " + leaveId + " " + leaveMode + " " + creditOrPaid + " " + fromDate + " " + toDate + " " + fromTime + " " + toTime + " " + leaveType + " " + leaveTypeId + " " + reason);

        mTextViewFromDate.setText(fromDate);
        mTextViewToDate.setText(toDate);
        mTextViewFromDate.setTextColor(getResources().getColor(R.color.black));
        mTextViewToDate.setTextColor(getResources().getColor(R.color.black));

        /*
        SET TIME IF NEEDED
        */

        if (!toTime.equalsIgnoreCase("")) {
            mTextViewFromTime.setText(fromTime);
            mTextViewToTime.setText(toTime);
            mLinearLayoutTime.setVisibility(View.VISIBLE);
            mTextViewFromTime.setTextColor(getResources().getColor(R.color.black));
            mTextViewToTime.setTextColor(getResources().getColor(R.color.black));
        } else {
            mLinearLayoutTime.setVisibility(View.GONE);
            fromTime = null;
            toTime = null;
        }

        // Any mode other than "Half", compared without case, selects the full-day entry; when the
        // spinner reports the selection, onItemSelected applies its rules for that position.
        if (leaveMode.equalsIgnoreCase("Half")) {
            mSpinnerLeaveMode.setSelection(1);
        } else {
            mSpinnerLeaveMode.setSelection(0);
        }

        if (creditOrPaid.equalsIgnoreCase("Credit")) {
            mSpinnerLeaveCreditOrPaid.setSelection(0);
        } else {
            mSpinnerLeaveCreditOrPaid.setSelection(1);
        }

        mEditTextReason.setText(reason);

    }

    /*
   ================================================================================================
   HELPER METHODS
   ================================================================================================
   */

    public boolean validateLeaveForm() {
        // Checks the displayed texts in order and reports only the first missing item in a
        // snackbar. The time checks apply only while the time row is visible, and a leave-type
        // position of 0 counts as unselected.
        String feedback = "";
        boolean isValid = false;
        if (mTextViewFromDate.getText().toString().length() == 0) {
            feedback = "Select From Date";
        } else if (mTextViewToDate.getText().toString().length() == 0) {
            feedback = "Select To Date";
        } else if ((mLinearLayoutTime.getVisibility() == View.VISIBLE) && mTextViewFromTime.getText().toString().length() == 0) {
            feedback = "Select From Time";
        } else if ((mLinearLayoutTime.getVisibility() == View.VISIBLE) && mTextViewToTime.getText().toString().length() == 0) {
            feedback = "Select To Time";
        } else if (mSpinnerLeaveType.getSelectedItemPosition() == 0) {
            feedback = "Select Leave Type";
        } else if (mEditTextReason.getText().toString().length() == 0) {
            feedback = "Please give a Reason for leave";
        } else {
            isValid = true;
        }
        if (!isValid) {
            showSnackbar(feedback);
        }
        return isValid;
    }

    private void submitLeave() {
        session.showProgress(this);

        paramEncryptor = new Crypto();

        // Each required value is encrypted and then encoded with Crypto; the optional times and
        // leave code become null when absent. The reason is read fresh from the text box, not from
        // the reason field loaded from the extras.
        try {
            encryptedFromDate = Crypto.encode(paramEncryptor.encrypt(fromDate));
            encryptedToDate = Crypto.encode(paramEncryptor.encrypt(toDate));
            encryptedLeaveMode = Crypto.encode(paramEncryptor.encrypt(leaveMode));
            encryptedCreditOrPaid = Crypto.encode(paramEncryptor.encrypt(creditOrPaid));

            if (fromTime != null) {
                encryptedFromTime = Crypto.encode(paramEncryptor.encrypt(fromTime));
            } else {
                encryptedFromTime = null;
            }
            if (toTime != null) {
                encryptedToTime = Crypto.encode(paramEncryptor.encrypt(toTime));
            } else {
                encryptedToTime = null;
            }
            if (leaveCode != null) {
                encryptedLeaveCode = Crypto.encode(paramEncryptor.encrypt(leaveCode));
            } else {
                encryptedLeaveCode = null;
            }

            encryptedReason = Crypto.encode(paramEncryptor.encrypt(mEditTextReason.getText().toString().trim()));

        } catch (Exception ex) {
            // An exception here is only printed; the null check below is what stops a request that
            // lacks a required value.
            ex.printStackTrace();
        }


        logMessage("API PARAM " + leaveId + " " + companyId + " " + userId + " " + leaveTypeId + " " + encryptedFromDate + " " + encryptedToDate + " " + encryptedLeaveMode + " " + encryptedCreditOrPaid + " " + encryptedFromTime + " " + encryptedToTime + " " + encryptedLeaveCode + " " + encryptedReason);

        // If any of the five required encrypted values is null, the progress indicator is hidden
        // and no request is made; the optional ones may be null and are sent that way.
        if (encryptedFromDate == null || encryptedToDate == null || encryptedLeaveMode == null || encryptedCreditOrPaid == null || encryptedReason == null) {
            showSnackbar("Someting went wrong");
            session.hideProgress();
        } else {
            ApiClient
                    .getRetrofit()
                    .create(ApiService.class)
                    .editLeave(leaveId, companyId, userId, leaveTypeId, encryptedFromDate, encryptedToDate, encryptedLeaveMode, encryptedCreditOrPaid, encryptedFromTime, encryptedToTime, encryptedLeaveCode, encryptedReason)
                    .enqueue(new LeaveSubmitCallback(EditLeaveDetailsActivity.this));
        }
    }

    private void fetchLeaveTypes() {

        session.showProgress(this);

        // These locals shadow the fields of the same names and read the same session keys.
        String userId = SessionManager.getInstance().getString("user_id");
        String companyId = SessionManager.getInstance().getString("cmp_id");

        ApiClient
                .getRetrofit()
                .create(ApiService.class)
                .getLeaveTypes(companyId, userId)
                .enqueue(new LeaveTypesCallback(EditLeaveDetailsActivity.this));
    }

    /**
     * True only when an active network exists and reports itself connected.
     */
    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    void showSnackbar(String message) {
        // Any exception while showing the snackbar, such as when the window has closed, is caught
        // and logged instead of crashing.
        try {
            Snackbar snackbar = Snackbar.make(findViewById(android.R.id.content), message, Snackbar.LENGTH_LONG);
            snackbar.setAction("Action", null);
            snackbar.show();
        } catch (Exception e) {
            Log.d("Window has been closed", "Window has been closed");
        }
    }

    /**
     * Uses the same catch-and-log handling as showSnackbar, with a short toast.
     */
    final void showToast(String message) {
        try {
            Toast.makeText(EditLeaveDetailsActivity.this, message, Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            Log.d("Window has been closed", "Window has been closed");
        }
    }

    /**
     * Every log call in this class goes through here, at error level under one tag.
     */
    void logMessage(String message) {
        Log.e("EditLeaveActivity", message);
    }

    /**
     * Static entry point that runs logMessage on the given activity, for callers that hold only
     * the activity reference.
     */
    static void access$000(EditLeaveDetailsActivity activity, String message) {
        activity.logMessage(message);
    }
}
