/*
 * Handles the pending shift list reply for PendingShiftFragment: a true status sets badge 1 of
 * ShiftAddRequestsListActivity's shared tabLayout and shows the shifts through a new
 * LeaveRequestAdapter, and a false status shows the decrypted server message. Messages are
 * decrypted with the fragment's dataHelper and logged through the fragment's logError helper. A
 * reply without a body goes through onFailure, and every handled path stops the swipe-refresh
 * spinner.
 */
package com.bradeto.FinPro.fragment;

import com.bradeto.FinPro.adapters.LeaveRequestAdapter;
import com.bradeto.FinPro.model.ShiftListResult;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.List;

import com.bradeto.FinPro.activities.ShiftAddRequestsListActivity;
import java.io.IOException;

class PendingShiftCallback
  implements Callback<ShiftListResult>
{
  final PendingShiftFragment fragment;
  
  PendingShiftCallback(PendingShiftFragment fragment)
  {
    this.fragment = fragment;
  }
  
  @Override
  public void onFailure(Call<ShiftListResult> call, Throwable t)
  {
    PendingShiftFragment.showToast(this.fragment, "Not able to connect with server , pls try again after some time");
    // String concatenation turns a null message into "Error null" instead of failing.
    PendingShiftFragment.logError(this.fragment, "Error " + t.getMessage());
    this.fragment.mSwipeRefreshLayout.setRefreshing(false);
  }
  
  @Override
  public void onResponse(Call<ShiftListResult> call, Response<ShiftListResult> response)
  {
    if (response.body() != null)
    {
      if (response.body().getStatus().equals(true))
      {
        List<Object> shifts = response.body().getUserShiftList();
        // The badge shows the count, so two shifts give "2"; an empty list passes null.
        if (shifts.size() > 0) {
          ShiftAddRequestsListActivity.tabLayout.setBadgeCount(1, Integer.toString(shifts.size()));
        } else {
          ShiftAddRequestsListActivity.tabLayout.setBadgeCount(1, null);
        }
        // A new adapter replaces the old one on each successful reply.
        this.fragment.adapter = new LeaveRequestAdapter(this.fragment.activity, shifts);
        this.fragment.mRecyclerViewApprovedShiftList.setAdapter(this.fragment.adapter);
        try
        {
          // The decrypted message is only logged; a decryption failure prints the stack trace and
          // leaves the list already set.
          PendingShiftFragment.logError(this.fragment, "Right " + new String(this.fragment.dataHelper.decrypt(response.body().getMsg())));
        }
        catch (Exception e)
        {
          e.printStackTrace();
        }
      }
      else
      {
        try
        {
          // A false status keeps the previous list; if decryption fails, no snackbar appears.
          PendingShiftFragment.showSnackbar(this.fragment, new String(this.fragment.dataHelper.decrypt(response.body().getMsg())));
          PendingShiftFragment.logError(this.fragment, "Wrong " + new String(this.fragment.dataHelper.decrypt(response.body().getMsg())));
        }
        catch (Exception e)
        {
          e.printStackTrace();
        }
      }
      this.fragment.mSwipeRefreshLayout.setRefreshing(false);
    }
    // An HTTP error comes without a body: it is handled as a failure.
    if (response.body() == null)
    {
      // A reply with no body, such as a 404, logs "Error HTTP 404" and shows the connection toast.
      onFailure(call, new IOException("HTTP " + response.code()));
    }
  }
}
