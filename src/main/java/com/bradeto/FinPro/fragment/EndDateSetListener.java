/*
 * Receives the end date picked in the meeting report's date dialog: it stores the date in the
 * fragment's endDate in yyyy-MM-dd form, shows it in dd/MM/yyyy form, and fetches the meetings
 * again when a network connection is present.
 */
package com.bradeto.FinPro.fragment;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import java.text.SimpleDateFormat;
import java.util.Date;

class EndDateSetListener
  implements DatePickerDialog.OnDateSetListener
{
  final EndDateClickListener endDateClickListener;
  
  EndDateSetListener(EndDateClickListener endDateClickListener)
  {
    this.endDateClickListener = endDateClickListener;
  }
  
  @Override
  public void onDateSet(DatePicker view, int year, int month, int dayOfMonth)
  {
    try
    {
      SimpleDateFormat serverFormat = new SimpleDateFormat("yyyy-MM-dd");
      SimpleDateFormat displayFormat = new SimpleDateFormat("dd/MM/yyyy");
      // DatePicker months count from 0, hence the +1; day 5 with month index 2 gives "-3-5" here.
      String serverDate = year + "-" + (month + 1) + "-" + dayOfMonth;
      String displayDate = dayOfMonth + "/" + (month + 1) + "/" + year;
      Date date = serverFormat.parse(serverDate);
      // Parsing and formatting pads the parts, so "-3-5" is stored as "-03-05" and "5/3/" is shown
      // as "05/03/"; both fields change before the network check, even without a connection.
      this.endDateClickListener.fragment.endDate = serverFormat.format(date);
      Date shownDate = displayFormat.parse(displayDate);
      this.endDateClickListener.fragment.mTextViewEndDate.setText(displayFormat.format(shownDate));
      if (this.endDateClickListener.fragment.isNetworkConnected())
      {
        this.endDateClickListener.fragment.fetchMeetings();
        return;
      }
      MeetingReportFragment.showToast(this.endDateClickListener.fragment, "No Internet connection");
      return;
    }
    catch (Exception e)
    {
      // A parse failure leaves endDate and the label unchanged and only asks the user to try
      // again.
      MeetingReportFragment.showSnackbar(this.endDateClickListener.fragment, "try again");
    }
  }
}
