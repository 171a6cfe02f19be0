/*
 * Attaches ForgotPasswordActivity's buttons, pin view, resend text, password fields and layouts to
 * the views found in a given view, then clears them again on unbind. Each lookup is by id with a
 * type check, and the binding can be released only once.
 */
package com.bradeto.FinPro.activities;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradeto.FinPro.R;
import com.chaos.view.PinView;

public class ForgotPasswordActivity_ViewBinding implements Unbinder {
  private ForgotPasswordActivity target;

  public ForgotPasswordActivity_ViewBinding(ForgotPasswordActivity target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is missing from source or the view is not of
    // the field's type; the fields after it then stay unset.
    target.mButtonSubmit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'mButtonSubmit'", Button.class);
    target.mButtonVerifyOTP = Utils.findRequiredViewAsType(source, R.id.btn_verify_otp, "field 'mButtonVerifyOTP'", Button.class);
    target.mPinViewOTP = Utils.findRequiredViewAsType(source, R.id.pin_otp, "field 'mPinViewOTP'", PinView.class);
    target.mTextViewResendOTP = Utils.findRequiredViewAsType(source, R.id.txt_resend_otp, "field 'mTextViewResendOTP'", TextView.class);
    target.mEditTextNewPassword = Utils.findRequiredViewAsType(source, R.id.edt_new_pass, "field 'mEditTextNewPassword'", EditText.class);
    target.mEditTextCofirmNewPassword = Utils.findRequiredViewAsType(source, R.id.edt_con_new_pass, "field 'mEditTextCofirmNewPassword'", EditText.class);
    target.mLinearLayoutPinView = Utils.findRequiredViewAsType(source, R.id.linear_pinview, "field 'mLinearLayoutPinView'", LinearLayout.class);
    target.mLinearLayoutNewPassword = Utils.findRequiredViewAsType(source, R.id.linear_new_password, "field 'mLinearLayoutNewPassword'", LinearLayout.class);
    target.mLinearLayoutConfirmNewPassword = Utils.findRequiredViewAsType(source, R.id.linear_con_password, "field 'mLinearLayoutConfirmNewPassword'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ForgotPasswordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this reference first turns any second unbind into the IllegalStateException above.
    this.target = null;

    // Afterwards the activity no longer holds these views, and reading them through its fields
    // gives null.
    target.mButtonSubmit = null;
    target.mButtonVerifyOTP = null;
    target.mPinViewOTP = null;
    target.mTextViewResendOTP = null;
    target.mEditTextNewPassword = null;
    target.mEditTextCofirmNewPassword = null;
    target.mLinearLayoutPinView = null;
    target.mLinearLayoutNewPassword = null;
    target.mLinearLayoutConfirmNewPassword = null;
  }
}
