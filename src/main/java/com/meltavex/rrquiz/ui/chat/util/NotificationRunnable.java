/*
 * Holds a helper, a builder and an id so one notify call can be posted and run later on another
 * thread or handler.
 */
package com.meltavex.rrquiz.ui.chat.util;

import android.support.v4.app.NotificationCompat;

/**
 * Posts one built notification under its id.
 */
class NotificationRunnable implements Runnable {
    final NotificationHelper helper;
    final NotificationCompat.Builder builder;
    final int id;

    NotificationRunnable(NotificationHelper helper, NotificationCompat.Builder builder, int id) {
        this.helper = helper;
        this.builder = builder;
        this.id = id;
    }

    @Override
    public void run() {
        // Notifying again under the same id replaces the notification already shown.
        helper.getNotificationManager().notify(id, builder.getNotification());
    }
}
