/*
 * Attaches EditProfileActivity's view fields to the views in a given layout and releases them
 * again. The constructor looks up each view in source by id and casts it to the field's type;
 * unbind clears the fields and can run only once.
 */
package com.bradeto.FinPro.activities;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradeto.FinPro.R;

public class EditProfileActivity_ViewBinding implements Unbinder {
  private EditProfileActivity target;

  public EditProfileActivity_ViewBinding(EditProfileActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, when a view is absent or of another type,
    // so binding stops at the first such view and the later fields stay unset.
    target.mRelativeLayoutProfilePicture = Utils.findRequiredViewAsType(source, R.id.relative_profile, "field 'mRelativeLayoutProfilePicture'", RelativeLayout.class);
    target.mRelativeLayoutGender = Utils.findRequiredViewAsType(source, R.id.relative_gender, "field 'mRelativeLayoutGender'", RelativeLayout.class);
    target.mRelativeLayoutDOB = Utils.findRequiredViewAsType(source, R.id.relative_dob, "field 'mRelativeLayoutDOB'", RelativeLayout.class);
    target.mImageViewProfilePicture = Utils.findRequiredViewAsType(source, R.id.img_profile, "field 'mImageViewProfilePicture'", ImageView.class);
    target.mEditTextFirstName = Utils.findRequiredViewAsType(source, R.id.edt_first_name, "field 'mEditTextFirstName'", EditText.class);
    target.mEditTextLastName = Utils.findRequiredViewAsType(source, R.id.edt_last_name, "field 'mEditTextLastName'", EditText.class);
    target.mEditTextContactNumber = Utils.findRequiredViewAsType(source, R.id.edt_contact_number, "field 'mEditTextContactNumber'", EditText.class);
    target.mTextViewDOB = Utils.findRequiredViewAsType(source, R.id.txt_dob, "field 'mTextViewDOB'", TextView.class);
    target.mSpinnerGender = Utils.findRequiredViewAsType(source, R.id.spinner_gender, "field 'mSpinnerGender'", Spinner.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    EditProfileActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding drops its own reference first, so a second unbind call hits the null check above
    // and throws.
    this.target = null;

    // After this the activity no longer holds its views, and reading these fields gives null.
    target.mRelativeLayoutProfilePicture = null;
    target.mRelativeLayoutGender = null;
    target.mRelativeLayoutDOB = null;
    target.mImageViewProfilePicture = null;
    target.mEditTextFirstName = null;
    target.mEditTextLastName = null;
    target.mEditTextContactNumber = null;
    target.mTextViewDOB = null;
    target.mSpinnerGender = null;
    target.mToolbar = null;
  }
}
