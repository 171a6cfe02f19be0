/*
 * Admin screen that lists departments kept by SessionManager under "departments" and opens a
 * dialog to add one. onCreateView runs initViews first, then setListeners, because the listeners
 * need the views that ButterKnife binds in initViews. The list uses a reversed layout manager and
 * a UserRolesAdapter loaded from the stored list. A swipe reloads that list. The floating button
 * opens a non-cancelable dialog built from the shared dialog_admin layout and relabelled for
 * departments, whose Add and Cancel buttons are handled by separate listener classes that receive
 * this fragment.
 */
package com.bradeto.FinPro.fragment;

import android.app.Dialog;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bradeto.FinPro.R;
import com.bradeto.FinPro.activities.AdminMainActivity;
import com.bradeto.FinPro.adapters.UserRolesAdapter;
import com.rengwuxian.materialedittext.MaterialEditText;

import app.data.local.prefs.SessionManager;

public class AdminDepartmentsFragment extends Fragment implements View.OnClickListener,
		SwipeRefreshLayout.OnRefreshListener {

	/**
	 * Filled by AdminDepartmentsFragment_ViewBinding when ButterKnife.bind runs in initViews, and
	 * nulled by its unbind.
	 */
	RecyclerView mRecyclerViewAdminDepartments;
	FloatingActionButton mFloatingActionButtonAdminAddDepartments;
	SwipeRefreshLayout mSwipeRefreshLayout;

	AdminMainActivity activity;
	/**
	 * Holds the most recently opened add dialog; every floating-button tap replaces it.
	 */
	Dialog addDialog;

	UserRolesAdapter adapter;


	/**
	 * The framework recreates fragments through this public no-argument constructor.
	 */
	public AdminDepartmentsFragment() {

	}


	@Override
	public void onRefresh() {
		// Refresh reloads the kept departments, then stops the spinner so the gesture does not
		// leave it running.
		adapter.setNames(SessionManager.getInstance().getList("departments"));
		mSwipeRefreshLayout.setRefreshing(false);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
	                         Bundle savedInstanceState) {

		// Inflate the layout for this fragment
		View view = inflater.inflate(R.layout.fragment_admin_departments, container, false);
		initViews(view);
		setListeners();
		return view;
	}

	private void setListeners() {
		mFloatingActionButtonAdminAddDepartments.setOnClickListener(this);
		mSwipeRefreshLayout.setOnRefreshListener(this);
	}

	@Override
	public void onClick(View v) {
		// Only the floating button's id is handled; any other view is ignored.
		switch (v.getId()) {
			case R.id.fab_admin_add_departments:
				showAddDialog();
				break;
		}
	}

	/**
	 * Shows the dialog for adding a new department
	 */
	private void showAddDialog() {

		// custom dialog
		final Dialog dialog = new Dialog(activity);
		addDialog = dialog;
		// Back and outside touches cannot dismiss the dialog, so only the Cancel listener closes
		// it.
		dialog.setCancelable(false);
		dialog.setContentView(R.layout.dialog_admin);
		// ColorDrawable(0) is fully transparent, so the window shows only the layout's own
		// background.
		dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));

		TextView txtAdminAddHeading = (TextView) dialog.findViewById(R.id.txt_admin_add_title);
		MaterialEditText edtAdminAddName = (MaterialEditText) dialog.findViewById(R.id.edt_admin_add_name);
		Button btnAdd = (Button) dialog.findViewById(R.id.btn_admin_add);
		Button btnCancel = (Button) dialog.findViewById(R.id.btn_admin_cancle);

		Typeface typeface = Typeface.createFromAsset(activity.getAssets(), "fonts/opensans_light.ttf");
		txtAdminAddHeading.setTypeface(typeface);
		// dialog_admin is shared with the designations screen, so the heading, hint and floating
		// label are set here to name departments.
		txtAdminAddHeading.setText("Add new Department");

		edtAdminAddName.setHint("Department");
		edtAdminAddName.setFloatingLabelText("Department");

		btnAdd.setOnClickListener(new AdminDepartmentsClickListener(this));
		btnCancel.setOnClickListener(new AdminDepartmentsCancelListener(this, dialog));

		dialog.show();
	}

	private void initViews(View view) {

		// The host must be AdminMainActivity, or this cast throws ClassCastException.
		activity = (AdminMainActivity) getActivity();
		// Binding must come before any use of the three view fields below.
		ButterKnife.bind(this, view);
		// Initialised here with the activity before getInstance is called at the end of this
		// method and in onRefresh.
		SessionManager.init(activity);
		activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
		activity.getSupportActionBar().setTitle(R.string.departments);

		LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext());
		// Reverse layout puts the list's items in reverse order, so the last stored department is
		// shown first.
		mLayoutManager.setReverseLayout(true);
		mLayoutManager.setStackFromEnd(true);
		mRecyclerViewAdminDepartments.setLayoutManager(mLayoutManager);

		adapter = new UserRolesAdapter(activity);
		mRecyclerViewAdminDepartments.setAdapter(adapter);
		adapter.setNames(SessionManager.getInstance().getList("departments"));


	}
}
