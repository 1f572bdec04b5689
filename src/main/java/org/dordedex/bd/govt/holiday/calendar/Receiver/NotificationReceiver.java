/*
 * On each broadcast, plays a notification sound and posts a tray notification titled "News Box",
 * whose text is the incoming intent's NOTIFICATION_TAG extra and whose tap opens MainActivity.
 * Control runs from onReceive to handleDataMessage to showNotificationMessage, which hands the
 * title, text, timestamp and launch intent to NotificationUtils.
 */
package org.dordedex.bd.govt.holiday.calendar.Receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import java.util.concurrent.TimeUnit;

import org.dordedex.bd.govt.holiday.calendar.Activity.MainActivity;
import org.dordedex.bd.govt.holiday.calendar.Helper.JsonConstants;
import org.dordedex.bd.govt.holiday.calendar.Utils.NotificationUtils;

public class NotificationReceiver  extends BroadcastReceiver {

    /**
     * Reassigned on every showNotificationMessage call. handleDataMessage declares a local of the
     * same name, so the sound is played through a different NotificationUtils instance.
     */
    private NotificationUtils notificationUtils;

    @Override
    public void onReceive(Context context, Intent intent) {


        handleDataMessage(intent,context);
        Log.d("Alarm Received",intent.getStringExtra(new JsonConstants().NOTIFICATION_TAG));
    }

    private void handleDataMessage(Intent intent,Context context) {
        NotificationUtils notificationUtils=new NotificationUtils(context);
        notificationUtils.playNotificationSound();

        // show notification in tray
        Intent resultIntents = new Intent(context, MainActivity.class);
        // The extra key is present on the launch intent, but its value is empty, so MainActivity
        // gets no message text.
        resultIntents.putExtra(new JsonConstants().NOTIFICATION_TAG, "");

            // Whole seconds since the epoch as decimal text, truncated, so 5500 ms gives "5".
            String timeStamp = ""+ TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis());
            showNotificationMessage(context, "News Box", intent.getStringExtra(new JsonConstants().NOTIFICATION_TAG), timeStamp , resultIntents);
    }


    /**
     * Showing notification with text only
     * */
    private void showNotificationMessage(Context context, String title, String message, String timeStamp, Intent intent) {
        notificationUtils = new NotificationUtils(context);
        // Makes the launched MainActivity start in a fresh task, clearing any existing one.
        // CLEAR_TASK only takes effect together with NEW_TASK.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK| Intent.FLAG_ACTIVITY_CLEAR_TASK);
        notificationUtils.showNotificationMessage(title, message, timeStamp, intent);
    }

}
