package com.calvalio.droid.shared.worker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.calvalio.droid.R;
import com.calvalio.droid.shared.TransitApp;
import com.calvalio.droid.shared.activity.TransitActivity;
import com.calvalio.droid.shared.data.TransitLib;
import com.calvalio.droid.shared.model.cpp.LocalNotification;
import com.calvalio.droid.shared.model.cpp.SmartString;

import java.time.Duration;
import java.util.Date;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSystem;

@RunWith(RobolectricTestRunner.class)
@Config(application = TransitApp.class)
public class NotificationWorkerTest {

    @After
    public void leave() {
        TransitLib.cancelNotification("departure_reminder");
    }

    @Test
    public void aNotificationForLaterIsPostedWhenItsFireDateComesAndItsTapOpensTransitActivity() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions("android.permission.POST_NOTIFICATIONS");
        // The engine's bridge lives as long as the process: it posts through the context it was made with.
        Context context = TransitLib.getInstance(app).getContext();
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // 90 seconds from now by the clock the app reads.
        LocalNotification reminder = new LocalNotification("departure_reminder", new SmartString("Route 24 leaves soon"),
                new SmartString("Riverside Park in 5 minutes"), "alarm", "{\"global_route_id\":\"24\"}",
                new Date(ShadowSystem.currentTimeMillis() + 90_000), null, false, null, 0, "", "", false, false, false, false, false);

        // The engine sends it while the app runs.
        TransitLib.sendNotification(reminder);
        assertNull(shadowOf(manager).getNotification("departure_reminder", R.id.transitlib_notification));

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(91));
        Notification posted = shadowOf(manager).getNotification("departure_reminder", R.id.transitlib_notification);
        assertNotNull(posted);
        assertEquals("Route 24 leaves soon", shadowOf(posted).getContentTitle().toString());
        Intent tap = shadowOf(posted.contentIntent).getSavedIntent();
        assertEquals(TransitActivity.class.getName(), tap.getComponent().getClassName());
        assertEquals("{\"global_route_id\":\"24\"}", tap.getStringExtra("payload"));
    }
}
