/*
 * Feeds push messages to the app's messaging service and data receiver on the local test runtime
 * and checks what they post, broadcast and log. deliver() starts the service with an intent shaped
 * like an incoming message and then drains the main looper, so notifications and local broadcasts
 * queued during handling are in place before the assertions run. notice() builds a message whose
 * title, body and click action are JSON strings, and the tests check that the title and body text
 * are pulled out of them.
 */
package com.bradeto.FinPro.firebase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.support.v4.app.NotificationCompat;
import android.support.v4.content.LocalBroadcastManager;

import com.bradeto.FinPro.activities.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PushTest {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The notification manager's shadow records every posted notification, so tests count and
     * inspect them directly.
     */
    private final NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);

    /** Delivers a push message the way the host does: by starting the messaging service with it. */
    private static void deliver(Intent message) {
        Robolectric.buildService(MyFirebaseMessagingService.class, message).create().startCommand(0, 1);
        // Idling the main looper runs work the service queued, such as posting a notification or
        // sending a local broadcast; without it the assertions could run first.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Title and body are wrapped as JSON objects under dotted notification keys; a message built
     * without these keys counts as data only.
     */
    private static Intent notice(String title, String body) {
        return new Intent().putExtra("from", "/topics/all")
                .putExtra("notification.title", "{\"title\":\"" + title + "\"}")
                .putExtra("notification.body", "{\"body\":\"" + body + "\"}")
                .putExtra("notification.click_action", "{\"url\":\"finpro://home\"}")
                .putExtra("kind", "circular");
    }

    @Test
    public void notificationIsPostedOnceAndBroadcast() {
        List<String> broadcast = new ArrayList<>();
        // The receiver collects the message extra of each local pushNotification broadcast. The
        // assertion at the end shows that it carries the raw JSON body, not the extracted text.
        LocalBroadcastManager.getInstance(app).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                broadcast.add(intent.getStringExtra("message"));
            }
        }, new IntentFilter("pushNotification"));

        deliver(notice("Office closed", "Closed on Friday for the audit"));

        assertEquals(1, shadowOf(notifications).getAllNotifications().size());
        Notification posted = shadowOf(notifications).getAllNotifications().get(0);
        assertEquals("Office closed", posted.extras.getString(NotificationCompat.EXTRA_TITLE));
        assertEquals("Closed on Friday for the audit", posted.extras.getString(NotificationCompat.EXTRA_TEXT));
        Intent opens = shadowOf(posted.contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), opens.getComponent().getClassName());
        assertEquals("{\"body\":\"Closed on Friday for the audit\"}", broadcast.get(0));
    }

    @Test
    public void dataOnlyMessageIsHandledWithoutANotification() {
        // Without notification keys, the message is handled but posts nothing.
        deliver(new Intent().putExtra("from", "/topics/all").putExtra("kind", "sync"));

        assertEquals(0, shadowOf(notifications).getAllNotifications().size());
    }

    @Test
    public void eachMessageHasItsOwnNotificationToOpen() throws Exception {
        deliver(notice("First", "One"));
        deliver(notice("Second", "Two"));

        List<Notification> posted = shadowOf(notifications).getAllNotifications();
        assertEquals(2, posted.size());
        PendingIntent first = posted.get(0).contentIntent;
        PendingIntent second = posted.get(1).contentIntent;
        // Two messages must get distinct pending intents so that each notification opens on its
        // own; sending both starts two activities.
        assertNotEquals(first, second);
        first.send();
        second.send();
        assertNotNull(shadowOf(app).getNextStartedActivity());
        assertNotNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void dataReceiverReadsThePushExtras() {
        // Clearing the log first means the check only sees lines logged for this broadcast.
        ShadowLog.clear();
        Intent push = new Intent("com.google.android.c2dm.intent.RECEIVE").setPackage(app.getPackageName())
                .putExtra("PushType", "leave").putExtra("message", "Leave approved");

        app.sendBroadcast(push);
        shadowOf(Looper.getMainLooper()).idle();

        // The receiver is reached by an ordinary broadcast with the messaging receive action aimed
        // at this package, and it must log the message extra under the FirebaseDataReceiver tag.
        assertTrue(ShadowLog.getLogsForTag("FirebaseDataReceiver").stream().anyMatch(log -> log.msg.contains("Leave approved")));
    }
}
