/*
 * Tests the nearby widget's configuration activity under Robolectric. The activity is launched
 * with a configure intent for a freshly created widget, and it must finish at once with RESULT_OK.
 * The test then looks for the service start that its update caused, runs NearbyWidgetService with
 * that intent, and checks that the first route row shows route 1. The clock is fixed before
 * anything is drawn, and ProcessState is reset after the test.
 */
package com.calvalio.droid.widget.nearby_widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import com.calvalio.droid.ProcessState;
import com.calvalio.droid.R;
import com.calvalio.droid.shared.TransitApp;
import com.calvalio.droid.shared.data.TransitLib;
import com.calvalio.droid.widget.nearby_widget.provider.NearbyAppWidgetProvider;
import com.calvalio.droid.widget.nearby_widget.service.NearbyWidgetService;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAppWidgetManager;

@RunWith(RobolectricTestRunner.class)
@Config(application = TransitApp.class)
public class NearbyWidgetConfigActivityTest {

    @After
    public void forgetTheTime() {
        ProcessState.reset();
    }

    @Test
    public void confirmingTheSetupUpdatesTheNewWidgetWithTheRoutesNearby() {
        // With a fixed time the departures, and so the first row, are the same on every run.
        TransitLib.setNowTime("2026-12-16 08:00:00");
        Application app = RuntimeEnvironment.getApplication();
        ShadowAppWidgetManager shadowManager = shadowOf(AppWidgetManager.getInstance(app));
        int widgetId = shadowManager.createWidget(NearbyAppWidgetProvider.class, R.layout.nearby_widget_layout);

        Intent configure = new Intent(AppWidgetManager.ACTION_APPWIDGET_CONFIGURE)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId);
        ActivityController<NearbyWidgetConfigActivity> controller =
                Robolectric.buildActivity(NearbyWidgetConfigActivity.class, configure).create();
        // Idling the main looper runs the work the activity posted, including its update
        // broadcast, before the finishing state is checked.
        shadowOf(Looper.getMainLooper()).idle();
        NearbyWidgetConfigActivity activity = controller.get();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());

        // The update it broadcast reached the provider, which started the service for the widget.
        Intent started = shadowOf(app).getNextStartedService();
        // Other services may have been started first, so intents are skipped until the nearby
        // service's intent is found; if none is there, the queue runs out and the test fails.
        while (!NearbyWidgetService.class.getName().equals(started.getComponent().getClassName())) {
            started = shadowOf(app).getNextStartedService();
        }
        // Flags 0 and start id 1 stand for the service's first start command.
        ServiceController<NearbyWidgetService> service = Robolectric.buildService(NearbyWidgetService.class, started).create().startCommand(0, 1);
        shadowOf(Looper.getMainLooper()).idle();
        // The first row of the container holds a margin container, and its first child is the
        // first route cell.
        ViewGroup row = (ViewGroup) ((ViewGroup) shadowManager.getViewFor(widgetId).findViewById(R.id.viewcontainer)).getChildAt(0);
        TextView title = ((ViewGroup) row.findViewById(R.id.widget_marginContainer)).getChildAt(0).findViewById(R.id.widgetListRowTitle);
        assertEquals("1", title.getText().toString());
        // Destroying the service and then the activity ends both lifecycles, so nothing is left
        // running into the next test.
        service.destroy();
        controller.destroy();
    }
}
