/*
 * Shows an admin the employee list held in the session store, with the newest entry first, and
 * opens the add-employee screen from the floating button. onCreateView inflates the layout, then
 * initViews binds the views and fills the adapter from the stored "employees" list, then
 * setListeners wires the button and the swipe gesture. That order matters because the listeners
 * are set on fields that exist only after binding. A refresh rereads the same stored list rather
 * than asking a server.
 */
package com.bradeto.FinPro.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import app.data.local.prefs.SessionManager;

import com.bradeto.FinPro.R;
import com.bradeto.FinPro.activities.AdminAddNewEmployeeActivity;
import com.bradeto.FinPro.activities.AdminMainActivity;
import com.bradeto.FinPro.adapters.EmployeeAdapter;

/**
 * Admin screen listing employees. The floating button opens the add-employee screen;
 * pull-to-refresh reloads the kept employees.
 */
public class AdminEmployeesFragment extends Fragment implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener {

    RecyclerView mRecyclerViewAdminEmployees;
    FloatingActionButton mFloatingActionButtonAdminAddEmployees;
    SwipeRefreshLayout mSwipeRefreshLayout;
    EmployeeAdapter adapter;
    AdminMainActivity activity;

    /**
     * Must run before setListeners, because ButterKnife.bind is what fills the view fields used
     * there. The session is initialised with the activity before getInstance is read at the end.
     */
    private void initViews(View view) {
        this.activity = (AdminMainActivity) getActivity();
        ButterKnife.bind(this, view);
        SessionManager.init(this.activity);
        this.activity.getWindow().setSoftInputMode(32);
        this.activity.getSupportActionBar().setTitle(R.string.employees);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        // Reverse layout together with stack-from-end draws the last adapter item on top and keeps
        // the list anchored at the top. For example, an adapter list [A, B, C] shows from top to
        // bottom as C, B, A.
        layoutManager.setReverseLayout(true);
        layoutManager.setStackFromEnd(true);
        this.mRecyclerViewAdminEmployees.setLayoutManager(layoutManager);
        this.adapter = new EmployeeAdapter(this.activity);
        this.mRecyclerViewAdminEmployees.setAdapter(this.adapter);
        this.adapter.setEmployees(SessionManager.getInstance().getList("employees"));
    }

    private void setListeners() {
        this.mFloatingActionButtonAdminAddEmployees.setOnClickListener(this);
        this.mSwipeRefreshLayout.setOnRefreshListener(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_admin_employees, container, false);
        initViews(view);
        setListeners();
        return view;
    }

    @Override
    public void onRefresh() {
        // The kept employees are read again, and the indicator is cleared at once.
        this.adapter.setEmployees(SessionManager.getInstance().getList("employees"));
        this.mSwipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onClick(View v) {
        // Only the add button is handled here; the swipe layout reports through onRefresh instead.
        if (v.getId() == R.id.fab_admin_add_employee) {
            startActivity(new Intent(this.activity, AdminAddNewEmployeeActivity.class));
        }
    }
}
