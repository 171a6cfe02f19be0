package com.bradeto.FinPro.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bradeto.FinPro.R;

/**
 * Adapter for the role list. It reuses the user-roles row layout and always reports 20 unbound
 * rows.
 */
public class RoleListAdapter extends RecyclerView.Adapter<RoleListAdapter.RoleListHolder>{

    Context context;

    public RoleListAdapter(Context context) {
        this.context = context;
    }

    @Override
    public RoleListAdapter.RoleListHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_admin_userroles,parent,false);
        return new RoleListHolder(view);
    }

    @Override
    public void onBindViewHolder(RoleListAdapter.RoleListHolder holder, int position) {

    }

    @Override
    public int getItemCount() {
        return 20;
    }

    public class RoleListHolder extends RecyclerView.ViewHolder {
        public RoleListHolder(View itemView) {
            super(itemView);
        }
    }
}
