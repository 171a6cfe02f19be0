package com.bradeto.FinPro.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bradeto.FinPro.R;

/**
 * Adapter for the user-roles list. It always reports 20 rows, and no row is bound to any data.
 */
public class UserRolesAdapter extends RecyclerView.Adapter<UserRolesAdapter.UserRoleHolder>{

    Context context;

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
    }

    @Override
    public int getItemCount() {
        return 20;
    }

    public class UserRoleHolder extends RecyclerView.ViewHolder {

        public UserRoleHolder(View itemView) {
            super(itemView);
        }
    }
}
