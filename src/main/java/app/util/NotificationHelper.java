/*
 * Posts a simple title-and-text notification, choosing the API by platform level. On Android O and
 * later, showNotification creates the high-importance channel and uses the platform builder. Below
 * O it uses the compat builder. Both paths share one lazily fetched NotificationManager and the
 * same notification id.
 */
package app.util;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Build;

import androidx.annotation.RequiresApi;
import androidx.core.app.NotificationCompat;

public class NotificationHelper extends ContextWrapper {

    public static final String CHANNEL_ID = "channel_1";
    public static final String CHANNEL_NAME = "channel_name_1";
    /**
     * Filled on first use by getNotificationManager; read it through that method, since the field
     * is null until then.
     */
    public NotificationManager notificationManager;

    public NotificationHelper(Context base) {
        super(base);
    }

    private NotificationManager getNotificationManager() {
        if (notificationManager == null) {
            notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        }
        return notificationManager;
    }

    public void createChannel() {
        // Channels exist only from Android O, so below that this does nothing; creating a channel
        // whose id already exists does not add a second one, so calling this before every
        // notification keeps one channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // IMPORTANCE_HIGH lets notifications on this channel appear as heads-up alerts.
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID, CHANNEL_NAME, NotificationManager.IMPORTANCE_HIGH);
            getNotificationManager().createNotificationChannel(channel);
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    public Notification.Builder buildOreoNotification(String title, String content) {
        // Posting needs CHANNEL_ID to exist already, which showNotification ensures by calling
        // createChannel first; auto-cancel removes the notification when the user taps it.
        return new Notification.Builder(getApplicationContext(), CHANNEL_ID)
                .setContentTitle(title)
                .setContentText(content)
                .setSmallIcon(android.R.drawable.stat_notify_more)
                .setAutoCancel(true);
    }

    public NotificationCompat.Builder buildCompatNotification(String title, String content) {
        // showNotification calls this only below O, where no channel applies, so the builder is
        // created without a channel id.
        return new NotificationCompat.Builder(getApplicationContext())
                .setContentTitle(title)
                .setContentText(content)
                .setSmallIcon(android.R.drawable.stat_notify_more)
                .setAutoCancel(true);
    }

    public void showNotification(String title, String content) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createChannel();
            Notification.Builder builder = buildOreoNotification(title, content);
            Notification notification = builder.build();
            // The id is fixed at 1, so each new notification replaces the one this helper posted
            // before instead of adding another.
            getNotificationManager().notify(1, notification);
        } else {
            NotificationCompat.Builder builder = buildCompatNotification(title, content);
            Notification notification = builder.build();
            getNotificationManager().notify(1, notification);
        }
    }



}
