/*
 * Form screen for adding an employee: a toolbar with a back action, a date-of-birth row that opens
 * a date picker, and four spinners for gender, user role, department and designation. onCreate
 * sets the layout, then initViews binds the views and fills the spinners, then setListeners wires
 * clicks and selections to this activity. The add button joins the four selected spinner items and
 * the date-of-birth text into one line and appends it to the session's "employees" list. The year,
 * month and day fields are read once in initViews and seed the picker each time it opens.
 */
package com.bradeto.FinPro.activities;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.bradeto.FinPro.R;

import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import app.data.local.prefs.SessionManager;

public class AdminAddNewEmployeeActivity extends AppCompatActivity implements View.OnClickListener, AdapterView.OnItemSelectedListener {

    Toolbar mToolbar;

    Button mButtonAddEmployee;

    TextView mTextViewDob;

    RelativeLayout mRelativeLayoutDob;

    Spinner mSpinnerGender;

    Spinner mSpinnerUserRole;

    Spinner mSpinnerDepartment;

    Spinner mSpinnerDesignation;

    /**
     * Read from the current time in initViews. The month is Calendar's zero-based value, which
     * DatePickerDialog takes as it is.
     */
    Calendar calendar;
    int year,month,day;


    private void logMessage(String message){
        Log.e("AddNewEmployeeActivity",message);
    }

    /**
     * Any exception while building or showing the Snackbar is caught and only logged, so a message
     * sent after the window is gone does not crash the activity.
     */
    private void showSnackbar(String message){
        try{
            Snackbar snackbar=Snackbar.make(findViewById(android.R.id.content),message,Snackbar.LENGTH_LONG);
            snackbar.setAction("Action",null);
            snackbar.show();
        }
        catch (Exception e){
            logMessage("Window has been closed");
        }
    }

    final void showToast(String message){
        try{
            Toast.makeText(this,message,Toast.LENGTH_SHORT).show();
        }
        catch (Exception e){
            logMessage("Window has been closed");
        }

    }

    /**
     * Uses the fields bound in initViews, so it must run after initViews.
     */
    private void setListeners(){
        mButtonAddEmployee.setOnClickListener(this);
        mRelativeLayoutDob.setOnClickListener(this);

        mSpinnerGender.setOnItemSelectedListener(this);
        mSpinnerUserRole.setOnItemSelectedListener(this);
        mSpinnerDepartment.setOnItemSelectedListener(this);
        mSpinnerDesignation.setOnItemSelectedListener(this);
    }

    private void initViews(){

        // Fills the view fields from the layout set in onCreate; until this call they are null.
        ButterKnife.bind(this);
        mToolbar.setNavigationIcon(R.drawable.ic_keyboard_backspace_white_24dp);
        mToolbar.setNavigationOnClickListener(new AdminAddEmployeeBackListener(this));

        calendar=Calendar.getInstance();
        year=calendar.get(Calendar.YEAR);
        month=calendar.get(Calendar.MONTH);
        day=calendar.get(Calendar.DAY_OF_MONTH);

        // The spinners offer the genders and what the admin has added as roles, departments and
        // designations.
        SessionManager.init(this);
        setChoices(mSpinnerGender, Arrays.asList("Male", "Female"));
        setChoices(mSpinnerUserRole, SessionManager.getInstance().getList("user_roles"));
        setChoices(mSpinnerDepartment, SessionManager.getInstance().getList("departments"));
        setChoices(mSpinnerDesignation, SessionManager.getInstance().getList("designations"));
    }

    /**
     * Each spinner gets its own adapter over the given list, with one layout for the closed item
     * and another for the dropdown rows.
     */
    private void setChoices(Spinner spinner, List<String> choices) {
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, R.layout.spinner_text, choices);
        adapter.setDropDownViewResource(R.layout.simple_spinner_dropdown);
        spinner.setAdapter(adapter);
    }

    private void showDatePicker() {
        final DatePickerDialog datePickerDialog= new DatePickerDialog(this,R.style.DatePickerDialogTheme, new AdminAddEmployeeDateListener(this), year, month, day);
        // Caps the picker at the current time, so no future birth date can be chosen.
        datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
        datePickerDialog.show();

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){

            case R.id.btn_add_employee:
                // Example: with Manager, Sales, Admin and Male selected, the entry reads "Manager,
                // Sales (Admin), Male, born " followed by the date-of-birth text. A spinner with
                // no items returns null from getSelectedItem, which prints as "null".
                SessionManager.getInstance().addToList("employees", String.format("%s, %s (%s), %s, born %s",
                        mSpinnerDesignation.getSelectedItem(), mSpinnerDepartment.getSelectedItem(),
                        mSpinnerUserRole.getSelectedItem(), mSpinnerGender.getSelectedItem(), mTextViewDob.getText()));
                showSnackbar("Employee Added");
                break;
            case R.id.relative_dob:
                showDatePicker();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_admin_add_new_employee);
        initViews();
        setListeners();
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

        switch (view.getId()){

        }

    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
