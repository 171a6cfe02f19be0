/*
 * Admin screen that lists designations stored by SessionManager under "designations" and opens a
 * dialog to add one. onCreateView runs initViews before setListeners, since ButterKnife fills the
 * view fields in initViews and the listeners need them. The list uses a reversed
 * LinearLayoutManager and a UserRolesAdapter loaded from the stored list. A swipe reloads that
 * list. The floating button opens a non-cancelable dialog from the shared dialog_admin layout,
 * relabelled for designations, whose Add and Cancel buttons are handled by separate listener
 * classes given this fragment.
 */
package com.bradeto.FinPro.fragment;

import android.annotation.SuppressLint;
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

public class AdminDesignationsFragment extends Fragment implements View.OnClickListener,
		SwipeRefreshLayout.OnRefreshListener {

	/**
	 * Despite its name, it is bound to recyclerview_admin_designation and shows the designations
	 * list.
	 */
	RecyclerView mRecyclerViewAdminEmployees;
	FloatingActionButton mFloatingActionButtonAdminAddDesignation;
	SwipeRefreshLayout mSwipeRefreshLayout;

	AdminMainActivity activity;
	/**
	 * Keeps the latest add dialog; every floating-button tap overwrites it.
	 */
	Dialog addDialog;

	UserRolesAdapter adapter;

	/**
	 * Required public no-argument constructor used by the framework to recreate the fragment.
	 */
	public AdminDesignationsFragment() {
	}

	@Override
	public void onRefresh() {
		// Refresh reloads the kept designations, then stops the spinner so the gesture does not
		// leave it running.
		adapter.setNames(SessionManager.getInstance().getList("designations"));
		mSwipeRefreshLayout.setRefreshing(false);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
	                         Bundle savedInstanceState) {

		// Inflate the layout for this fragment
		View view = inflater.inflate(R.layout.fragment_admin_designations, container, false);
		initViews(view);
		setListeners();
		return view;
	}

	private void setListeners() {
		mSwipeRefreshLayout.setOnRefreshListener(this);
		mFloatingActionButtonAdminAddDesignation.setOnClickListener(this);
	}

	@Override
	@SuppressLint("RestrictedApi")
	public void onClick(View v) {
		// Only the floating button's id is handled; other views do nothing.
		switch (v.getId()) {
			case R.id.fab_admin_add_designation:
				showAddDialog();
				break;
		}
	}

	/**
	 * Shows the dialog for adding a new designation
	 */
	private void showAddDialog() {

		// custom dialog
		final Dialog dialog = new Dialog(activity);
		addDialog = dialog;
		// Non-cancelable, so back and outside touches are ignored and only the Cancel listener
		// closes the dialog.
		dialog.setCancelable(false);
		dialog.setContentView(R.layout.dialog_admin);
		dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));

		TextView txtAdminAddHeading = (TextView) dialog.findViewById(R.id.txt_admin_add_title);
		MaterialEditText edtAdminAddName = (MaterialEditText) dialog.findViewById(R.id.edt_admin_add_name);
		Button btnAdd = (Button) dialog.findViewById(R.id.btn_admin_add);
		Button btnCancel = (Button) dialog.findViewById(R.id.btn_admin_cancle);

		Typeface typeface = Typeface.createFromAsset(activity.getAssets(), "fonts/opensans_light.ttf");
		txtAdminAddHeading.setTypeface(typeface);
		// The layout is shared with the departments screen, so heading, hint and floating label
		// are set here to name designations.
		txtAdminAddHeading.setText("Add new Designation");

		edtAdminAddName.setHint("Designation");
		edtAdminAddName.setFloatingLabelText("Designation");

		btnAdd.setOnClickListener(new AdminDesignationsClickListener(this));
		btnCancel.setOnClickListener(new AdminDesignationsCancelListener(this, dialog));

		dialog.show();
	}

	private void initViews(View view) {

		// Requires AdminMainActivity as host; any other activity makes this cast throw
		// ClassCastException.
		activity = (AdminMainActivity) getActivity();
		ButterKnife.bind(this, view);
		// Initialised before getInstance is used at the end of this method and in onRefresh.
		SessionManager.init(activity);
		activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
		activity.getSupportActionBar().setTitle(R.string.designations);

		LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext());
		// Reverse layout shows the stored designations in reverse order, the last entry first.
		mLayoutManager.setReverseLayout(true);
		mLayoutManager.setStackFromEnd(true);
		mRecyclerViewAdminEmployees.setLayoutManager(mLayoutManager);

		adapter = new UserRolesAdapter(activity);
		mRecyclerViewAdminEmployees.setAdapter(adapter);
		adapter.setNames(SessionManager.getInstance().getList("designations"));


	}

}
