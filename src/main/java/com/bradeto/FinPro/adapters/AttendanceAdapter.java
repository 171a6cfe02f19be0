/*
 * Binds attendance records to list rows. Each stored date is decrypted, parsed as yyyy-MM-dd and
 * shown as day of month, short weekday and a label that reads Today, Yesterday or the full weekday
 * name. Today's row is drawn in the primary colour with a bold label, and every other row in grey.
 * Tapping a row's card passes the record, its Crypto instance, the day string and the month
 * abbreviation to AttendanceDetailsClickListener, which builds the detail dialog from this
 * adapter's context.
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
import com.bradeto.FinPro.model.AttendanceItem;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class AttendanceAdapter extends RecyclerView.Adapter<AttendanceAdapter.AttendanceHolder> {

    /**
     * The caller's list is kept by reference, and getItemCount and binding read it directly.
     */
    private List<AttendanceItem> records;
    /**
     * Package-visible so AttendanceDetailsClickListener can build its dialog from it; it is also
     * used here for colour lookups.
     */
    Context context;


    public AttendanceAdapter(List<AttendanceItem> records,Context context) {
        this.records = records;
        this.context = context;
    }

    @Override
    public AttendanceHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_attendance,parent,false);
        return new AttendanceHolder(view);
    }

    @Override
    public void onBindViewHolder(AttendanceHolder holder, final int position) {
        final AttendanceItem item = records.get(position);
        String decyptDate = item.getDate();
        final Crypto crypto = new Crypto();
        final Locale locale = Locale.getDefault();
        final DateFormat sdf = new SimpleDateFormat("yyyy-MM-dd",locale);
        // Today and yesterday use the same pattern as the stored dates, so plain string equality
        // can match them below.
        String current_date = sdf.format(Calendar.getInstance().getTime());
        final Calendar c = Calendar.getInstance();

        // Calendar.add rolls across month and year ends, so on the first of a month yesterday is
        // the last day of the previous month.
        c.add(Calendar.DATE, -1);
        String yesterday_date = sdf.format(c.getTime());
        Log.e("AttendenceAdapter"," Current date "+current_date+" Yesterday_date "+yesterday_date);
        try {
            // A decrypt failure here, or a parse failure on the month line below, goes to the
            // outer catch and leaves the holder's views as they were.
            final String date = new String(crypto.decrypt(decyptDate));
            final SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd",locale);
            final SimpleDateFormat sdf3 = new SimpleDateFormat("dd",locale);
            final SimpleDateFormat sdf4 = new SimpleDateFormat("EE",locale);
            final SimpleDateFormat sdf5 = new SimpleDateFormat("MMM",locale);
            final SimpleDateFormat sdf6 = new SimpleDateFormat("EEEE",locale);
            final String name = sdf5.format(sdf2.parse(date));
            Log.e("Month", "name " + name);

            try {
                // Reads the same string with the same pattern as the month parse above, so a
                // malformed date is normally caught there first.
                Date date1 = sdf2.parse(date);
                String today = sdf3.format(date1);
                String week_day = sdf4.format(date1);
                String full_name_of_week = sdf6.format(date1);

                holder.dateText.setText(today);
                holder.weekDayText.setText(week_day);
                // Matching needs the decrypted text to be exactly yyyy-MM-dd. parse ignores
                // trailing text, so a value with a time appended still shows its day but never
                // reads Today or Yesterday.
                if (current_date.equals(date)) {
                    holder.fullDayText.setText("Today");
                } else if (yesterday_date.equals(date)) {
                    holder.fullDayText.setText("Yesterday");
                } else {
                    holder.fullDayText.setText(full_name_of_week);
                }
                final String finalToday = today;
                // The dialog gets only the day of month, such as "05", and the month abbreviation.
                // The item's time fields are decrypted there on click.
                holder.card.setOnClickListener(new AttendanceDetailsClickListener(this,crypto, item,
                        finalToday,name));

                // Both branches set every colour and the typeface because holders are reused, and
                // a recycled row would otherwise keep its old highlight.
                if (current_date.equals(date)) {
                    holder.dateText.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));
                    holder.weekDayText.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));
                    holder.fullDayText.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));
                    holder.fullDayText.setTypeface(null, Typeface.BOLD);
                } else {
                    holder.dateText.setTextColor(ContextCompat.getColor(context, R.color.grey));
                    holder.weekDayText.setTextColor(ContextCompat.getColor(context, R.color.grey));
                    holder.fullDayText.setTextColor(ContextCompat.getColor(context, R.color.grey));
                    holder.fullDayText.setTypeface(null);
                }


            } catch (ParseException e) {
                e.printStackTrace();
            }



        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return records.size();
    }

    public class AttendanceHolder extends RecyclerView.ViewHolder {
        TextView dateText, weekDayText, fullDayText;
        CardView card;

        public AttendanceHolder(View view) {
            super(view);
            dateText = (TextView) view.findViewById(R.id.txt_date);
            weekDayText = (TextView) view.findViewById(R.id.txt_week_day_name);
            fullDayText = (TextView) view.findViewById(R.id.txt_full_day_name);
            card = (CardView) view.findViewById(R.id.itemview_card);
        }
    }
}
