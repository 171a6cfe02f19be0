/*
 * Binds the eight view fields of AdminAddNewEmployeeActivity to views of the given layout by id,
 * and clears them again on unbind. The constructor assigns each field with ButterKnife's required
 * lookup, which fails if no view has that id or the view has another type; the string passed names
 * the field in that failure. unbind works once: it drops the target and nulls every field, and a
 * second call throws IllegalStateException.
 */
package com.bradeto.FinPro.activities;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradeto.FinPro.R;

public class AdminAddNewEmployeeActivity_ViewBinding implements Unbinder {
    private AdminAddNewEmployeeActivity target;

    public AdminAddNewEmployeeActivity_ViewBinding(AdminAddNewEmployeeActivity target, View source) {
        this.target = target;

        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        target.mButtonAddEmployee = Utils.findRequiredViewAsType(source, R.id.btn_add_employee, "field 'mButtonAddEmployee'", Button.class);
        target.mTextViewDob = Utils.findRequiredViewAsType(source, R.id.txt_dob, "field 'mTextViewDob'", TextView.class);
        target.mRelativeLayoutDob = Utils.findRequiredViewAsType(source, R.id.relative_dob, "field 'mRelativeLayoutDob'", RelativeLayout.class);
        target.mSpinnerGender = Utils.findRequiredViewAsType(source, R.id.spinner_gender, "field 'mSpinnerGender'", Spinner.class);
        target.mSpinnerUserRole = Utils.findRequiredViewAsType(source, R.id.spinner_user_role, "field 'mSpinnerUserRole'", Spinner.class);
        target.mSpinnerDepartment = Utils.findRequiredViewAsType(source, R.id.spinner_department, "field 'mSpinnerDepartment'", Spinner.class);
        target.mSpinnerDesignation = Utils.findRequiredViewAsType(source, R.id.spinner_designation, "field 'mSpinnerDesignation'", Spinner.class);
    }

    @Override
    public void unbind() {
        AdminAddNewEmployeeActivity target = this.target;
        // Because target is cleared just below, this check catches every call after the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mToolbar = null;
        target.mButtonAddEmployee = null;
        target.mTextViewDob = null;
        target.mRelativeLayoutDob = null;
        target.mSpinnerGender = null;
        target.mSpinnerUserRole = null;
        target.mSpinnerDepartment = null;
        target.mSpinnerDesignation = null;
    }
}
