/*
 * Handles the pending leave list reply for PendingLeaveFragment: a true status puts the leaves in
 * a new LeaveAdapter and sets badge 1 of LeaveRequestListActivity's shared tabLayout, and a false
 * status shows the decrypted server message. Messages are decrypted with the fragment's
 * dataHelper. A reply without a body is routed to onFailure, so the user sees the same toast as
 * for a transport error. Every handled path stops the swipe-refresh spinner.
 */
package com.bradeto.FinPro.fragment;

import android.util.Log;

import com.bradeto.FinPro.activities.LeaveRequestListActivity;
import com.bradeto.FinPro.adapters.LeaveAdapter;
import com.bradeto.FinPro.model.ApprovedLeaveResult;
import com.bradeto.FinPro.model.LeaveItem;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.List;
import java.io.IOException;

class PendingLeaveCallback
  implements Callback<ApprovedLeaveResult>
{
  final PendingLeaveFragment fragment;
  
  PendingLeaveCallback(PendingLeaveFragment fragment)
  {
    this.fragment = fragment;
  }
  
  @Override
  public void onFailure(Call<ApprovedLeaveResult> call, Throwable t)
  {
    PendingLeaveFragment.showToast(this.fragment, "Not able to connect with server , pls try again after some time");
    if (t.getMessage() != null) // Log refuses a null message
    Log.e("Error", t.getMessage());
    this.fragment.mSwipeRefreshLayout.setRefreshing(false);
  }
  
  @Override
  public void onResponse(Call<ApprovedLeaveResult> call, Response<ApprovedLeaveResult> response)
  {
    if (response.body() != null)
    {
      if (response.body().getStatus().equals(true))
      {
        List<LeaveItem> leaves = response.body().getLeaveInfo();
        // A new adapter replaces the old one on each successful reply rather than updating it.
        this.fragment.adapter = new LeaveAdapter(leaves, this.fragment.activity);
        this.fragment.mRecyclerViewLeaveRequestList.setAdapter(this.fragment.adapter);
        // The badge shows the count, so three leaves give "3"; an empty list passes null instead
        // of "0".
        if (leaves.size() > 0) {
          LeaveRequestListActivity.tabLayout.setBadgeCount(1, Integer.toString(leaves.size()));
        } else {
          LeaveRequestListActivity.tabLayout.setBadgeCount(1, null);
        }
        try
        {
          // The decrypted message is only logged; if decryption fails, only the stack trace is
          // printed.
          Log.e("Right", new String(this.fragment.dataHelper.decrypt(response.body().getMsg())));
        }
        catch (Exception e)
        {
          e.printStackTrace();
        }
        // Each leave's summary is logged on its own line.
        for (int i = 0; i < leaves.size(); i++)
        {
          Log.e("Right", leaves.get(i).summary());
        }
      }
      else
      {
        try
        {
          // A false status keeps the previous adapter and list; if decryption fails, no snackbar
          // appears.
          PendingLeaveFragment.showSnackbar(this.fragment, new String(this.fragment.dataHelper.decrypt(response.body().getMsg())));
          Log.e("Wrong", new String(this.fragment.dataHelper.decrypt(response.body().getMsg())));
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
      // The message carries the status code, so a 500 reply logs "HTTP 500" before the toast and
      // spinner reset in onFailure.
      onFailure(call, new IOException("HTTP " + response.code()));
    }
  }
}
