/*
 * Feeds push intents straight into TransitBroadcastReceiver.onReceive and reads the notifications
 * it posts from the shadow NotificationManager, by tag and id 0. The tag depends on the push:
 * alert_ plus the route id for alerts, service_changes_ plus the campaign id for service changes,
 * and the link or the body text for plain messages. Each test unwraps the notification's content
 * PendingIntent to its saved intent and checks the target and extras. The first test goes on to
 * launch TransitActivity with that intent and read the route details screen. Every test grants the
 * notification permission first.
 */
package com.calvalio.droid.shared.core.broadcast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import androidx.compose.ui.platform.AbstractComposeView;

import com.calvalio.droid.ProcessState;
import com.calvalio.droid.route_details.RouteDetailsScreen;

import com.calvalio.droid.shared.TransitApp;
import com.calvalio.droid.shared.activity.TransitActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.List;

import transitbgtfs.Engine;

@RunWith(RobolectricTestRunner.class)
@Config(application = TransitApp.class)
public class TransitBroadcastReceiverTest {

    /**
     * Only the first test opens an activity, so leave checks for null.
     */
    private ActivityController<TransitActivity> opened;

    @After
    public void leave() {
        if (opened != null) {
            opened.pause().stop().destroy();
        }
        ProcessState.reset();
    }

    @Test
    public void tappingAServiceAlertOpensTransitActivityAtTheRoutesDetails() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions("android.permission.POST_NOTIFICATIONS");
        Engine.settings.put("hasCompletedOnboarding", "true");
        // Pins the engine's clock so that the route's next departures come out as the times
        // asserted below.
        Engine.setNowTime("2026-12-16 08:00:00");
        Intent push = new Intent()
                .putExtra("title", "Route 24 detour")
                .putExtra("category", "alert")
                .putExtra("payload", "{\"global_route_id\":\"24\",\"feed_id\":\"1\",\"severity\":\"1\"}");
        new TransitBroadcastReceiver().onReceive(app, push);
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // The tag alert_24 finds the posted notification; the saved intent is the one wrapped in
        // its content PendingIntent, which is what a tap would start.
        Intent tap = shadowOf(shadowOf(manager).getNotification("alert_24", 0).contentIntent).getSavedIntent();

        opened = Robolectric.buildActivity(TransitActivity.class, tap).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        // Route 24's details: its stops towards Old Mill with their next departures.
        RouteDetailsScreen screen = (RouteDetailsScreen) opened.get().getScreenFragment();
        // The screen's root view is expected to be a Compose view.
        List<String> texts = ((AbstractComposeView) screen.getView()).getTexts();
        // The sublist from the first stop to the last compares stops and departure times in order
        // and ignores the texts around them.
        assertEquals(texts.toString(), List.of("Riverside Park", "08:00", "Central Station", "08:05", "University", "08:10",
                "Old Mill"), texts.subList(texts.indexOf("Riverside Park"), texts.lastIndexOf("Old Mill") + 1));
    }

    @Test
    public void serviceAlertPushPostsANotificationWhoseTapOpensTransitActivityAtItsRoute() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions("android.permission.POST_NOTIFICATIONS");
        Intent push = new Intent()
                .putExtra("title", "Route 10 detour")
                .putExtra("body", "Buses skip Market Square")
                .putExtra("category", "alert")
                .putExtra("payload", "{\"global_route_id\":\"10\",\"feed_id\":\"1\",\"severity\":\"1\"}");

        new TransitBroadcastReceiver().onReceive(app, push);

        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notification = shadowOf(manager).getNotification("alert_10", 0);
        assertNotNull(notification);
        assertEquals("Route 10 detour", shadowOf(notification).getContentTitle().toString());
        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(TransitActivity.class.getName(), tap.getComponent().getClassName());

        // The payload gives the ids as JSON strings ("10", "1"), and they must be handed on as int
        // extras; a missing extra would read as the default -1.
        assertEquals(10, tap.getIntExtra("global_route_id", -1));
        assertEquals(1, tap.getIntExtra("feed_id", -1));
        // The alert category becomes the boolean category_service_alert on the tap intent.
        assertEquals(true, tap.getBooleanExtra("category_service_alert", false));
    }

    @Test
    public void aNotificationMessageWithALinkOpensTheLinkOnTap() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions("android.permission.POST_NOTIFICATIONS");
        Intent push = new Intent()
                .putExtra("gcm.n.title", "Spring schedules")
                .putExtra("gcm.n.body", "New timetables start Monday")
                .putExtra("url", "https://example.org/spring");

        TransitBroadcastReceiver receiver = new TransitBroadcastReceiver();
        // Unlike the other tests, this receiver is flagged as running in an ordered broadcast
        // before onReceive.
        receiver.setOrderedHint(true);
        receiver.onReceive(app, push);

        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // With no category, the notification is tagged with its url, and the tap carries that url
        // as an extra to TransitActivity.
        Notification notification = shadowOf(manager).getNotification("https://example.org/spring", 0);
        assertNotNull(notification);
        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(TransitActivity.class.getName(), tap.getComponent().getClassName());
        assertEquals("https://example.org/spring", tap.getStringExtra("url"));
    }

    @Test
    public void aPushWithABodyButNoTitleIsShown() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions("android.permission.POST_NOTIFICATIONS");
        // Only body is set: the push has no title and no category.
        Intent push = new Intent().putExtra("body", "Buses run every ten minutes today");

        new TransitBroadcastReceiver().onReceive(app, push);

        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // Here the tag is the body text itself.
        Notification notification = shadowOf(manager).getNotification("Buses run every ten minutes today", 0);
        assertNotNull(notification);
        assertEquals("Buses run every ten minutes today", shadowOf(notification).getContentText().toString());
    }

    @Test
    public void aServiceChangeTapCarriesItsDateAndDirectionUnderTheNamesTransitActivityReads() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions("android.permission.POST_NOTIFICATIONS");
        Intent push = new Intent()
                .putExtra("title", "Route 24 changes")
                .putExtra("category", "service_changes_v2")
                .putExtra("payload", "{\"campaign_id\":\"c7\",\"service_change_type\":\"detour\",\"date\":\"2026-12-20\","
                        + "\"global_route_id\":\"24\",\"feed_id\":\"1\",\"direction_id\":\"1\"}");

        new TransitBroadcastReceiver().onReceive(app, push);

        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // The tag joins service_changes_ with the payload's campaign_id, c7.
        Notification notification = shadowOf(manager).getNotification("service_changes_c7", 0);
        assertNotNull(notification);
        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        // Payload keys are renamed for TransitActivity: date becomes service_changes_details_date,
        // and direction_id becomes the int extra direction_type; route id "24" arrives as the int
        // 24.
        assertEquals(true, tap.getBooleanExtra("category_service_changes", false));
        assertEquals(24, tap.getIntExtra("global_route_id", -1));
        assertEquals("2026-12-20", tap.getStringExtra("service_changes_details_date"));
        assertEquals(1, tap.getIntExtra("direction_type", -1));
    }
}
