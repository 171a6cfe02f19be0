/*
 * Binds holiday records to rows. Each encrypted date is decrypted and parsed as yyyy-MM-dd, then
 * shown as day of month, short weekday and month abbreviation next to the decrypted holiday name.
 * A holiday on the device's current date is drawn in the primary colour with a bold name, and the
 * others in grey. Each bound row gets a HolidayClickListener.
 */
package com.bradeto.FinPro.adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bradeto.FinPro.Crypto;
import com.bradeto.FinPro.R;
import com.bradeto.FinPro.model.HolidayItem;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class HolidayAdapter extends RecyclerView.Adapter<HolidayAdapter.HolidayHolder> {

    private List<HolidayItem> holidays;
    private Context context;

    public HolidayAdapter(List<HolidayItem> records, Context context) {
        this.holidays = records;
        this.context = context;
    }

    @Override
    public HolidayHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_holidays,parent,false);
        return new HolidayHolder(view);
    }

    @Override
    public void onBindViewHolder(HolidayHolder holder, int position) {
        final HolidayItem item = holidays.get(position);
        final String decyptHoliday_date = item.getHolidayDate();
        final Crypto crypto = new Crypto();
        final Locale locale = Locale.getDefault();

        try {
            final SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd",locale);
            final SimpleDateFormat sdf3 = new SimpleDateFormat("dd",locale);
            final SimpleDateFormat sdf4 = new SimpleDateFormat("EE",locale);
            final SimpleDateFormat sdf5 = new SimpleDateFormat("MMM",locale);

            // Formatted with the same pattern as the stored dates so the string comparison below
            // can match.
            String current_date = sdf.format(Calendar.getInstance().getTime());
            Date date = null;
            // parse reads from the start and ignores trailing text, so a date with extra
            // characters still displays but fails the today check.
            date = sdf.parse(new String(crypto.decrypt(decyptHoliday_date)));
            String today = sdf3.format(date);
            String week_day = sdf4.format(date);
            String month = sdf5.format(date);

            holder.dateText.setText(today);
            holder.weekDayText.setText(week_day);
            holder.monthNameText.setText(month);
            holder.holidayNameText.setText(new String(crypto.decrypt(item.getHolidayName())));

            holder.itemView.setOnClickListener(new HolidayClickListener(this));

            // Decrypts the date a second time and compares the whole decrypted string, not the
            // parsed date.
            if (current_date.equals(new String(crypto.decrypt(decyptHoliday_date)))) {
                // Colour and typeface are set on both branches because recycled holders keep their
                // earlier styling.
                holder.dateText.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));
                holder.weekDayText.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));
                holder.monthNameText.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));
                holder.holidayNameText.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));
                holder.holidayNameText.setTypeface(null, Typeface.BOLD);
            } else {
                holder.dateText.setTextColor(ContextCompat.getColor(context, R.color.grey));
                holder.weekDayText.setTextColor(ContextCompat.getColor(context, R.color.grey));
                holder.monthNameText.setTextColor(ContextCompat.getColor(context, R.color.grey));
                holder.holidayNameText.setTextColor(ContextCompat.getColor(context, R.color.grey));
                holder.holidayNameText.setTypeface(null);
            }

        } catch (Exception e) {
            // Any decrypt or parse failure skips the rest of the binding. Views already set before
            // the failure keep their new text.
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return holidays.size();
    }

    public class HolidayHolder extends RecyclerView.ViewHolder {
        TextView dateText, weekDayText, holidayNameText,monthNameText;
        public HolidayHolder(View itemView) {
            super(itemView);
            dateText = (TextView) itemView.findViewById(R.id.txt_date);
            weekDayText = (TextView) itemView.findViewById(R.id.txt_week_day_name);
            holidayNameText = (TextView) itemView.findViewById(R.id.txt_holiday_name);
            monthNameText = (TextView) itemView.findViewById(R.id.txt_month_name);

        }
    }
}
