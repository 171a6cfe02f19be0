/*
 * Binds leave requests to rows. The creation date gives the row's day and weekday, and the from
 * and to dates are reformatted as dd/MM/yyyy. The decrypted number of days picks the layout: one
 * date for "1", first or second half for "0.5", otherwise a date range with a day count. A tap
 * opens LeaveDetailsClickListener, which reads this adapter's crypto and writes its status, so the
 * two share that state.
 */
package com.bradeto.FinPro.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bradeto.FinPro.Crypto;
import com.bradeto.FinPro.R;
import com.bradeto.FinPro.model.LeaveItem;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class LeaveAdapter extends RecyclerView.Adapter<LeaveAdapter.LeaveHolder> {

    private List<LeaveItem> records;
    Context context;
    /**
     * Written by LeaveDetailsClickListener with the decrypted status of the leave last opened.
     */
    String status;
    /**
     * Replaced with a new Crypto on every bind and read by the details and edit listeners through
     * this field. It is null until the first row binds.
     */
    Crypto crypto;

    public LeaveAdapter(List<LeaveItem> records, Context context) {
        this.records = records;
        this.context = context;
    }

    @Override
    public LeaveHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_leave_request_list,parent,false);
        return new LeaveHolder(view);
    }

    @Override
    public void onBindViewHolder(LeaveHolder holder, int position) {
        crypto = new Crypto();
        final LeaveItem item = records.get(position);
        final Locale locale = Locale.getDefault();
        try {
            final String decryptCurrentDate = new String(crypto.decrypt(item.getCreatedDate()));
            final SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd",locale);
            final SimpleDateFormat sdf3 = new SimpleDateFormat("dd",locale);
            final SimpleDateFormat sdf4 = new SimpleDateFormat("EE",locale);
            final SimpleDateFormat sdf5 = new SimpleDateFormat("MMM",locale);

            Date date = sdf.parse(decryptCurrentDate);
            String today = sdf3.format(date);
            String week_day = sdf4.format(date);
            String month_name = sdf5.format(date);
            holder.dateText.setText(today);
            holder.weekDayText.setText(week_day);

            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd/MM/yyyy",locale);
            Date date_from = sdf.parse(new String(crypto.decrypt(item.getFromDate())));
            Date date_to = sdf.parse(new String(crypto.decrypt(item.getToDate())));

            String date_fromdate = simpleDateFormat.format(date_from);
            String date_todate = simpleDateFormat.format(date_to);

            // Matching is on the exact decrypted text. "1" and "0.5" take their own branches, and
            // anything else, such as "2" or "1.0", is shown as a range.
            switch (new String(crypto.decrypt(item.getNoOfDays()))) {
                case "1":
                    holder.leaveDateText.setText(String.format("Date: %s", date_fromdate));
                    holder.daysText.setText(String.format("%s day leave ", new String(crypto.decrypt(item.getNoOfDays()))));
                    break;
                case "0.5":
                    holder.leaveDateText.setText(String.format("Date: %s", date_fromdate));

                    String time = new String(crypto.decrypt(item.getFromHalfTime()));
                    SimpleDateFormat parseSimpleDateFormat = new SimpleDateFormat("HH:mm:ss",locale);
                    SimpleDateFormat dateFormat = new SimpleDateFormat("HH.mm",locale);

                    // The start time is rewritten as HH.mm and read as a number, so minutes act as
                    // decimals. For example, 09:30:00 becomes 9.3, under 14.30, so first half;
                    // 15:00:00 becomes 15.0, so second half.
                    Date timeTwo = parseSimpleDateFormat.parse(time);

                    String time_fromdate = dateFormat.format(timeTwo);
                    float fromTwo = Float.parseFloat(time_fromdate);

                    if (fromTwo < 14.30) {
                        holder.daysText.setText(R.string.first_half);
                    }else{
                        holder.daysText.setText(R.string.second_half);
                    }

                     Log.e("ADAPTER", "onBindViewHolder: " + fromTwo);
                    break;
                default:
                    holder.leaveDateText.setText(String.format("Date: %s to %s", date_fromdate, date_todate));
                    holder.daysText.setText(String.format("%s days leave ", new String(crypto.decrypt(item.getNoOfDays()))));
                    break;
            }
            // The reason is decrypted last, so a failure earlier leaves it unset.
            holder.reasonText.setText(String.format("Reason : %s", new String(crypto.decrypt(item.getReason()))));

            final String finalToday = today;
            final String finalDate_fromdate = date_fromdate;
            final String finalDate_todate = date_todate;
            // The listener gets the day, the month abbreviation and both dates already in
            // dd/MM/yyyy form, plus the item for the fields it decrypts itself.
            holder.itemView.setOnClickListener(new LeaveDetailsClickListener(this,finalToday,
                    month_name,item,finalDate_fromdate,locale,
                    finalDate_todate));
        } catch (Exception e) {
            e.printStackTrace();
            // A row that can't be read opens no details, neither its own nor a recycled row's.
            holder.itemView.setOnClickListener(null);
        }
    }

    @Override
    public int getItemCount() {
        return records.size();
    }

    public class LeaveHolder extends RecyclerView.ViewHolder {
        TextView weekDayText, dateText, reasonText, daysText, leaveDateText;

        public LeaveHolder(View itemView) {
            super(itemView);
            weekDayText = (TextView) itemView.findViewById(R.id.txt_week_day_name);
            dateText = (TextView) itemView.findViewById(R.id.txt_date);
            reasonText = (TextView) itemView.findViewById(R.id.txt_leave_reason);
            daysText = (TextView) itemView.findViewById(R.id.txt_no_days);
            leaveDateText = (TextView) itemView.findViewById(R.id.txt_leave_date);
        }
    }
}
