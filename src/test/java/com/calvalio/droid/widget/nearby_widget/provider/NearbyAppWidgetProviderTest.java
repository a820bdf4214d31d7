/*
 * Tests the nearby widget provider and its service together under Robolectric.
 * placeAndUpdateWidget fixes the clock, creates a widget, sends the provider the system's update
 * broadcast, checks that the nearby service was started, and runs that service with the intent.
 * Each test then reads the current widget view through the shadow manager. placeAndUpdateWidget
 * must run first, because it sets the widgetId field that widget() reads. The device location can
 * be overridden through the "transit.location" system property, which is cleared after each test
 * together with ProcessState.
 */
package com.calvalio.droid.widget.nearby_widget.provider;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.calvalio.droid.ProcessState;
import com.calvalio.droid.R;
import com.calvalio.droid.shared.TransitApp;
import com.calvalio.droid.shared.data.TransitLib;
import com.calvalio.droid.widget.nearby_widget.service.NearbyWidgetService;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAppWidgetManager;

@RunWith(RobolectricTestRunner.class)
@Config(application = TransitApp.class)
public class NearbyAppWidgetProviderTest {

    @After
    public void forgetTheTimeAndPlace() {
        ProcessState.reset();
        // System properties live for the whole JVM, so without this step the ocean location would
        // carry into later tests.
        System.clearProperty("transit.location");
    }

    @Test
    public void anUpdateStartsTheNearbyServiceWhichShowsTheRoutesNearTheDevice() {
        ServiceController<NearbyWidgetService> service = placeAndUpdateWidget();

        // The first cell: route 1 at Central Station, towards Harbour, leaving in 2, 8 and 14 minutes.
        View cell = cell(widget());
        assertEquals("1", text(cell, R.id.widgetListRowTitle));
        assertEquals("Harbour", text(cell, R.id.widget_section_direction));
        // The times string is built from a string resource, so the expected text is joined with
        // that same resource rather than hard-coded.
        assertEquals("2, 8 & 14 " + cell.getContext().getString(R.string.panel_time_no_many), text(cell, R.id.widgetListRowTime));
        service.destroy();
    }

    @Test
    public void tappingARouteShowsItsOtherDirection() {
        ServiceController<NearbyWidgetService> service = placeAndUpdateWidget();
        Application app = RuntimeEnvironment.getApplication();

        // Without clearing, the next started service would be the one from the first update
        // instead of the one from the tap.
        shadowOf(app).clearStartedServices();
        cell(widget()).findViewById(R.id.widget_button).performClick();
        Intent tap = shadowOf(app).getNextStartedService();
        // The service is already running from start id 1, so the tap's intent is delivered as the
        // second start command.
        service.withIntent(tap).startCommand(0, 2);
        // The service's redraw is posted to the main looper, so the looper must idle before the
        // widget is read again.
        shadowOf(Looper.getMainLooper()).idle();

        View cell = cell(widget());
        assertEquals("1", text(cell, R.id.widgetListRowTitle));
        // The same route 1 now runs towards University instead of Harbour, which shows that the
        // tap switched its direction.
        assertEquals("University", text(cell, R.id.widget_section_direction));
        service.destroy();
    }

    @Test
    public void farFromEveryLineTheWidgetSaysSoInsteadOfRoutes() {
        // The middle of the ocean: no stop of the sample network within reach.
        System.setProperty("transit.location", "0,0");
        // The property is set before the widget is placed, so the service's first run already uses
        // the distant location.
        ServiceController<NearbyWidgetService> service = placeAndUpdateWidget();

        ViewGroup container = widget().findViewById(R.id.viewcontainer);
        // The error text sits in the container's first child, the place where a route row would
        // otherwise be.
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.no_nearby_lines),
                text(container.getChildAt(0), R.id.widget_error_text));
        service.destroy();
    }

    /**
     * Set only by placeAndUpdateWidget; until then it is 0.
     */
    private int widgetId;

    /**
     * The view is looked up again on every call, so it shows the state after the latest update.
     */
    private View widget() {
        return shadowOf(AppWidgetManager.getInstance(RuntimeEnvironment.getApplication())).getViewFor(widgetId);
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** The first route cell: the first row's first cell in the widget's container. */
    private static View cell(View widget) {
        ViewGroup row = (ViewGroup) ((ViewGroup) widget.findViewById(R.id.viewcontainer)).getChildAt(0);
        return ((ViewGroup) row.findViewById(R.id.widget_marginContainer)).getChildAt(0);
    }

    /**
     * Places a nearby widget (the manager calls the provider's onUpdate), sends it the system's update
     * and runs the service that update starts.
     */
    private ServiceController<NearbyWidgetService> placeAndUpdateWidget() {
        TransitLib.setNowTime("2026-12-16 08:00:00");
        Application app = RuntimeEnvironment.getApplication();
        ShadowAppWidgetManager shadowManager = shadowOf(AppWidgetManager.getInstance(app));
        widgetId = shadowManager.createWidget(NearbyAppWidgetProvider.class, R.layout.nearby_widget_layout);

        // AppWidgetProvider.onReceive sends this action with its ids to onUpdate, the same path as
        // a real system update.
        Intent update = new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, new int[]{widgetId});
        new NearbyAppWidgetProvider().onReceive(app, update);
        Intent started = shadowOf(app).getNextStartedService();
        // Unlike the configuration test, the first started service must already be the nearby one.
        assertEquals(NearbyWidgetService.class.getName(), started.getComponent().getClassName());

        ServiceController<NearbyWidgetService> service = Robolectric.buildService(NearbyWidgetService.class, started).create().startCommand(0, 1);
        // Idling lets the work the service posted to the main looper draw the widget before the
        // tests read it.
        shadowOf(Looper.getMainLooper()).idle();
        return service;
    }
}
