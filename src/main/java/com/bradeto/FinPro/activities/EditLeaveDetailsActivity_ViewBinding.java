/*
 * Connects the fourteen views of EditLeaveDetailsActivity to their fields when ButterKnife.bind
 * runs, and clears them again on unbind. These are the date and time rows with their text views,
 * the time container, three spinners, the submit button and the reason box. Every lookup is
 * required, so a layout lacking one of these ids, or holding a view of another type, makes binding
 * fail at once rather than leaving a null field for later code to hit.
 */
package com.bradeto.FinPro.activities;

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

public class EditLeaveDetailsActivity_ViewBinding implements Unbinder {
  private EditLeaveDetailsActivity target;

  public EditLeaveDetailsActivity_ViewBinding(EditLeaveDetailsActivity target, View source) {
    // The target is kept only so unbind can null the same fields later.
    this.target = target;

    target.mRelativeLayoutFromDate = Utils.findRequiredViewAsType(source, R.id.relative_from_date, "field 'mRelativeLayoutFromDate'", RelativeLayout.class);
    target.mTextViewFromDate = Utils.findRequiredViewAsType(source, R.id.txt_from_date, "field 'mTextViewFromDate'", TextView.class);
    target.mRelativeLayoutToDate = Utils.findRequiredViewAsType(source, R.id.relative_to_date, "field 'mRelativeLayoutToDate'", RelativeLayout.class);
    target.mTextViewToDate = Utils.findRequiredViewAsType(source, R.id.txt_to_date, "field 'mTextViewToDate'", TextView.class);
    target.mRelativeLayoutFromTime = Utils.findRequiredViewAsType(source, R.id.relative_from_time, "field 'mRelativeLayoutFromTime'", RelativeLayout.class);
    target.mTextViewFromTime = Utils.findRequiredViewAsType(source, R.id.txt_from_time, "field 'mTextViewFromTime'", TextView.class);
    target.mRelativeLayoutToTime = Utils.findRequiredViewAsType(source, R.id.relative_to_time, "field 'mRelativeLayoutToTime'", RelativeLayout.class);
    // linear_time is the container whose visibility the activity toggles to show or hide both time
    // rows together.
    target.mLinearLayoutTime = Utils.findRequiredViewAsType(source, R.id.linear_time, "field 'mLinearLayoutTime'", LinearLayout.class);
    target.mTextViewToTime = Utils.findRequiredViewAsType(source, R.id.txt_to_time, "field 'mTextViewToTime'", TextView.class);
    // These spinner ids are the ones onItemSelected switches on, so they must stay in step with
    // those cases.
    target.mSpinnerLeaveMode = Utils.findRequiredViewAsType(source, R.id.spinner_leavemode, "field 'mSpinnerLeaveMode'", Spinner.class);
    target.mSpinnerLeaveCreditOrPaid = Utils.findRequiredViewAsType(source, R.id.spinner_leave_credit_or_paid, "field 'mSpinnerLeaveCreditOrPaid'", Spinner.class);
    target.mSpinnerLeaveType = Utils.findRequiredViewAsType(source, R.id.spinner_leave_type, "field 'mSpinnerLeaveType'", Spinner.class);
    target.mButtonSubmit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'mButtonSubmit'", Button.class);
    target.mEditTextReason = Utils.findRequiredViewAsType(source, R.id.edt_reason, "field 'mEditTextReason'", EditText.class);
  }

  @Override
  public void unbind() {
    EditLeaveDetailsActivity target = this.target;
    // A second unbind finds the target already cleared and throws rather than silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the activity's references to the view tree; the activity cannot
    // use these views afterwards.
    target.mRelativeLayoutFromDate = null;
    target.mTextViewFromDate = null;
    target.mRelativeLayoutToDate = null;
    target.mTextViewToDate = null;
    target.mRelativeLayoutFromTime = null;
    target.mTextViewFromTime = null;
    target.mRelativeLayoutToTime = null;
    target.mLinearLayoutTime = null;
    target.mTextViewToTime = null;
    target.mSpinnerLeaveMode = null;
    target.mSpinnerLeaveCreditOrPaid = null;
    target.mSpinnerLeaveType = null;
    target.mButtonSubmit = null;
    target.mEditTextReason = null;
  }
}
