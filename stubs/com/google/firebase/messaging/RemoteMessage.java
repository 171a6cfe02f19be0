package com.google.firebase.messaging;

import android.os.Bundle;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for Firebase messaging (Google's push service is not available here): one push message,
 * read from the extras the host delivers. "from" is the sender, the "notification.*" keys
 * (title, body, tag, click_action) make the notification part, and every other key is data.
 */
public class RemoteMessage {

    private static final String NOTIFICATION = "notification.";

    private final String from;
    private final Notification notification;
    private final Map<String, String> data = new LinkedHashMap<>();

    public RemoteMessage(Bundle extras) {
        from = extras.getString("from");
        Map<String, String> parts = new LinkedHashMap<>();
        for (String key : extras.keySet()) {
            Object value = extras.get(key);
            if (key.startsWith(NOTIFICATION)) {
                parts.put(key.substring(NOTIFICATION.length()), String.valueOf(value));
            } else if (!key.equals("from") && value != null) {
                data.put(key, value.toString());
            }
        }
        notification = parts.isEmpty() ? null : new Notification(parts);
    }

    public String getFrom() {
        return from;
    }

    public Notification getNotification() {
        return notification;
    }

    public Map<String, String> getData() {
        return data;
    }

    public static class Notification {
        private final Map<String, String> parts;

        Notification(Map<String, String> parts) {
            this.parts = parts;
        }

        public String getTitle() {
            return parts.get("title");
        }

        public String getBody() {
            return parts.get("body");
        }

        public String getTag() {
            return parts.get("tag");
        }

        public String getClickAction() {
            return parts.get("click_action");
        }
    }
}
