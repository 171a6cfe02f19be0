/*
 * Connection callbacks for MeetingFragment's GoogleApiClient: nothing happens on connect, and a
 * suspended connection is reconnected at once.
 */
package com.bradeto.FinPro.fragment;

import android.os.Bundle;

import com.google.android.gms.common.api.GoogleApiClient;

class MeetingConnectionCallbacks
  implements GoogleApiClient.ConnectionCallbacks
{
  final MeetingFragment fragment;
  
  MeetingConnectionCallbacks(MeetingFragment fragment)
  {
    this.fragment = fragment;
  }
  
  @Override
  public void onConnected(Bundle bundle) {}
  
  @Override
  public void onConnectionSuspended(int cause)
  {
    this.fragment.googleApiClient.connect();
  }
}
