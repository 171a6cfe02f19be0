/*
 * View binding for ShiftRequestsListFragment: the constructor finds the RecyclerView with id
 * recycler_shift_request_list in the given root view and stores it in the fragment, and unbind()
 * clears that field again.
 */
package com.bradeto.FinPro.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradeto.FinPro.R;

public class ShiftRequestsListFragment_ViewBinding implements Unbinder {
  private ShiftRequestsListFragment target;
  
  public ShiftRequestsListFragment_ViewBinding(ShiftRequestsListFragment target, View source) {
    this.target = target;
    // ButterKnife's findRequiredViewAsType throws if the view is missing or of another type,
    // naming the quoted field in its message.
    target.mRecyclerViewShiftrequestList = Utils.findRequiredViewAsType(source, R.id.recycler_shift_request_list, "field 'mRecyclerViewShiftrequestList'", RecyclerView.class);
  }
  
  @Override
  public void unbind() {
    ShiftRequestsListFragment shiftRequestsListFragment = this.target;
    // After the first unbind the target is null, so a second call throws; each binding is released
    // once.
    if (shiftRequestsListFragment != null) {
      this.target = null;
      shiftRequestsListFragment.mRecyclerViewShiftrequestList = null;
      return;
    } 
    throw new IllegalStateException("Bindings already cleared.");
  }
}
