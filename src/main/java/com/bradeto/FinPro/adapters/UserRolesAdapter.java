/*
 * Holds a list of names and binds each one to its row's txt_name view. The list starts empty and
 * is replaced whole by setNames.
 */
package com.bradeto.FinPro.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bradeto.FinPro.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter for a list of names kept by the admin (departments, designations, circulars), a row each.
 */
public class UserRolesAdapter extends RecyclerView.Adapter<UserRolesAdapter.UserRoleHolder>{

    Context context;
    /**
     * Empty until setNames is called, so the list shows no rows before then.
     */
    List<String> names = new ArrayList<>();

    public UserRolesAdapter(Context context) {
        this.context = context;
    }

    @Override
    public UserRolesAdapter.UserRoleHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_admin_userroles,parent,false);
        return new UserRoleHolder(view);
    }

    @Override
    public void onBindViewHolder(UserRolesAdapter.UserRoleHolder holder, int position) {
        holder.name.setText(names.get(position));
    }

    /**
     * Keeps the given list itself and redraws every row. A null list would make getItemCount
     * throw.
     */
    public void setNames(List<String> names) {
        this.names = names;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return names.size();
    }

    public class UserRoleHolder extends RecyclerView.ViewHolder {
        TextView name;

        public UserRoleHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.txt_name);
        }
    }
}
