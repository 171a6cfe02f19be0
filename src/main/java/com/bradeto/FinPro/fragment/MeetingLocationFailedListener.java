/*
 * Connection-failure listener for MeetingFragment's GoogleApiClient: it only logs the error code,
 * with no retry and nothing shown to the user.
 */
package com.bradeto.FinPro.fragment;

import android.util.Log;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;

class MeetingLocationFailedListener
  implements GoogleApiClient.OnConnectionFailedListener
{
  final MeetingFragment fragment;
  
  MeetingLocationFailedListener(MeetingFragment fragment)
  {
    this.fragment = fragment;
  }
  
  @Override
  public void onConnectionFailed(ConnectionResult result)
  {
    Log.d("Location error", "Location error " + result.getErrorCode());
  }
}
