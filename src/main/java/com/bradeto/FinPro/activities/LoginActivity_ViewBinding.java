/*
 * Connects LoginActivity's five view fields to the views in its layout when ButterKnife.bind(this)
 * runs in onCreate, and sets them back to null on unbind. Each lookup uses findRequiredViewAsType,
 * which throws when the id is missing or the view has another type. A mismatched layout therefore
 * fails at bind time instead of at first use.
 */
package com.bradeto.FinPro.activities;

import android.support.v7.widget.AppCompatCheckBox;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradeto.FinPro.R;

public class LoginActivity_ViewBinding implements Unbinder {
    private LoginActivity target;

    public LoginActivity_ViewBinding(LoginActivity target, View source) {
        this.target = target;

        target.mTextViewforgotpassword = Utils.findRequiredViewAsType(source, R.id.txt_forgotpassword, "field 'mTextViewforgotpassword'", TextView.class);
        target.mEditTextEmail = Utils.findRequiredViewAsType(source, R.id.edt_email, "field 'mEditTextEmail'", EditText.class);
        target.mEditTextPass = Utils.findRequiredViewAsType(source, R.id.edt_pass, "field 'mEditTextPass'", EditText.class);
        // The layout view has to be an AppCompatCheckBox to match the field type.
        target.mCheckboxAdminLogin = Utils.findRequiredViewAsType(source, R.id.checkbox_admin_login, "field 'mCheckboxAdminLogin'", AppCompatCheckBox.class);
        target.mButtonLogin = Utils.findRequiredViewAsType(source, R.id.btn_login, "field 'mButtonLogin'", Button.class);
    }

    @Override
    public void unbind() {
        LoginActivity target = this.target;
        // unbind works only once; target is set to null, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTextViewforgotpassword = null;
        target.mEditTextEmail = null;
        target.mEditTextPass = null;
        target.mCheckboxAdminLogin = null;
        target.mButtonLogin = null;

    }
}
