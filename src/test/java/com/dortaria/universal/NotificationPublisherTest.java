/*
 * Checks under Robolectric that a broadcast to NotificationPublisher posts a notification under
 * the id from its intent extra, and that tapping a posted notification starts the app's launch
 * activity. The publish helper sends the broadcast, runs the main looper so the receiver executes,
 * then reads the posted notification back by id.
 */
package com.dortaria.universal;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NotificationPublisherTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final Intent broadcast = new Intent(app, NotificationPublisher.class);

    private Notification publish(Intent intent, int id) {
        app.sendBroadcast(intent);
        // Broadcasts are delivered on the main looper, so without idling it the receiver has not
        // run and the lookup returns null.
        shadowOf(getMainLooper()).idle();
        return shadowOf(app.getSystemService(NotificationManager.class)).getNotification(id);
    }

    @Test
    public void broadcastPostsNotificationUnderItsId() {
        // With no id extra, the notification is expected under id 0.
        assertNotNull(publish(broadcast, 0));
        // putExtra changes the shared broadcast intent itself, so this send carries id 2.
        Notification notification = publish(broadcast.putExtra(NotificationPublisher.NOTIFICATION_ID, 2), 2);
        assertEquals("Styles", notification.extras.getString(Notification.EXTRA_TITLE));
        assertNotNull(notification.extras.getString(Notification.EXTRA_TEXT));
    }

    @Test
    public void tapOnEachNotificationOpensMainActivity() throws Exception {
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Notification one = publish(broadcast.putExtra(NotificationPublisher.NOTIFICATION_ID, 1), 1);
        // Id 2's tap fires before id 1's, so each notification's pending intent must start its own
        // activity.
        publish(broadcast.putExtra(NotificationPublisher.NOTIFICATION_ID, 2), 2).contentIntent.send();
        one.contentIntent.send();
        // Each getNextStartedActivity call takes one started activity from the queue, so the two
        // asserts cover both taps.
        assertEquals(launcher.getComponent(), shadowOf(app).getNextStartedActivity().getComponent());
        assertEquals(launcher.getComponent(), shadowOf(app).getNextStartedActivity().getComponent());
    }
}
