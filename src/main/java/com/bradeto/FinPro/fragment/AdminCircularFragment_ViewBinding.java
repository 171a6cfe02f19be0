/*
 * Binds the three view fields of AdminCircularFragment and clears them again. The constructor
 * finds each view by id in the inflated layout and casts it to the field's type, and unbind sets
 * the fields and the stored target to null. findRequiredViewAsType throws when a view is missing
 * or of another type.
 */
package com.bradeto.FinPro.fragment;

import android.support.design.widget.FloatingActionButton;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradeto.FinPro.R;

public class AdminCircularFragment_ViewBinding implements Unbinder {
	private AdminCircularFragment target;

	public AdminCircularFragment_ViewBinding(AdminCircularFragment target, View source) {
		this.target = target;

		target.mRecyclerViewAdminCircular = Utils.findRequiredViewAsType(source, R.id.recyclerview_admin_circular, "field 'mRecyclerViewAdminCircular'", RecyclerView.class);
		target.mFloatingActionButtonAdminAddCircular = Utils.findRequiredViewAsType(source, R.id.fab_admin_add_circular, "field 'mFloatingActionButtonAdminAddCircular'", FloatingActionButton.class);
		target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
	}

	@Override
	public void unbind() {
		AdminCircularFragment target = this.target;
		// A second unbind call finds the target already null and throws, so each binding can be
		// cleared exactly once.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mRecyclerViewAdminCircular = null;
		target.mFloatingActionButtonAdminAddCircular = null;
		target.mSwipeRefreshLayout = null;
	}
}
