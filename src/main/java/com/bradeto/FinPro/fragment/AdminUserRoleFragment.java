/*
 * Lets an admin see the user roles held in the session store and add new ones through a dialog.
 * View setup runs in three steps: bind the views, fill a RoleListAdapter from the stored
 * "user_roles" list, then wire the floating button and the swipe gesture. Each tap on the button
 * builds a fresh dialog, keeps it in addDialog, and hands its two buttons to listener objects that
 * receive this fragment. A refresh only rereads the stored list.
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
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

import app.data.local.prefs.SessionManager;

import com.bradeto.FinPro.R;
import com.bradeto.FinPro.activities.AdminMainActivity;
import com.bradeto.FinPro.adapters.RoleListAdapter;
import com.rengwuxian.materialedittext.MaterialEditText;

/**
 * Admin screen for user roles. The floating button opens an add dialog; pull-to-refresh reloads the
 * kept roles.
 */
public class AdminUserRoleFragment extends Fragment implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener {

    RecyclerView mRecyclerViewAdminUserRole;
    FloatingActionButton mFloatingActionButtonAdminAddUserRole;
    SwipeRefreshLayout mSwipeRefreshLayout;
    RoleListAdapter adapter;
    AdminMainActivity activity;
    /**
     * Holds the dialog built by the latest showAddDialog call; each tap replaces it, so it refers
     * only to the most recently opened dialog.
     */
    Dialog addDialog;

    /**
     * Must run before setListeners, since the button and swipe fields are filled by
     * ButterKnife.bind here. The session is initialised before the roles are read at the end.
     */
    private void initViews(View view) {
        this.activity = (AdminMainActivity) getActivity();
        ButterKnife.bind(this, view);
        SessionManager.init(this.activity);
        this.activity.getWindow().setSoftInputMode(32);
        this.activity.getSupportActionBar().setTitle(R.string.user_roles);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        // Same arrangement as the employees list: the last item is drawn on top and the list is
        // anchored at the top, so [A, B, C] shows as C, B, A.
        layoutManager.setReverseLayout(true);
        layoutManager.setStackFromEnd(true);
        this.mRecyclerViewAdminUserRole.setLayoutManager(layoutManager);
        this.adapter = new RoleListAdapter(this.activity);
        this.mRecyclerViewAdminUserRole.setAdapter(this.adapter);
        this.adapter.setNames(SessionManager.getInstance().getList("user_roles"));
    }

    private void setListeners() {
        this.mFloatingActionButtonAdminAddUserRole.setOnClickListener(this);
        this.mSwipeRefreshLayout.setOnRefreshListener(this);
    }

    /**
     * The dialog uses a general add layout; the title, hint and floating label set below are what
     * make it about user roles.
     */
    private void showAddDialog() {
        Dialog dialog = new Dialog(this.activity);
        this.addDialog = dialog;
        // Back presses and outside taps do not close the dialog, so closing is left to its
        // buttons; the cancel listener is handed this dialog for that.
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog_admin);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        TextView txtTitle = (TextView) dialog.findViewById(R.id.txt_admin_add_title);
        MaterialEditText edtUserRole = (MaterialEditText) dialog.findViewById(R.id.edt_admin_add_name);
        Button btnAdd = (Button) dialog.findViewById(R.id.btn_admin_add);
        Button btnCancle = (Button) dialog.findViewById(R.id.btn_admin_cancle);
        // The font is loaded from assets on every open, and createFromAsset throws if the file
        // cannot be found, before the dialog is shown.
        txtTitle.setTypeface(Typeface.createFromAsset(this.activity.getAssets(), "fonts/opensans_light.ttf"));
        txtTitle.setText("Add new Userrole");
        edtUserRole.setHint("Userrole");
        edtUserRole.setFloatingLabelText("Userrole");
        // The add listener receives only this fragment, while the cancel listener receives the
        // dialog as well.
        btnAdd.setOnClickListener(new AdminUserRoleClickListener(this));
        btnCancle.setOnClickListener(new AdminUserRoleCancelListener(this, dialog));
        dialog.show();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_admin_user_role, container, false);
        initViews(view);
        setListeners();
        return view;
    }

    @Override
    public void onRefresh() {
        // The kept roles are read again, and the indicator is cleared at once.
        this.adapter.setNames(SessionManager.getInstance().getList("user_roles"));
        this.mSwipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onClick(View v) {
        // Only the add button is handled; swipes arrive through onRefresh.
        if (v.getId() == R.id.fab_admin_add_userrole) {
            showAddDialog();
        }
    }
}
