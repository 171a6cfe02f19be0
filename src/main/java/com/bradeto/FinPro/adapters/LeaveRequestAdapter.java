package com.bradeto.FinPro.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bradeto.FinPro.R;

import java.util.List;

/**
 * The row count follows items, but nothing from an item is written into its row.
 */
public class LeaveRequestAdapter extends RecyclerView.Adapter<LeaveRequestAdapter.LeaveRequestViewHolder>{

    Context context;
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
     * Rows keep the content of the inflated layout; the item at position is never read.
     */
    @Override
    public void onBindViewHolder(LeaveRequestViewHolder holder, int position) {
    }

    @Override
    public LeaveRequestViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.row_leave_request_list,parent,false);
        return new LeaveRequestViewHolder(view);
    }

    public class LeaveRequestViewHolder extends  RecyclerView.ViewHolder{

        public LeaveRequestViewHolder(View itemView) {
            super(itemView);
        }
    }
}
