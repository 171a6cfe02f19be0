package com.bradeto.FinPro.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bradeto.FinPro.R;

import app.data.local.prefs.SessionManager;
import com.bumptech.glide.Glide;

/**
 * Has no backing list. The row count is fixed, and every row loads the same session profile image.
 */
public class ShiftRequestsAdapter extends RecyclerView.Adapter<ShiftRequestsAdapter.ShiftRequestViewHolder>{

    String profileUrl;
    Context context;
    public ShiftRequestsAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // Always 15 rows, independent of any data.
        return 15;
    }

    @Override
    public void onBindViewHolder(ShiftRequestViewHolder holder, int position) {

        SessionManager sessionManager=SessionManager.getInstance();
        // Read again on every bind and kept in a field, so the dialog shows the last bound value,
        // not one tied to the clicked row.
        profileUrl=sessionManager.getString("profile");
        Glide.with(context).load(profileUrl).into(holder.profileImage);
        // A new listener is created each bind; it reads profileUrl from the adapter only on click.
        holder.itemView.setOnClickListener(new ShiftRequestClickListener(this));

    }

    @Override
    public ShiftRequestViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.row_shift_requests,parent,false);
        return new ShiftRequestViewHolder(view);
    }

    public class ShiftRequestViewHolder extends RecyclerView.ViewHolder {

        ImageView profileImage;

        public ShiftRequestViewHolder(View itemView) {
            super(itemView);

            profileImage=itemView.findViewById(R.id.img_user_pro);
        }
    }
}
