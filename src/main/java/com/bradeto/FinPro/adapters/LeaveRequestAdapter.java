/*
 * RecyclerView adapter that shows one row per item from a list of maps whose values are encrypted
 * and are read through AppUtils.decrypt. onCreateViewHolder inflates the row layout, and the
 * holder looks up its five text views once. onBindViewHolder decrypts and formats into them the
 * created date, the date range, the shift with its status, and the reason.
 */
package com.bradeto.FinPro.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bradeto.FinPro.AppUtils;
import com.bradeto.FinPro.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Shift requests, one row each: the day it was asked, the dates, the shift with its status and the reason.
 */
public class LeaveRequestAdapter extends RecyclerView.Adapter<LeaveRequestAdapter.LeaveRequestViewHolder>{

    Context context;
    /**
     * Each element must be a Map with String values under created_date, from_date, to_date,
     * shift_name, status and reason; elements of other types fail the casts in onBindViewHolder.
     */
    List<Object> items;

    public LeaveRequestAdapter(Context context, List<Object> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Each item is the request as the server sent it, a JSON object whose values are encrypted.
     */
    @Override
    public void onBindViewHolder(LeaveRequestViewHolder holder, int position) {
        Map<?, ?> request = (Map<?, ?>) items.get(position);
        AppUtils utils = new AppUtils();
        try {
            // created_date must decrypt to yyyy-MM-dd. It then shows as a two-digit day of month,
            // and EE gives the short weekday name in the device locale. A failed decrypt or parse
            // is printed and skips only these two fields.
            Date created = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(utils.decrypt((String) request.get("created_date")));
            holder.date.setText(new SimpleDateFormat("dd", Locale.getDefault()).format(created));
            holder.weekDay.setText(new SimpleDateFormat("EE", Locale.getDefault()).format(created));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Example: from and to values that decrypt to two dates give "Date: <from> to <to>". A
        // shift name Night with status Approved gives "Night shift (Approved)".
        holder.dates.setText(String.format("Date: %s to %s", utils.decrypt((String) request.get("from_date")), utils.decrypt((String) request.get("to_date"))));
        holder.shift.setText(String.format("%s shift (%s)", utils.decrypt((String) request.get("shift_name")), utils.decrypt((String) request.get("status"))));
        holder.reason.setText(String.format("Reason : %s", utils.decrypt((String) request.get("reason"))));
    }

    @Override
    public LeaveRequestViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.row_leave_request_list,parent,false);
        return new LeaveRequestViewHolder(view);
    }

    public class LeaveRequestViewHolder extends  RecyclerView.ViewHolder{

        TextView date, weekDay, dates, shift, reason;

        public LeaveRequestViewHolder(View itemView) {
            super(itemView);
            date = itemView.findViewById(R.id.txt_date);
            weekDay = itemView.findViewById(R.id.txt_week_day_name);
            dates = itemView.findViewById(R.id.txt_leave_date);
            shift = itemView.findViewById(R.id.txt_no_days);
            reason = itemView.findViewById(R.id.txt_leave_reason);
        }
    }
}
