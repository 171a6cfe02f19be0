/*
 * Binds and clears the three view fields of AdminDesignationsFragment. The constructor finds each
 * view by id in the inflated layout and casts it to the field's type, and unbind nulls the fields
 * and the stored target. findRequiredViewAsType throws when a view is missing or not of the
 * expected class.
 */
package com.bradeto.FinPro.fragment;

import android.support.design.widget.FloatingActionButton;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradeto.FinPro.R;

public class AdminDesignationsFragment_ViewBinding implements Unbinder {
	private AdminDesignationsFragment target;

	public AdminDesignationsFragment_ViewBinding(AdminDesignationsFragment target, View source) {
		this.target = target;

		// The designation list view goes into mRecyclerViewAdminEmployees, the field name the
		// fragment uses.
		target.mRecyclerViewAdminEmployees = Utils.findRequiredViewAsType(source, R.id.recyclerview_admin_designation, "field 'mRecyclerViewAdminEmployees'", RecyclerView.class);
		target.mFloatingActionButtonAdminAddDesignation = Utils.findRequiredViewAsType(source, R.id.fab_admin_add_designation, "field 'mFloatingActionButtonAdminAddDesignation'", FloatingActionButton.class);
		target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
	}

	@Override
	public void unbind() {
		AdminDesignationsFragment target = this.target;
		// Throws on a repeated unbind, since the first call nulled target.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mRecyclerViewAdminEmployees = null;
		target.mFloatingActionButtonAdminAddDesignation = null;
		target.mSwipeRefreshLayout = null;
	}
}
