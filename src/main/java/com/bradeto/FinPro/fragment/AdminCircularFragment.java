/*
 * Admin screen that lists circulars kept by SessionManager under "circulars" and opens a dialog to
 * send a new one. onCreateView inflates the layout and calls initViews, which binds the views,
 * initialises SessionManager, attaches a UserRolesAdapter and loads the list. It then calls
 * setListeners, which wires the floating button and swipe refresh to this fragment. A swipe
 * reloads the same stored list. The floating button builds a non-cancelable dialog whose Send and
 * Cancel buttons are handled by separate listener classes that receive this fragment.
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

public class AdminCircularFragment extends Fragment implements View.OnClickListener,
		SwipeRefreshLayout.OnRefreshListener {


	/**
	 * Filled by AdminCircularFragment_ViewBinding during ButterKnife.bind in initViews, and set
	 * back to null by its unbind.
	 */
	RecyclerView mRecyclerViewAdminCircular;
	FloatingActionButton mFloatingActionButtonAdminAddCircular;
	SwipeRefreshLayout mSwipeRefreshLayout;

	AdminMainActivity activity;
	/**
	 * Holds the most recent add dialog; every floating-button tap replaces it.
	 */
	Dialog addDialog;
	UserRolesAdapter adapter;



	/**
	 * Fragments need a public no-argument constructor so the framework can recreate them.
	 */
	public AdminCircularFragment() {
	}


	@Override
	public void onRefresh() {
		// Reloads from SessionManager only, then stops the spinner so it does not stay visible
		// after the gesture.
		adapter.setNames(SessionManager.getInstance().getList("circulars"));
		mSwipeRefreshLayout.setRefreshing(false);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
	                         Bundle savedInstanceState) {

		// Inflate the layout for this fragment
		View view = inflater.inflate(R.layout.fragment_admin_circular, container, false);
		initViews(view);
		// Must follow initViews, because the bound views are null until ButterKnife.bind runs
		// there.
		setListeners();

		return view;
	}

	private void setListeners() {
		mFloatingActionButtonAdminAddCircular.setOnClickListener(this);
		mSwipeRefreshLayout.setOnRefreshListener(this);
	}

	@Override
	public void onClick(View v) {
		// Only the floating button is handled; clicks from any other view fall through and do
		// nothing.
		switch (v.getId()) {
			case R.id.fab_admin_add_circular:
				showAddDialog();
				break;
		}
	}


	/**
	 * Shows the dialog for sending a new circular
	 */
	private void showAddDialog() {

		// custom dialog
		final Dialog dialog = new Dialog(activity);
		addDialog = dialog;
		// With cancelable set to false, back and outside touches do not close the dialog, so only
		// the Cancel listener does.
		dialog.setCancelable(false);
		dialog.setContentView(R.layout.dialog_admin_circular);
		// ColorDrawable(0) is fully transparent, so only the layout's own background is drawn.
		dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));

		TextView txtAdminAddHeading = (TextView) dialog.findViewById(R.id.txt_admin_add_title);
		MaterialEditText edtAdminAddTitle = (MaterialEditText) dialog.findViewById(R.id.edt_admin_add_title);
		MaterialEditText edtAdminAddMessage = (MaterialEditText) dialog.findViewById(R.id.edt_admin_add_message);
		Button btnAdd = (Button) dialog.findViewById(R.id.btn_admin_send);
		Button btnCancel = (Button) dialog.findViewById(R.id.btn_admin_cancle);

		Typeface typeface = Typeface.createFromAsset(activity.getAssets(), "fonts/opensans_light.ttf");
		txtAdminAddHeading.setTypeface(typeface);

		btnAdd.setOnClickListener(new AdminCircularClickListener(this));
		btnCancel.setOnClickListener(new AdminCircularCancelListener(this, dialog));

		dialog.show();
	}

	private void initViews(View view) {

		// The fragment must be hosted by AdminMainActivity, or this cast throws
		// ClassCastException.
		activity = (AdminMainActivity) getActivity();
		ButterKnife.bind(this, view);
		// Initialised with the activity before getInstance is used at the end of this method and
		// in onRefresh.
		SessionManager.init(activity);
		activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
		activity.getSupportActionBar().setTitle(R.string.circular);
		// The layout manager is attached before the adapter, and the adapter before its names are
		// set.
		mRecyclerViewAdminCircular.setLayoutManager(new LinearLayoutManager(getContext()));
		adapter = new UserRolesAdapter(activity);
		mRecyclerViewAdminCircular.setAdapter(adapter);
		adapter.setNames(SessionManager.getInstance().getList("circulars"));


	}
}
