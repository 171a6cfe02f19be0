/*
 * RecyclerView adapter that lists meetings as day cards. Each bind decrypts the meeting's date,
 * shows its day number and short weekday, and labels it Today, Yesterday or its full weekday name.
 * Today's card gets the primary colour and bold text. The same bind attaches a
 * MeetingDetailsClickListener that carries the Crypto instance and the computed day and month
 * strings, so the details dialog shows the same day as the row.
 */
package com.bradeto.FinPro.adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bradeto.FinPro.Crypto;
import com.bradeto.FinPro.R;
import com.bradeto.FinPro.model.MeetingDetail;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class MeetingsReportAdapter extends RecyclerView.Adapter<MeetingsReportAdapter.MeetingViewHolder> {

    private List<MeetingDetail> meetings;
    Context context;

    public MeetingsReportAdapter(List<MeetingDetail> meetings, Context context) {
        this.meetings = meetings;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return meetings.size();
    }

    @Override
    public void onBindViewHolder(MeetingViewHolder holder, int position) {

        // A new Crypto is made for each bind and shared with this row's click listener.
        Crypto decryptor=new Crypto();
        String month=null;
        String date=null;
        String fullDate=null;

        final MeetingDetail meeting=meetings.get(position);
        Log.e("MeetingsReportAdapter",""+meeting.getStartTime());

        // get the current date
        Date currentDate = Calendar.getInstance().getTime();
        // Today and yesterday use the same yyyy-MM-dd pattern as the decrypted date, because the
        // checks below compare strings, not dates.
        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        String todayDate=dateFormat.format(currentDate);

        Calendar yesterday = Calendar.getInstance();
        // Calendar.add rolls across month and year, so on the first of a month yesterday is the
        // last day of the previous month.
        yesterday.add(Calendar.DATE, -1);
        String yesterdayDate=dateFormat.format(yesterday.getTime());

        try {
            // If decryption or parsing fails, the catch leaves null whichever of fullDate, date
            // and month was not yet set, and the row is then coloured as not today.
            fullDate=new String(decryptor.decrypt(meetings.get(position).getDate()));
        SimpleDateFormat desiredFull = new SimpleDateFormat("yyyy-MM-dd");
        SimpleDateFormat dateFormats = new SimpleDateFormat("dd");
        SimpleDateFormat weekDayFormat = new SimpleDateFormat("EE");
        SimpleDateFormat fullDayNameFormat = new SimpleDateFormat("EEEE");
        SimpleDateFormat monthFormat = new SimpleDateFormat("MMM");
            month=monthFormat.format(desiredFull.parse(fullDate));
        Date outDate = desiredFull.parse(fullDate);
        date=dateFormats.format(outDate);
        String weekDay = weekDayFormat.format(outDate);
        String mFullDayName = fullDayNameFormat.format(outDate);
        holder.dayNumber.setText(date);
        holder.weekDay.setText(weekDay);
            // Example: a decrypted date equal to today's string shows "Today", one equal to the
            // previous day shows "Yesterday", and any other shows the full weekday name in the
            // device locale.
            if (todayDate.equals(fullDate))
                holder.fullDayName.setText("Today");
            else if(yesterdayDate.equals(fullDate))
                holder.fullDayName.setText("Yesterday");
            else
                holder.fullDayName.setText(mFullDayName);
        } catch (Exception e) {
            e.printStackTrace();
        }

        holder.itemView.setOnClickListener(new MeetingDetailsClickListener(this,decryptor,meeting,date,month));
        // Both branches set colours and typeface because holders are reused. Without this, a card
        // once styled as today would keep primary bold text for another date.
        if (todayDate.equals(fullDate)) {
            holder.dayNumber.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));
            holder.weekDay.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));
            holder.fullDayName.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));
            holder.fullDayName.setTypeface(null, Typeface.BOLD);
        }
       else {
            holder.dayNumber.setTextColor(ContextCompat.getColor(context, R.color.grey));
            holder.weekDay.setTextColor(ContextCompat.getColor(context, R.color.grey));
            holder.fullDayName.setTextColor(ContextCompat.getColor(context, R.color.grey));
            // A null typeface restores the default.
            holder.fullDayName.setTypeface(null);

        }

    }

    @Override
    public MeetingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.row_meetings,parent,false);
        return new MeetingViewHolder(view);
    }

    public class MeetingViewHolder extends RecyclerView.ViewHolder{

        TextView weekDay;
        TextView dayNumber;
        TextView fullDayName;
        CardView itemCard;

        public MeetingViewHolder(View itemView) {
            super(itemView);

            weekDay=itemView.findViewById(R.id.txt_week_day_name);
            dayNumber=itemView.findViewById(R.id.txt_date);
            fullDayName=itemView.findViewById(R.id.txt_full_day_name);
            itemCard=itemView.findViewById(R.id.itemview_card);
        }
    }
}
