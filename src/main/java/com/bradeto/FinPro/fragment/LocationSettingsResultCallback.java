/*
 * Reacts to a location-settings check started by MeetingFragment: when the user must change
 * settings it opens the system dialog with the fragment's activity.
 */
package com.bradeto.FinPro.fragment;

import android.content.IntentSender;

import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationSettingsResult;

class LocationSettingsResultCallback
  implements ResultCallback<LocationSettingsResult>
{
  final MeetingFragment fragment;
  
  LocationSettingsResultCallback(MeetingFragment fragment)
  {
    this.fragment = fragment;
  }
  
  @Override
  public void onResult(LocationSettingsResult result)
  {
    Status status = result.getStatus();
    // 6: the settings need a resolution; 199 is the request code of the settings dialog
    if (status.getStatusCode() == CommonStatusCodes.RESOLUTION_REQUIRED)
    {
      try
      {
        // The activity receives the dialog's outcome under that request code; any other status
        // does nothing, and a failure to send the intent is dropped.
        status.startResolutionForResult(this.fragment.activity, 199);
      }
      catch (IntentSender.SendIntentException e) {}
    }
  }
}
