/*
 * Connects each of LeaveFragment's seventeen view fields to its view in the inflated layout.
 * ButterKnife.bind in the fragment's init creates this binder with the fragment and its root view;
 * the constructor looks up each view by id, checks its type and writes it straight into the
 * fragment field.
 */
package com.bradeto.FinPro.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradeto.FinPro.R;

public class LeaveFragment_ViewBinding implements Unbinder {
    private LeaveFragment target;

    /**
     * The fields are package-private, so this class, in the same package, can assign them
     * directly. findRequiredViewAsType fails when an id is missing or the view has another type,
     * and the quoted field name appears in that error.
     */
    public LeaveFragment_ViewBinding(LeaveFragment target, View source) {
        this.target = target;

        target.mTextViewOfficeLeave = Utils.findRequiredViewAsType(source, R.id.txt_office_leave, "field 'mTextViewOfficeLeave'", TextView.class);
        target.mTextViewLeaveBalance = Utils.findRequiredViewAsType(source, R.id.txt_leave_balance, "field 'mTextViewLeaveBalance'", TextView.class);
        target.mTextViewFromDate = Utils.findRequiredViewAsType(source, R.id.txt_from_date, "field 'mTextViewFromDate'", TextView.class);
        target.mTextViewToDate = Utils.findRequiredViewAsType(source, R.id.txt_to_date, "field 'mTextViewToDate'", TextView.class);
        target.mTextViewFromTime = Utils.findRequiredViewAsType(source, R.id.txt_from_time, "field 'mTextViewFromTime'", TextView.class);
        target.mTextViewToTime = Utils.findRequiredViewAsType(source, R.id.txt_to_time, "field 'mTextViewToTime'", TextView.class);
        target.mEditTextReason = Utils.findRequiredViewAsType(source, R.id.edt_reason, "field 'mEditTextReason'", EditText.class);
        target.mRelativeLayoutFromDate = Utils.findRequiredViewAsType(source, R.id.relative_from_date, "field 'mRelativeLayoutFromDate'", RelativeLayout.class);
        target.mRelativeLayoutToDate = Utils.findRequiredViewAsType(source, R.id.relative_to_date, "field 'mRelativeLayoutToDate'", RelativeLayout.class);
        target.mRelativeLayoutFromTime = Utils.findRequiredViewAsType(source, R.id.relative_from_time, "field 'mRelativeLayoutFromTime'", RelativeLayout.class);
        target.mRelativeLayoutToTime = Utils.findRequiredViewAsType(source, R.id.relative_to_time, "field 'mRelativeLayoutToTime'", RelativeLayout.class);
        target.mRelativeLayoutCompanyOff = Utils.findRequiredViewAsType(source, R.id.relative_company_off, "field 'mRelativeLayoutCompanyOff'", RelativeLayout.class);
        // The view with id linear_time fills mLinearLayoutToTime; its visibility decides whether
        // validateForm requires both times.
        target.mLinearLayoutToTime = Utils.findRequiredViewAsType(source, R.id.linear_time, "field 'mLinearLayoutToTime'", LinearLayout.class);
        target.mSpinnerLeaveMode = Utils.findRequiredViewAsType(source, R.id.spinner_leavemode, "field 'mSpinnerLeaveMode'", Spinner.class);
        target.mSpinnerLeaveType = Utils.findRequiredViewAsType(source, R.id.spinner_leavetype, "field 'mSpinnerLeaveType'", Spinner.class);
        target.mSpinnerLeaveT = Utils.findRequiredViewAsType(source, R.id.spinner_leave_t, "field 'mSpinnerLeaveT'", Spinner.class);
        target.mButtonSendRequest = Utils.findRequiredViewAsType(source, R.id.btn_send_request, "field 'mButtonSendRequest'", Button.class);
    }

    @Override
    public void unbind() {
    }
}
