/*
 * Click handler for a meeting row that opens a details dialog. It builds the dialog from the
 * adapter's context and decrypts the meeting's start time, end time, name, person and description
 * with the Crypto passed in. It shows these next to the day and month strings that the adapter
 * worked out when binding the row. Decryption failures are printed, and the dialog still opens.
 */
package com.bradeto.FinPro.adapters;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bradeto.FinPro.Crypto;
import com.bradeto.FinPro.DescriptionTextView;
import com.bradeto.FinPro.R;
import com.bradeto.FinPro.model.MeetingDetail;

class MeetingDetailsClickListener implements View.OnClickListener {
    MeetingDetail meeting;
    String month, date;
    MeetingsReportAdapter adapter;
    Crypto decryptor;

    MeetingDetailsClickListener(MeetingsReportAdapter adapter,Crypto decryptor,MeetingDetail meeting,String date,String month){
        this.adapter=adapter;
        this.decryptor=decryptor;
        this.meeting=meeting;
        this.date=date;
        this.month=month;
    }
    @Override
    public void onClick(View v) {
    Dialog dialog=new Dialog(adapter.context);
    dialog.setCancelable(false);
    dialog.setContentView(R.layout.dialog_meeting_details);
    // A transparent window background lets only the layout's own drawn shape show.
    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
    TextView startMeetingTime=dialog.findViewById(R.id.txt_start_meeting_time);
    TextView endMeetingTime=dialog.findViewById(R.id.txt_end_meeting_time);
    TextView companyName=dialog.findViewById(R.id.txt_company_name);
    TextView mMeetingDate=dialog.findViewById(R.id.txt_meeting_date);
    TextView mMeetingMonth=dialog.findViewById(R.id.txt_meeting_month);
    TextView personName=dialog.findViewById(R.id.txt_person_name);
    DescriptionTextView description=dialog.findViewById(R.id.txt_description);
    ImageView closeDialogImage=dialog.findViewById(R.id.image_close_dialog);
    try {
        // Fields are filled in this order. An exception stops the rest, so later fields keep what
        // the layout sets.
        startMeetingTime.setText(new String(decryptor.decrypt(meeting.getStartTime())));
        Log.e("MeetingsReportAdapter",""+new String(decryptor.decrypt(meeting.getStartTime())));
        endMeetingTime.setText(new String(decryptor.decrypt(meeting.getEndTime())));
        companyName.setText(new String(decryptor.decrypt(meeting.getMeetingName())));
        personName.setText(new String(decryptor.decrypt(meeting.getPerson())));
        description.setText(new String(decryptor.decrypt(meeting.getDescription())));

        // The description view gets its own click handler, built from this listener and that view.
        description.setOnClickListener(new ActionClickListener(this,description));
        closeDialogImage.setOnClickListener(new DialogCancelListener(this,dialog));
        // date and month can be null when the adapter could not parse the meeting date; TextView
        // shows null as empty text.
        mMeetingDate.setText(date);
        mMeetingMonth.setText(month);
    }
    catch (Exception e){e.printStackTrace();}
    // The dialog can't be cancelled, so its close button works even when a field can't be read.
    closeDialogImage.setOnClickListener(new DialogCancelListener(this,dialog));
    dialog.show();

    }
}
