/*
 * Posts and cancels status-bar notifications for a given Context. showNotification builds a
 * PendingIntent of the requested kind, assembles a NotificationCompat builder and passes it with
 * the id to a NotificationRunnable posted on the application handler. The cancel methods go
 * straight to the NotificationManager.
 */
package com.meltavex.rrquiz.ui.chat.util;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.support.v4.app.NotificationCompat;

import com.meltavex.rrquiz.base.QuizUpApplication;

public class NotificationHelper {
    public static final int INTENT_TYPE_BROADCAST = 0x100;
    public static final int INTENT_TYPE_ACTIVITY = 0x101;

    private NotificationManager notificationManager;
    private Context context;

    public NotificationHelper(Context c) {
        context = c;
    }

    /**
     * Looks up the system NotificationManager on first use and caches it for later calls.
     */
    final NotificationManager getNotificationManager() {
        if (notificationManager == null) {
            notificationManager = (NotificationManager) context
                    .getSystemService(Context.NOTIFICATION_SERVICE);
        }
        return notificationManager;
    }

    public void cancelAll() {
        getNotificationManager().cancelAll();
    }

    public void cancelNotification(int id) {
        getNotificationManager().cancel(id);
    }

    public void showNotification(int id, int smallRID, int largeRID,
            String title, String ticker, String content, boolean playRing,
            boolean vibrateRing, Intent intent, int intentType) {
        PendingIntent pendingIntent = null;
        // Any intentType other than the two constants leaves pendingIntent null, so the
        // notification gets no content intent. Request code 0 with FLAG_UPDATE_CURRENT makes calls
        // with an equal Intent share one PendingIntent, whose extras are replaced by the newest
        // call's.
        switch (intentType) {
            case INTENT_TYPE_BROADCAST:
                pendingIntent = PendingIntent.getBroadcast(context, 0, intent,
                        PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                break;
            case INTENT_TYPE_ACTIVITY:
                pendingIntent = PendingIntent.getActivity(context, 0, intent,
                        PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                break;
        }
        // setDefaults ORs the chosen bits, so with both flags false it gets 0 and there is no
        // default sound or vibration; auto-cancel removes the notification once it is tapped.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(
                context).setSmallIcon(smallRID)
                .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), largeRID))
                .setTicker(ticker).setAutoCancel(true)
                .setContentIntent(pendingIntent).setContentTitle(title)
                .setContentText(content).setDefaults(
                        (playRing ? Notification.DEFAULT_SOUND : 0)
                                | (vibrateRing ? Notification.DEFAULT_VIBRATE : 0));

        NotificationRunnable task = new NotificationRunnable(this, builder, id);

        QuizUpApplication.getApplicationHandler().post(task);
     
    }
}
