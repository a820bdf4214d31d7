/*
 * Exercises the home screen widget end to end. placeAndUpdateWidget fixes the transit clock,
 * creates a widget through ShadowAppWidgetManager, and sends the provider an update broadcast. It
 * then runs the WidgetService that the broadcast starts. The tests read the rendered views back
 * from the shadow manager and check the nearest routes, a tap that shows the other direction, the
 * error shown at a far location, several rows in a taller widget, a rebuild during a refresh, and
 * job completion. The helper stores the widget id in a field that the tests read, so it must run
 * before any of them looks at the widget.
 */
package com.calvalio.droid.shared;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.job.JobParameters;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.calvalio.droid.ProcessState;
import com.calvalio.droid.R;
import com.calvalio.droid.shared.data.TransitLib;
import com.calvalio.droid.shared.service.WidgetService;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowAppWidgetManager;

@RunWith(RobolectricTestRunner.class)
@Config(application = TransitApp.class)
public class TransitAppWidgetProviderTest {

    @After
    public void forgetTheTimeAndPlace() {
        ProcessState.reset();
        // The far-location test sets this property, and clearing it keeps the next test at the
        // default place.
        System.clearProperty("transit.location");
    }

    @Test
    public void anUpdateStartsTheWidgetServiceWhichShowsTheRouteNearestTheDevice() {
        // Besides returning the service, the helper sets widgetId, which is read on the next line.
        ServiceController<WidgetService> service = placeAndUpdateWidget();

        // A widget of the default size has one cell: route 1 at Central Station, towards Harbour,
        // leaving in 2, 8 and 14 minutes.
        View widget = cell(shadowOf(AppWidgetManager.getInstance(RuntimeEnvironment.getApplication())).getViewFor(widgetId));
        assertEquals("1", ((TextView) widget.findViewById(R.id.widget_number)).getText().toString());
        assertEquals("Harbour", ((TextView) widget.findViewById(R.id.widget_label)).getText().toString());
        // The three departures are joined as "2, 8 & 14" and followed by the localised
        // abbreviated-minutes string.
        assertEquals("2, 8 & 14 " + widget.getContext().getString(R.string.multiple_abbreviated_minute),
                ((TextView) widget.findViewById(R.id.widget_time)).getText().toString());
        // Each test destroys the service that the helper built for it.
        service.destroy();
    }

    @Test
    public void tappingTheRouteShowsItsOtherDirection() {
        ServiceController<WidgetService> service = placeAndUpdateWidget();
        Application app = RuntimeEnvironment.getApplication();
        View widget = cell(shadowOf(AppWidgetManager.getInstance(app)).getViewFor(widgetId));

        // Clearing first makes getNextStartedService return the service start caused by the tap,
        // not the one left from the update.
        shadowOf(app).clearStartedServices();
        widget.findViewById(R.id.widget_parent).performClick();
        Intent tap = shadowOf(app).getNextStartedService();
        // Start id 2 follows the helper's start id 1 on the same running service.
        service.withIntent(tap).startCommand(0, 2);
        shadowOf(Looper.getMainLooper()).idle();

        // The widget is read again because the service has pushed new views since the first read.
        widget = cell(shadowOf(AppWidgetManager.getInstance(app)).getViewFor(widgetId));
        assertEquals("1", ((TextView) widget.findViewById(R.id.widget_number)).getText().toString());
        assertEquals("University", ((TextView) widget.findViewById(R.id.widget_label)).getText().toString());
        service.destroy();
    }

    @Test
    public void farFromEveryLineTheWidgetSaysSoInsteadOfRoutes() {
        // The middle of the ocean: no stop of the sample network within reach.
        System.setProperty("transit.location", "0,0");
        ServiceController<WidgetService> service = placeAndUpdateWidget();

        // With no route to show, the container's first child holds the error text instead of a row
        // of route cells.
        View widget = shadowOf(AppWidgetManager.getInstance(RuntimeEnvironment.getApplication())).getViewFor(widgetId);
        ViewGroup container = widget.findViewById(R.id.widget_container_layout);
        TextView error = container.getChildAt(0).findViewById(R.id.widget_error_text);
        assertEquals(widget.getContext().getString(R.string.no_nearby_lines), error.getText().toString());
        service.destroy();
    }

    @Test
    public void aTallerWidgetShowsARouteInEachOfItsRows() {
        Application app = RuntimeEnvironment.getApplication();
        ShadowAppWidgetManager shadowManager = shadowOf(AppWidgetManager.getInstance(app));
        // Rows of 90dp: (300 - 15) / 90 gives 3 rows of one column.
        Bundle options = new Bundle();
        options.putInt(AppWidgetManager.OPTION_APPWIDGET_MAX_HEIGHT, 300);
        // The width is given so the size options are complete, and this test reads only the
        // height's effect on rows.
        options.putInt(AppWidgetManager.OPTION_APPWIDGET_MAX_WIDTH, 200);
        ServiceController<WidgetService> service = placeAndUpdateWidget(options);

        ViewGroup container = shadowManager.getViewFor(widgetId).findViewById(R.id.widget_container_layout);
        // One container child per row, three for this height.
        assertEquals(3, container.getChildCount());
        List<String> numbers = new ArrayList<>();
        for (int row = 0; row < 3; row++) {
            // Each row's widget_layout holds its cells, and only the first cell of each row is
            // read.
            View cell = ((ViewGroup) container.getChildAt(row).findViewById(R.id.widget_layout)).getChildAt(0);
            numbers.add(((TextView) cell.findViewById(R.id.widget_number)).getText().toString());
        }
        // The routes at Central Station, one cell each.
        assertEquals(List.of("1", "10", "24"), numbers);
        service.destroy();
    }

    @Test
    public void aWidgetRebuiltWhileARefreshLoadsKeepsItsRoutes() {
        ServiceController<WidgetService> service = placeAndUpdateWidget();
        Application app = RuntimeEnvironment.getApplication();
        ShadowAppWidgetManager shadowManager = shadowOf(AppWidgetManager.getInstance(app));

        // The user taps refresh, and the running service starts loading the routes again; they are
        // still on their way.
        shadowOf(app).clearStartedServices();
        // The refresh control starts the service again, and that start is picked up on the next
        // line.
        shadowManager.getViewFor(widgetId).findViewById(R.id.refresh_widget_linear).performClick();
        // onStartCommand is called directly on the running instance, so the same service handles
        // the refresh with start id 2.
        service.get().onStartCommand(shadowOf(app).getNextStartedService(), 0, 2);
        // Runs only one queued task, which leaves the reload pending while the widget is rebuilt.
        shadowOf(Looper.getMainLooper()).runOneTask();
        // The home screen builds the widget again from what it holds for it, as after a rotation.
        shadowManager.reconstructWidgetViewAsIfPhoneWasRotated(widgetId);

        View widget = shadowManager.getViewFor(widgetId);
        // After the rebuild, the widget still has one row, and route 1 comes from the views stored
        // before the refresh.
        assertEquals(1, ((ViewGroup) widget.findViewById(R.id.widget_container_layout)).getChildCount());
        assertEquals("1", ((TextView) cell(widget).findViewById(R.id.widget_number)).getText().toString());
        // Lets the pending reload finish before the service is destroyed.
        shadowOf(Looper.getMainLooper()).idle();
        service.destroy();
    }

    @Test
    public void aScheduledRefreshIsReportedFinishedOnceItsRoutesHaveLoaded() {
        ServiceController<WidgetService> service = placeAndUpdateWidget();
        // The job that the system's scheduler starts every 90 seconds.
        JobParameters job = Shadow.newInstanceOf(JobParameters.class);

        // True means that the job's work goes on after onStartJob returns.
        assertTrue(service.get().onStartJob(job));
        // Not finished yet, because the loading is still queued on the main looper.
        assertFalse(shadowOf(service.get()).getIsJobFinished());
        shadowOf(Looper.getMainLooper()).idle();
        // Idling runs the load, after which the service reports the job finished.
        assertTrue(shadowOf(service.get()).getIsJobFinished());
        service.destroy();
    }

    /**
     * Set by placeAndUpdateWidget and read by each test after the call.
     */
    private int widgetId;

    /** The first route cell: the first row's first cell in the widget's container. */
    private static View cell(View widget) {
        // Assumes the container has at least one row with one cell, and a cast or null failure
        // follows otherwise.
        ViewGroup row = (ViewGroup) ((ViewGroup) widget.findViewById(R.id.widget_container_layout)).getChildAt(0);
        return ((ViewGroup) row.findViewById(R.id.widget_layout)).getChildAt(0);
    }

    /** Places a classic widget, sends it the system's update and runs the service that update starts. */
    private ServiceController<WidgetService> placeAndUpdateWidget() {
        // Null options leave the widget at its default size.
        return placeAndUpdateWidget(null);
    }

    private ServiceController<WidgetService> placeAndUpdateWidget(Bundle options) {
        // A fixed clock keeps the departure minutes the same on every run, here 2, 8 and 14.
        TransitLib.setNowTime("2026-12-16 08:00:00");
        Application app = RuntimeEnvironment.getApplication();
        ShadowAppWidgetManager shadowManager = shadowOf(AppWidgetManager.getInstance(app));
        widgetId = shadowManager.createWidget(TransitAppWidgetProvider.class, R.layout.widget_layout);
        if (options != null) {
            // The size goes in before the update, so the service already sees it when it lays out
            // rows.
            AppWidgetManager.getInstance(app).updateAppWidgetOptions(widgetId, options);
        }

        Intent update = new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, new int[]{widgetId});
        // The broadcast is delivered by calling onReceive directly, carrying just this widget's
        // id.
        new TransitAppWidgetProvider().onReceive(app, update);
        Intent started = shadowOf(app).getNextStartedService();
        // Checks that the update started WidgetService and not some other component.
        assertEquals(WidgetService.class.getName(), started.getComponent().getClassName());

        // The service is built with the intent that the provider started, then created and given
        // start id 1.
        ServiceController<WidgetService> service = Robolectric.buildService(WidgetService.class, started).create().startCommand(0, 1);
        // Runs the service's posted loading, so the widget holds routes when the helper returns.
        shadowOf(Looper.getMainLooper()).idle();
        return service;
    }
}
