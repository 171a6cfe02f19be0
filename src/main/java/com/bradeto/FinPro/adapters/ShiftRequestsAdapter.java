/*
 * RecyclerView adapter for shift requests held as maps with encrypted String values. setRequests
 * swaps in a new list and redraws. Each bind loads the session's profile image into the row,
 * formats the decrypted shift name, dates and status into one line, and attaches a
 * ShiftRequestClickListener that opens a dialog with that same image.
 */
package com.bradeto.FinPro.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bradeto.FinPro.AppUtils;
import com.bradeto.FinPro.R;

import app.data.local.prefs.SessionManager;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The user's shift requests, one row each with the session profile image and the request.
 */
public class ShiftRequestsAdapter extends RecyclerView.Adapter<ShiftRequestsAdapter.ShiftRequestViewHolder>{

    /**
     * Rewritten on every bind from the session's "profile" value, and read by the click listener
     * when a row is tapped.
     */
    String profileUrl;
    Context context;
    /**
     * Starts empty, so the list shows no rows until setRequests is called.
     */
    List<Object> requests = new ArrayList<>();
    public ShiftRequestsAdapter(Context context) {
        this.context = context;
    }

    public void setRequests(List<Object> requests) {
        this.requests = requests;
        // Re-binds every row, since no finer change is reported.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // One row per shift request of the user.
        return requests.size();
    }

    @Override
    public void onBindViewHolder(ShiftRequestViewHolder holder, int position) {

        SessionManager sessionManager=SessionManager.getInstance();
        profileUrl=sessionManager.getString("profile");
        Glide.with(context).load(profileUrl).into(holder.profileImage);
        holder.itemView.setOnClickListener(new ShiftRequestClickListener(this));
        Map<?, ?> request = (Map<?, ?>) requests.get(position);
        AppUtils utils = new AppUtils();
        // Example: shift Night, dates A and B, and status Pending give "Night shift, A to B
        // (Pending)".
        holder.request.setText(String.format("%s shift, %s to %s (%s)", utils.decrypt((String) request.get("shift_name")),
                utils.decrypt((String) request.get("from_date")), utils.decrypt((String) request.get("to_date")), utils.decrypt((String) request.get("status"))));

    }

    @Override
    public ShiftRequestViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.row_shift_requests,parent,false);
        return new ShiftRequestViewHolder(view);
    }

    public class ShiftRequestViewHolder extends RecyclerView.ViewHolder {

        ImageView profileImage;
        TextView request;

        public ShiftRequestViewHolder(View itemView) {
            super(itemView);

            profileImage=itemView.findViewById(R.id.img_user_pro);
            request=itemView.findViewById(R.id.txt_shift_request);
        }
    }
}
