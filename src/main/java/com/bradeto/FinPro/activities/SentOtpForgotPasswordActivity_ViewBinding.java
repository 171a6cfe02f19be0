/*
 * ButterKnife binding that fills SentOtpForgotPasswordActivity's submit button and mobile-number
 * field by id from the source view. Each lookup throws if the id is missing or the view has the
 * wrong type, and the message names the field. unbind clears the target and then nulls both
 * fields; calling it again throws IllegalStateException.
 */
package com.bradeto.FinPro.activities;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradeto.FinPro.R;

public class SentOtpForgotPasswordActivity_ViewBinding implements Unbinder
{
    private SentOtpForgotPasswordActivity target;

    public SentOtpForgotPasswordActivity_ViewBinding(SentOtpForgotPasswordActivity target, View source)
    {
        this.target = target;

        target.mButtonSubmit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'mButtonSubmit'", Button.class);
        target.mEditTextMobileNo = Utils.findRequiredViewAsType(source, R.id.edt_mobile_no, "field 'mEditTextMobileNo'", EditText.class);
    }

    @Override
    public void unbind()
    {
        SentOtpForgotPasswordActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mButtonSubmit = null;
        target.mEditTextMobileNo = null;
    }
}
