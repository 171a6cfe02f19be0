/*
 * Binds nine views from the inflated layout to the matching fields of MeetingFragment by id, and
 * clears them again on unbind. ButterKnife.bind in onCreateView creates it with the fragment and
 * its root view.
 */
package com.bradeto.FinPro.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradeto.FinPro.R;

public class MeetingFragment_ViewBinding implements Unbinder {
  private MeetingFragment target;

  /**
   * Each findRequiredViewAsType throws when the id is missing from the layout or the view has
   * another type, naming the field in the message.
   */
  public MeetingFragment_ViewBinding(MeetingFragment target, View source) {
    this.target = target;

    target.mTextViewMeetingStatus = Utils.findRequiredViewAsType(source, R.id.txt_meeting_status, "field 'mTextViewMeetingStatus'", TextView.class);
    target.mEditTextCompanyName = Utils.findRequiredViewAsType(source, R.id.edt_cmp_name, "field 'mEditTextCompanyName'", EditText.class);
    target.mEditTextPersonName = Utils.findRequiredViewAsType(source, R.id.edt_person_name, "field 'mEditTextPersonName'", EditText.class);
    target.mEditTextMeetingDescription = Utils.findRequiredViewAsType(source, R.id.edt_meeting_description, "field 'mEditTextMeetingDescription'", EditText.class);
    target.mEditTextMeetingLocation = Utils.findRequiredViewAsType(source, R.id.edt_meeting_location, "field 'mEditTextMeetingLocation'", EditText.class);
    target.mEditTextDate = Utils.findRequiredViewAsType(source, R.id.edt_date, "field 'mEditTextDate'", EditText.class);
    target.mLinearLayoutMeetingStatus = Utils.findRequiredViewAsType(source, R.id.linear_layout_meeting_status, "field 'mLinearLayoutMeetingStatus'", LinearLayout.class);
    target.mButtonStartMeeting = Utils.findRequiredViewAsType(source, R.id.btn_start_meeting, "field 'mButtonStartMeeting'", Button.class);
    target.mButtonEndMeeting = Utils.findRequiredViewAsType(source, R.id.btn_end_meeting, "field 'mButtonEndMeeting'", Button.class);
  }

  @Override
  public void unbind() {
    MeetingFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextViewMeetingStatus = null;
    target.mEditTextCompanyName = null;
    target.mEditTextPersonName = null;
    target.mEditTextMeetingDescription = null;
    target.mEditTextMeetingLocation = null;
    target.mEditTextDate = null;
    target.mLinearLayoutMeetingStatus = null;
    target.mButtonStartMeeting = null;
    target.mButtonEndMeeting = null;
  }
}
