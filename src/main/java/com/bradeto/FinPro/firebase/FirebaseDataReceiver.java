/*
 * Logs the extras of each broadcast it receives: the full key set once, then every value with the
 * runtime class name of that value. Nothing is stored, changed or passed on; an intent without
 * extras logs only the entry line.
 */
package com.bradeto.FinPro.firebase;

import android.support.v4.content.WakefulBroadcastReceiver;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import java.util.Set;

/**
 * Handle firebase receivers in this class
 */
public class FirebaseDataReceiver extends WakefulBroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {

		Log.e("FirebaseDataReceiver", "I'm in!!!");
		Bundle bundle = intent.getExtras();
		// getExtras() returns null for an intent that carries no extras, so the key set and the
		// value loop run only when a bundle exists.
		if (bundle != null) {
			Set keySet = intent.getExtras().keySet();
			Log.e("FirebaseDataReceiver", "onReceive: " + keySet);
			keySet.contains("PushType");
			for (String key : bundle.keySet()) {
				Object value = bundle.get(key);
				Log.e("FirebaseDataReceiver", "onReceive value: " + value);
                Log.e("PUSH DATA", "value: " + value.toString());
                Log.e("PUSH DATA", "value name" + value.getClass().getName());
			}
		}

	}

	private final String logTag = FirebaseDataReceiver.class.getSimpleName();

}
