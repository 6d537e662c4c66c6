/*
 * Broadcast receiver that posts a notification whenever it receives an intent, using the intent's
 * integer id extra as the notification id. getNotification builds the notification for that id: it
 * shows the app name as title, uses the launcher icon, plays the default notification sound,
 * vibrates, and opens MainActivity when tapped.
 */
package com.dortaria.universal;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.net.Uri;
import android.util.Log;

import com.garbetia.styles.R;

public class NotificationPublisher extends BroadcastReceiver {
    private static final String TAG = "NotificationPublisher";

    public static String NOTIFICATION_ID = "notification-id";
    public static String NOTIFICATION = "notification";

    Context context;

    @Override
    public void onReceive(Context context, Intent intent) {
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // A broadcast without this extra gets id 0, so all such broadcasts share one notification
        // slot.
        int id = intent.getIntExtra(NOTIFICATION_ID, 0);
        Log.d(TAG, "onReceive: " + id);
        // Posting under an id that is already shown replaces that notification instead of adding a
        // second one.
        notificationManager.notify(id, getNotification(id, context));

        this.context = context;
    }

    private Notification getNotification(int id, Context context) {
        Intent mainActivity = new Intent(context, MainActivity.class);
        // The id as request code gives each notification its own PendingIntent, which
        // FLAG_ONE_SHOT lets fire only once.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, id, mainActivity, PendingIntent.FLAG_ONE_SHOT);
        String text = "Learn Amazing Facts About Essential Oil";
        if(id==1)
            text = "Learn Amazing Facts About Essential Oil";
        else if(id==2)
            text = "Learn Amazing Facts About Essential Oil";
        else if(id==0)
            text = "Learn Amazing Facts About Essential Oil";

        // The bitmap is decoded from resources each time a notification is built.
        Bitmap largeIcon=BitmapFactory.decodeResource(context.getResources(),
                R.drawable.ic_launcher);

        Uri alarmSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);


        Notification.Builder builder = new Notification.Builder(context);
        builder.setContentTitle(context.getResources().getString(co.mobiwise.library.R.string.app_name));
        builder.setContentText(text);
        builder.setLargeIcon(largeIcon);
        // Tapping the notification also removes it from the shade.
        builder.setAutoCancel(true);
        // The pattern alternates pause and vibrate durations in milliseconds: wait 100, buzz 500,
        // wait 100, buzz 500.
        builder.setVibrate(new long[]{100, 500, 100, 500});
        builder.setSound(alarmSound);
        builder.setCategory(Notification.CATEGORY_MESSAGE);
        builder.setSmallIcon(R.drawable.ic_launcher);
        builder.setContentIntent(pendingIntent);
        return builder.build();
    }

}
