/*
 * Lets the signed-in user change first name, last name, contact number, date of birth, gender and
 * profile picture. On creation the views are bound, the stored user id is read and the current
 * profile is requested. The save menu item then validates the fields, encrypts each value and
 * sends an update, plus a photo upload when a new picture has been cropped. A picture arrives in
 * two steps through onActivityResult: the picked image is handed to the cropper, then the cropped
 * result is decoded to a bitmap and encoded by utils into profilePicturePath. Gender comes from
 * spinner selections and the birth date from the date text view, so both are read at save time
 * from state set earlier.
 */
package com.bradeto.FinPro.activities;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.InputFilter;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bradeto.FinPro.AppUtils;
import com.bradeto.FinPro.R;
import com.bradeto.FinPro.network.ApiClient;
import com.bradeto.FinPro.network.ApiService;
import com.theartofdev.edmodo.cropper.CropImage;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;

import app.data.local.prefs.SessionManager;

/**
 * This class is used to edit the profile details of the user
 */
public class EditProfileActivity extends AppCompatActivity implements View.OnClickListener, Toolbar.OnMenuItemClickListener, AdapterView.OnItemSelectedListener {
    /**
     * Stays null until a cropped image has been encoded, and while null, saving skips the photo
     * upload. A later crop overwrites it.
     */
    String profilePicturePath = null;
    /**
     * URI returned by the image picker, handed on to the cropper.
     */
    Uri selectedImageUri = null;

    String firstName, lastName, gender, dateOfBirth, contactNumber;
    /**
     * Encrypted copies of the plain fields above; every one must be non-null for any request to be
     * sent.
     */
    String encodedFirstName, encodedLastName, encodedDateOfBirth, encodedGender, encodedContactNumber;
    AppUtils utils;

    /**
     * Read from SessionManager under "user_id" and used as the key for the profile load, the
     * update and the photo upload.
     */
    String userId;

    /**
     * Today's date when the activity is created, used as the date picker's starting date; month is
     * zero-based as Calendar.MONTH gives it, e.g. 0 for January.
     */
    int year, month, dayOfMonth;
    Calendar calendar;

    RelativeLayout mRelativeLayoutDOB;

    RelativeLayout mRelativeLayoutProfilePicture;

    Spinner mSpinnerGender;

    ImageView mImageViewProfilePicture;

    EditText mEditTextFirstName;

    EditText mEditTextLastName;

    EditText mEditTextContactNumber;

    TextView mTextViewDOB;

    RelativeLayout mRelativeLayoutGender;

    Toolbar mToolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_profile);
        initialize();
        setListeners();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 1 carries the picked image URI, which goes to utils.cropImage; 203 carries
        // the crop result, read through CropImage.getActivityResult. Other codes, and any result
        // other than RESULT_OK, are ignored.
        switch (requestCode) {
            case 203: {
                if (resultCode == RESULT_OK) {
                    // Any failure while reading or encoding the cropped image is printed and
                    // swallowed, leaving profilePicturePath at its previous value.
                    try {
                        Uri resultUri = CropImage.getActivityResult(data).getUri();
                        utils.log("EditProfileActvty", "onActivityResult: resultUri " + resultUri);
                        Bitmap bitmap = MediaStore.Images.Media.getBitmap(this.getContentResolver(), resultUri);
                        // encodeImage also receives the image view; its string result is what
                        // uploadPhoto later sends.
                        profilePicturePath = utils.encodeImage(bitmap, mImageViewProfilePicture);

                        utils.log("EditProfileActvty", "onActivityResult:GALLERY " + profilePicturePath);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            break;

            case 1:
                if (resultCode == RESULT_OK) {
                    selectedImageUri = data.getData();
                    utils.cropImage(this, selectedImageUri);
                }
                break;

            default:
                break;
        }
    }

    private void setListeners() {
        mRelativeLayoutDOB.setOnClickListener(this);
        mRelativeLayoutProfilePicture.setOnClickListener(this);
        mSpinnerGender.setOnItemSelectedListener(this);
        mToolbar.setOnMenuItemClickListener(this);
    }

    private void initialize() {
        // Binding must come first because every later step here uses the bound views.
        ButterKnife.bind(this);
        utils = new AppUtils();
        userId = SessionManager.getInstance().getString("user_id");
        // Without a network the fields are not filled from the server, but the rest of the setup
        // still runs.
        if (utils.isNetworkAvailable(this)) {
            loadProfile();
        } else {
            utils.showMessage(this,"No internet connection");
        }
        mToolbar.setNavigationIcon(R.drawable.ic_keyboard_backspace_white_24dp);
        mToolbar.setNavigationOnClickListener(new EditProfileBackClickListener(this));
        mToolbar.inflateMenu(R.menu.profile_save);

        calendar = Calendar.getInstance();
        year = calendar.get(Calendar.YEAR);
        month = calendar.get(Calendar.MONTH);
        dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);

        // Names accept only what letterFilter passes, up to 30 characters, and the contact number
        // only digits, up to 10. Combined with the exact-length check in validateInputs, this
        // means exactly 10 digits.
        mEditTextFirstName.setFilters(new InputFilter[]{AppUtils.letterFilter(), new InputFilter.LengthFilter(30)});
        mEditTextLastName.setFilters(new InputFilter[]{AppUtils.letterFilter(), new InputFilter.LengthFilter(30)});
        mEditTextContactNumber.setFilters(new InputFilter[]{AppUtils.digitFilter(), new InputFilter.LengthFilter(10)});

        setupGenderSpinner();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.relative_dob:
                showDatePicker();
                break;

            case R.id.relative_profile:
                utils.openImagePicker(this);
                break;
        }
    }

    /**
     * This method calls the api to load the profile details
     */
    private void loadProfile() {
        utils.showProgress(this);
        ApiClient.getRetrofit().create(ApiService.class).viewProfile(userId).enqueue(new ProfileUpdateCallback2(this));

    }

    /**
     * This method is used to display the list of genders in the spinner
     */
    private void setupGenderSpinner() {
        String[] genders = {"Male","Female"};
        ArrayList<String> genderList = new ArrayList<>(Arrays.asList(genders));

        ArrayAdapter<String> arrayAdapter = new EditProfileSpinnerAdapter(this, this ,R.layout.spinner_text, genderList);
        arrayAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown);
        mSpinnerGender.setAdapter(arrayAdapter);

    }

    /**
     * This method shows the datepicker on click of dob
     */
    private void showDatePicker() {
        DatePickerDialog datePicker = new DatePickerDialog(this,R.style.DatePickerDialogTheme, new DateOfBirthSetListener(this), year, month, dayOfMonth);
        // Caps the picker at the current moment, so a future birth date cannot be chosen.
        datePicker.getDatePicker().setMaxDate(System.currentTimeMillis());
        datePicker.show();
    }

    /**
     * Validates the edittexts in the activity
     * @return true is validation is correct
     *         false if validation is wrong
     */
    public boolean validateInputs() {
        // Fields are checked in the order contact, first name, last name, and only the first
        // failing one gets an error. For example, a 5-digit number fails before empty names are
        // looked at.
        String contact = mEditTextContactNumber.getText().toString();
        String fname = mEditTextFirstName.getText().toString();
        String lName = mEditTextLastName.getText().toString();

        if (contact.length() != 10) {
            mEditTextContactNumber.setError("Enter valid mobile number");
            return false;
        } else if (fname.length() == 0) {
            mEditTextFirstName.setError("Not valid");
            return false;
        } else if (lName.length() == 0) {
            mEditTextLastName.setError("Not valid");
            return false;
        }
        return true;
    }


    @Override
    public boolean onMenuItemClick(MenuItem item) {
        if (item.getItemId() == R.id.profile_save) {
            if (validateInputs()) {
                if (utils.isNetworkAvailable(this)) {
                    updateProfile();
                } else {
                    utils.showMessage(this,"No internet connection");
                }
            }
        }
        // True is returned for every item, so each click counts as handled even when it is not the
        // save item or validation fails.
        return true;
    }

    /**
     *  This adds the data to objects and calls the api to update the profile details
     *  According to the edited data
     */
    private void updateProfile() {
        // Progress stays visible after the requests are enqueued; only the failure branch below
        // hides it here.
        utils.showProgress(this);
        firstName = mEditTextFirstName.getText().toString().trim();

        lastName = mEditTextLastName.getText().toString().trim();

        contactNumber = mEditTextContactNumber.getText().toString().trim();

        // The birth date is sent as whatever text the date view shows at save time.
        dateOfBirth = mTextViewDOB.getText().toString().trim();

        encodedFirstName = utils.encrypt(firstName);
        encodedLastName = utils.encrypt(lastName);
        encodedGender = utils.encrypt(gender);
        encodedDateOfBirth = utils.encrypt(dateOfBirth);
        encodedContactNumber = utils.encrypt(contactNumber);

        // If any encryption yields null, nothing is sent, not even the photo.
        if (encodedFirstName != null && encodedLastName != null && encodedGender != null && encodedDateOfBirth != null && encodedContactNumber != null) {

            ApiService apiService = ApiClient.getRetrofit().create(ApiService.class);

            apiService.updateProfile(userId, encodedContactNumber, encodedFirstName, encodedLastName,
                    encodedDateOfBirth, encodedGender).enqueue(new ProfileSaveCallback(this));

            // The update and the upload are enqueued independently, so their callbacks can arrive
            // in either order.
            if (profilePicturePath != null) {
                apiService.uploadPhoto(userId, profilePicturePath).enqueue(new ProfileResponseCallback(this));
            }
        }  else {
            utils.showToast(this,"Something went wrong , please try again");
            utils.hideProgress();
        }
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        switch (parent.getId()) {
            case R.id.spinner_gender : {
                // The only place gender is set; it holds the selected label, "Male" or "Female".
                gender = mSpinnerGender.getSelectedItem().toString().trim();
            }
            break;
            default:
                break;
        }
    }

    /**
     * With nothing selected, gender keeps its last value.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
