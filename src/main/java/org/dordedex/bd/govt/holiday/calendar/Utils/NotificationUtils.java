/*
 * Wraps one Context to signal a note's alarm: playNotificationSound plays the device's default
 * notification ringtone, and showNotificationMessage posts a tray notification whose tap opens the
 * given intent. The two methods share only the context and can be called in either order.
 */
package org.dordedex.bd.govt.holiday.calendar.Utils;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.os.Build;
import android.support.v4.app.NotificationCompat;

/**
 * Plays the notification sound and posts the tray notification of a note's alarm.
 */
public class NotificationUtils {
    /**
     * The builder uses this id on every version; from Android O on, a channel is also created
     * under it before posting.
     */
    static final String CHANNEL_ID = "event_notification";
    private Context mContext;

    public NotificationUtils(Context mContext) {
        this.mContext = mContext;
    }

    public void playNotificationSound() {
        // getRingtone can return null when nothing resolves for the default URI, so the check
        // skips playing rather than throwing.
        Ringtone ringtone = RingtoneManager.getRingtone(mContext, RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
        if (ringtone != null) {
            ringtone.play();
        }
    }

    /**
     * timeStamp is in whole seconds since the epoch; tapping the notification opens intent.
     */
    public void showNotificationMessage(String title, String message, String timeStamp, Intent intent) {
        NotificationManager manager = (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "Events", NotificationManager.IMPORTANCE_DEFAULT));
        }
        // FLAG_CANCEL_CURRENT with request code 0 cancels any earlier pending intent made for an
        // equal intent, so only the newest one stays valid.
        PendingIntent pendingIntent = PendingIntent.getActivity(mContext, 0, intent, PendingIntent.FLAG_CANCEL_CURRENT);
        // setWhen takes milliseconds, so "1600000000" becomes 1600000000000; a non-numeric
        // timeStamp makes parseLong throw NumberFormatException before anything is posted.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(mContext, CHANNEL_ID)
                .setSmallIcon(android.R.drawable.ic_popup_reminder)
                .setContentTitle(title)
                .setContentText(message)
                .setWhen(Long.parseLong(timeStamp) * 1000)
                .setAutoCancel(true)
                .setContentIntent(pendingIntent);
        // The id is the low 32 bits of the current time in milliseconds, so separate calls
        // normally post separate notifications rather than replacing one.
        manager.notify((int) System.currentTimeMillis(), builder.build());
    }
}
