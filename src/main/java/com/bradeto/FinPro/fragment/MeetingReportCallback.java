/*
 * Handles the reply to the meeting report request for MeetingReportFragment: a true status fills
 * the list through a new MeetingsReportAdapter, and other outcomes tell the user with a toast or
 * snackbar. Every path hides the progress indicator and stops the swipe-refresh spinner. In a
 * false-status reply the server message comes encrypted and is decrypted with the fragment's
 * encryptionHelper before it is compared or shown.
 */
package com.bradeto.FinPro.fragment;

import com.bradeto.FinPro.adapters.MeetingsReportAdapter;
import com.bradeto.FinPro.model.MeetingDetail;
import com.bradeto.FinPro.model.MeetingResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.ArrayList;
import java.util.List;

class MeetingReportCallback
  implements Callback<MeetingResponse>
{
  final MeetingReportFragment fragment;
  
  MeetingReportCallback(MeetingReportFragment fragment)
  {
    this.fragment = fragment;
  }
  
  @Override
  public void onFailure(Call<MeetingResponse> call, Throwable t)
  {
    // A transport failure leaves the current adapter and list as they were.
    MeetingReportFragment.showSnackbar(this.fragment, "Not able to connect with server , pls try again after some time");
    MeetingReportFragment.logError(this.fragment, "---Error " + t.getMessage());
    this.fragment.progressHelper.hideProgress();
    this.fragment.mSwipeRefreshLayout.setRefreshing(false);
  }
  
  @Override
  public void onResponse(Call<MeetingResponse> call, Response<MeetingResponse> response)
  {
    if (response.body() != null)
    {
      // getStatus() is compared with equals(true), so only a status of true lands here.
      if (response.body().getStatus().equals(true))
      {
        List<MeetingDetail> meetings = response.body().getDetails();
        this.fragment.meetingAdapter = new MeetingsReportAdapter(meetings, this.fragment.getContext());
        this.fragment.mRecyclerViewMeetingDetails.setAdapter(this.fragment.meetingAdapter);
        MeetingReportFragment.logError(this.fragment, "----Right " + response.body().getMsg());
      }
      else
      {
        try
        {
          // The decrypted text is compared with "no row" ignoring case, so "NO ROW" also gets the
          // friendly toast; any other text is shown as decrypted.
          if (new String(this.fragment.encryptionHelper.decrypt(response.body().getMsg())).equalsIgnoreCase("no row"))
          {
            MeetingReportFragment.showToast(this.fragment, "No meetings between this dates");
          }
          else
          {
            MeetingReportFragment.showToast(this.fragment, new String(this.fragment.encryptionHelper.decrypt(response.body().getMsg())));
          }
        }
        catch (Exception e)
        {
          // If decryption throws, no toast appears; the list is still emptied below.
          e.printStackTrace();
        }
        // A false status swaps in an empty adapter so meetings from an earlier range don't stay on
        // screen.
        ArrayList<MeetingDetail> emptyMeetings = new ArrayList<>();
        this.fragment.meetingAdapter = new MeetingsReportAdapter(emptyMeetings, this.fragment.getContext());
        this.fragment.mRecyclerViewMeetingDetails.setAdapter(this.fragment.meetingAdapter);
      }
      this.fragment.mSwipeRefreshLayout.setRefreshing(false);
    }
    else
    {
      // Retrofit gives a null body for non-2xx replies, which get only this generic snackbar.
      MeetingReportFragment.showSnackbar(this.fragment, "Somthing went wrong");
      this.fragment.mSwipeRefreshLayout.setRefreshing(false);
    }
    this.fragment.progressHelper.hideProgress();
  }
}
