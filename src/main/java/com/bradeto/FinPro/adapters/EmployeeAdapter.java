/*
 * Shows employee names from a string list set after construction. Each bind loads the row image
 * with Glide into the profile view and sets the name text.
 */
package com.bradeto.FinPro.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bradeto.FinPro.R;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter for the employee list, a row for each employee the admin keeps; every row loads the same
 * fixed image.
 */
public class EmployeeAdapter extends RecyclerView.Adapter<EmployeeAdapter.EmployeeHolder> {

    Context context;
    /**
     * Starts empty, so the list shows no rows until setEmployees is called.
     */
    List<String> employees = new ArrayList<>();

    public EmployeeAdapter(Context context) {
        this.context = context;
    }

    @Override
    public EmployeeAdapter.EmployeeHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_admin_employees,parent,false);
        return new EmployeeHolder(view);
    }

    @Override
    public void onBindViewHolder(EmployeeAdapter.EmployeeHolder holder, int position) {
        // The base address comes from the finpro.assets.url system property, with a built-in
        // fallback. It must end in a slash because the image path is appended directly.
        Glide.with(context).load(System.getProperty("finpro.assets.url", "http://203.0.113.10:4507/") + "attendence/assets/img/5b6c28c05810f.png")
                .into(holder.profileImage);
        holder.employee.setText(employees.get(position));
    }

    /**
     * Keeps the given list itself and redraws every row. Passing null would make getItemCount
     * throw.
     */
    public void setEmployees(List<String> employees) {
        this.employees = employees;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return employees.size();
    }

    public class EmployeeHolder extends RecyclerView.ViewHolder {
        ImageView profileImage;
        TextView employee;

        public EmployeeHolder(View itemView) {
            super(itemView);
            profileImage = (ImageView) itemView.findViewById(R.id.img_employee_profile);
            employee = itemView.findViewById(R.id.txt_employee);
        }
    }
}
