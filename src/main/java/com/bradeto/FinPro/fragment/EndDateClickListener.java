/*
 * Opens the date picker for the end of the meeting report range, starting on the fragment's year,
 * month and dayOfMonth fields and handing the chosen date to an EndDateSetListener.
 */
package com.bradeto.FinPro.fragment;

import android.app.DatePickerDialog;
import android.content.Context;
import android.view.View;

import com.bradeto.FinPro.R;

class EndDateClickListener
  implements View.OnClickListener
{
  final MeetingReportFragment fragment;
  
  EndDateClickListener(MeetingReportFragment fragment)
  {
    this.fragment = fragment;
  }
  
  @Override
  public void onClick(View view)
  {
    Context context = this.fragment.getContext();
    EndDateSetListener dateSetListener = new EndDateSetListener(this);
    DatePickerDialog dialog = new DatePickerDialog(context, R.style.DatePickerDialogTheme, dateSetListener, this.fragment.year, this.fragment.month, this.fragment.dayOfMonth);
    // The upper limit is the current moment, so a future end date can't be picked.
    dialog.getDatePicker().setMaxDate(System.currentTimeMillis());
    dialog.show();
  }
}
