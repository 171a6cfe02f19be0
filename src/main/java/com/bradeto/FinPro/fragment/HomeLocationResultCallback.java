package com.bradeto.FinPro.fragment;

import android.content.IntentSender;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.j;
import com.google.android.gms.location.g;

/**
 * Result callback of {@link HomeFragment} to handle
 * the location settings result.
 */

class HomeLocationResultCallback implements j<g> {
    final HomeFragment owner;

    HomeLocationResultCallback(HomeFragment owner) {
        this.owner = owner;
    }

    @Override
    public void a(g result) {
        final Status status = result.e();
        // Only status code 6 is acted on; every other code falls through with no action.
        switch (status.r()) {
            // resolution required
            case 6:
                try {
                    // If starting the resolution throws, the exception is dropped and the user
                    // sees nothing.
                    status.a(owner.c(), 199);
                } catch (IntentSender.SendIntentException e) {
                    // Ignore the error.
                }
                break;
        }
    }

}
