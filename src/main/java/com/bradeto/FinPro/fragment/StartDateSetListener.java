/*
 * Receives the start date picked in the meeting report's date dialog: it stores the date in the
 * fragment's startDate in yyyy-MM-dd form, shows it in dd/MM/yyyy form, and fetches the meetings
 * again when a network connection is present.
 */
package com.bradeto.FinPro.fragment;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import java.text.SimpleDateFormat;
import java.util.Date;

class StartDateSetListener
  implements DatePickerDialog.OnDateSetListener
{
  final StartDateClickListener startDateClickListener;
  
  StartDateSetListener(StartDateClickListener startDateClickListener)
  {
    this.startDateClickListener = startDateClickListener;
  }
  
  @Override
  public void onDateSet(DatePicker view, int year, int month, int dayOfMonth)
  {
    try
    {
      SimpleDateFormat serverFormat = new SimpleDateFormat("yyyy-MM-dd");
      SimpleDateFormat displayFormat = new SimpleDateFormat("dd/MM/yyyy");
      // DatePicker months count from 0, hence the +1; day 9 with month index 0 gives "-1-9" here.
      String serverDate = year + "-" + (month + 1) + "-" + dayOfMonth;
      String displayDate = dayOfMonth + "/" + (month + 1) + "/" + year;
      Date date = serverFormat.parse(serverDate);
      // Parsing and formatting pads the parts, so "-1-9" is stored as "-01-09" and "9/1/" is shown
      // as "09/01/"; both fields change before the network check, even without a connection.
      this.startDateClickListener.fragment.startDate = serverFormat.format(date);
      Date shownDate = displayFormat.parse(displayDate);
      this.startDateClickListener.fragment.mTextViewStartDate.setText(displayFormat.format(shownDate));
      if (this.startDateClickListener.fragment.isNetworkConnected())
      {
        this.startDateClickListener.fragment.fetchMeetings();
        return;
      }
      MeetingReportFragment.showToast(this.startDateClickListener.fragment, "No Internet connection");
      return;
    }
    catch (Exception e)
    {
      // A parse failure leaves startDate and the label unchanged and only asks the user to try
      // again.
      MeetingReportFragment.showSnackbar(this.startDateClickListener.fragment, "try again");
    }
  }
}
