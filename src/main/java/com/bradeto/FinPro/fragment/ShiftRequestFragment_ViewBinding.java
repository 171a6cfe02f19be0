/*
 * Fills the twelve view fields of ShiftRequestFragment from the inflated view and nulls them on
 * unbind. Each lookup throws if the id is missing or the view has a different type, so the layout
 * has to supply every id. Unbinding a second time throws IllegalStateException.
 */
package com.bradeto.FinPro.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradeto.FinPro.R;

public class ShiftRequestFragment_ViewBinding implements Unbinder {
  private ShiftRequestFragment target;

  public ShiftRequestFragment_ViewBinding(ShiftRequestFragment target, View source) {
    this.target = target;

    // The image view receives the profile picture that the fragment loads with Glide.
    target.mImageViewUser = Utils.findRequiredViewAsType(source, R.id.img_user, "field 'mImageViewUser'", ImageView.class);
    target.mTextViewFromDate = Utils.findRequiredViewAsType(source, R.id.txt_from_date, "field 'mTextViewFromDate'", TextView.class);
    target.mTextViewToDate = Utils.findRequiredViewAsType(source, R.id.txt_to_date, "field 'mTextViewToDate'", TextView.class);
    // The two time texts are filled when a spinner entry is chosen.
    target.mTextViewFromTime = Utils.findRequiredViewAsType(source, R.id.txt_from_time, "field 'mTextViewFromTime'", TextView.class);
    target.mTextViewToTime = Utils.findRequiredViewAsType(source, R.id.txt_to_time, "field 'mTextViewToTime'", TextView.class);
    // The reason text is read and trimmed when the request is submitted.
    target.mEditTextReason = Utils.findRequiredViewAsType(source, R.id.edt_reason_remarks, "field 'mEditTextReason'", EditText.class);
    // These four rows are the click targets whose ids the fragment's onClick switches on to open
    // the matching picker.
    target.mLinearLayoutSelectFromDate = Utils.findRequiredViewAsType(source, R.id.linear_select_from_date, "field 'mLinearLayoutSelectFromDate'", LinearLayout.class);
    target.mLinearLayoutSelectToDate = Utils.findRequiredViewAsType(source, R.id.linear_select_to_date, "field 'mLinearLayoutSelectToDate'", LinearLayout.class);
    target.mLinearLayoutSelectFromTime = Utils.findRequiredViewAsType(source, R.id.linear_select_from_time, "field 'mLinearLayoutSelectFromTime'", LinearLayout.class);
    target.mLinearLayoutSelectToTime = Utils.findRequiredViewAsType(source, R.id.linear_select_to_time, "field 'mLinearLayoutSelectToTime'", LinearLayout.class);
    // The send button's id is also matched in onClick, where it triggers the connectivity check
    // and the submit.
    target.mButtonSendRequest = Utils.findRequiredViewAsType(source, R.id.btn_send_request, "field 'mButtonSendRequest'", Button.class);
    // The spinner's id is the one onItemSelected checks before reading the shift lists.
    target.mSpinnerShiftName = Utils.findRequiredViewAsType(source, R.id.spinner_shift_name, "field 'mSpinnerShiftName'", Spinner.class);
  }

  @Override
  public void unbind() {
    ShiftRequestFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so any repeated unbind hits the null check.
    this.target = null;

    // After unbind the fragment holds no reference to these views, and any later use of them
    // throws NullPointerException.
    target.mImageViewUser = null;
    target.mTextViewFromDate = null;
    target.mTextViewToDate = null;
    target.mTextViewFromTime = null;
    target.mTextViewToTime = null;
    target.mEditTextReason = null;
    target.mLinearLayoutSelectFromDate = null;
    target.mLinearLayoutSelectToDate = null;
    target.mLinearLayoutSelectFromTime = null;
    target.mLinearLayoutSelectToTime = null;
    target.mButtonSendRequest = null;
    target.mSpinnerShiftName = null;
  }
}
