/*
 * Connects ChangePasswordActivity's three input fields and submit button to their layout views
 * when ButterKnife.bind runs, and releases them on unbind. Each lookup is required, so a missing
 * id or a view of another type fails binding instead of leaving a null field.
 */
package com.bradeto.FinPro.activities;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradeto.FinPro.R;

public class ChangePasswordActivity_ViewBinding implements Unbinder {
  private ChangePasswordActivity target;

  public ChangePasswordActivity_ViewBinding(ChangePasswordActivity target, View source) {
    this.target = target;

    target.mEditTextOldPassword = Utils.findRequiredViewAsType(source, R.id.edt_oldpass, "field 'mEditTextOldPassword'", EditText.class);
    target.mEditTextNewPassword = Utils.findRequiredViewAsType(source, R.id.edt_newpass, "field 'mEditTextNewPassword'", EditText.class);
    target.mEditTextConfirmNewPassword = Utils.findRequiredViewAsType(source, R.id.edt_con_newpass, "field 'mEditTextConfirmNewPassword'", EditText.class);
    target.mButtonSubmit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'mButtonSubmit'", Button.class);
  }

  @Override
  public void unbind() {
    ChangePasswordActivity target = this.target;
    // unbind may run only once; a second call finds target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEditTextOldPassword = null;
    target.mEditTextNewPassword = null;
    target.mEditTextConfirmNewPassword = null;
    target.mButtonSubmit = null;
  }
}
