/*
 * Turns each incoming cloud message into a local broadcast, a sound and a system notification.
 * onMessageReceived first stores the application context, which playNotificationSound needs, so
 * that assignment must stay first. A message with a notification part is broadcast in-process
 * under the action "pushNotification", which also plays the sound. A data-only message plays the
 * sound and stops there. For the rest, title and body are read as JSON into the title and message
 * fields, and a one-shot notification that opens MainActivity is posted on "default_channel_id",
 * which is created first on Android 8 and later.
 */
package com.bradeto.FinPro.firebase;

import android.support.v4.content.LocalBroadcastManager;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.support.v4.app.NotificationCompat;
import android.util.Log;

import com.bradeto.FinPro.R;
import com.bradeto.FinPro.activities.MainActivity;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Random;

import org.json.JSONObject;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

	/**
	 * Set at the start of every onMessageReceived call; playNotificationSound reads it, so calling
	 * that method before any message has arrived leaves it null.
	 */
	Context context;
	/**
	 * Instance fields, so they outlive a single message: if JSON parsing fails they keep the
	 * values of the previous message, or stay null on the first one.
	 */
	String title, message;


	@Override
	public void onMessageReceived(RemoteMessage remoteMessage) {
		super.onMessageReceived(remoteMessage);
		context = getApplicationContext();
		Log.e("Msg", "Message received [" + remoteMessage + "]");

		Log.d(TAG, "From: " + remoteMessage.getFrom());
		if (remoteMessage.getNotification() != null) {
			Log.d(TAG, "Notification Message Body: " + remoteMessage.getNotification().getBody());
			Log.d(TAG, "Notification Message Body: " + remoteMessage.getNotification().getTitle());
			Log.d(TAG, "Notification Message Body tag: " + remoteMessage.getNotification().getTag());
		}


		// Each path plays the sound exactly once: through sendNotificationBroadcast here, or
		// directly in the else branch.
		if (remoteMessage.getNotification() != null) {
			Log.e(TAG, "Notification Body: " + remoteMessage.getNotification().getBody());
			sendNotificationBroadcast(remoteMessage.getNotification().getBody());
		} else {
			playNotificationSound();
			// A data-only message has no notification to show.
			return;
		}

		// Any parse failure skips the rest of the block, including a body, title or click action
		// that is not a JSON object text, or a missing "title" or "body" key; the notification is
		// still posted below.
		try {

			JSONObject jsonBody = new JSONObject(remoteMessage.getNotification().getBody());
			JSONObject jsonTitle = new JSONObject(remoteMessage.getNotification().getTitle());
			JSONObject jsonUrl = new JSONObject(remoteMessage.getNotification().getClickAction() + "");
			Log.e(TAG, "jsonUrl: " + jsonUrl);

			title = jsonTitle.getString("title");
			message = jsonBody.getString("body");

			Log.e(TAG, "title: " + title);
			Log.e(TAG, "message: " + message);

			// Built only so the data map can be logged as JSON; nothing reads it afterwards.
			JSONObject jsonData = new JSONObject(remoteMessage.getData());
			Log.e(TAG, "jsonData: " + jsonData);

		} catch (Exception e) {
			Log.e(TAG, "Exception: " + e.getMessage());
		}
		Log.e(TAG, "rremoteMessage.getData: " + remoteMessage.getData());

		Intent intent = new Intent(this, MainActivity.class);
		intent.putExtra("Notification_Body", remoteMessage.getNotification().getBody());
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

		// Each notification gets its own one-shot pending intent, its id being the request code.
		int notificationId = new Random().nextInt();
		// The random value serves as both request code and notification id. Distinct request codes
		// keep each pending intent, and its body extra, apart from the others, and FLAG_ONE_SHOT
		// lets each one fire only once.
		PendingIntent pendingIntent = PendingIntent.getActivity(this, notificationId /* Request code */, intent,
				PendingIntent.FLAG_ONE_SHOT);

		Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
		NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, "default_channel_id")
				.setSmallIcon(R.drawable.icon)
				.setPriority(NotificationCompat.PRIORITY_HIGH)
				.setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.drawable.icon))
				.setContentTitle(title)
				.setContentText(message)
				.setStyle(new NotificationCompat.BigTextStyle().bigText(remoteMessage.getNotification().getBody()))
				.setSound(defaultSoundUri)
				.setDefaults(NotificationCompat.DEFAULT_SOUND)
				.setAutoCancel(true)
				.setContentIntent(pendingIntent);


		NotificationManager notificationManager =
				(NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
		// Notification channels exist only from API 26 on. There the builder's channel id must
		// name an existing channel for the notification to show, so the channel is created on
		// first use and reused afterwards.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			if (notificationManager.getNotificationChannel("default_channel_id") == null) {
				NotificationChannel channel = new NotificationChannel("default_channel_id",
						"Default Channel",
						NotificationManager.IMPORTANCE_DEFAULT);
				channel.setLightColor(Color.GREEN);
				channel.enableVibration(true);
				notificationManager.createNotificationChannel(channel);
			}
		}
		notificationManager.notify(notificationId, notificationBuilder.build());
	}

	/**
	 * LocalBroadcastManager delivers only to receivers registered in this app process for the
	 * action "pushNotification", with the body under "message".
	 */
	private void sendNotificationBroadcast(String message) {
		Intent local = new Intent();
		local.setAction("pushNotification");
		local.putExtra("message", message);
		LocalBroadcastManager.getInstance(this).sendBroadcast(local);
		playNotificationSound();
	}

	/**
	 * Plays res/raw/notification of this package through an android.resource URI built from the
	 * stored context. Any exception is printed and swallowed, so a missing or unplayable sound
	 * never stops the notification that follows.
	 */
	public void playNotificationSound() {

		try {

			Uri notification = Uri.parse("android.resource://" + context.getPackageName() + "/raw/notification");
			Ringtone r = RingtoneManager.getRingtone(context, notification);
			r.play();

		} catch (Exception e) {
			e.printStackTrace();
		}


	}

	private static final String TAG = MyFirebaseMessagingService.class.getSimpleName();

}
