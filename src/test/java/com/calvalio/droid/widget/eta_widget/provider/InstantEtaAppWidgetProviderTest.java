package com.calvalio.droid.widget.eta_widget.provider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.calvalio.droid.ProcessState;
import com.calvalio.droid.R;
import com.calvalio.droid.shared.TransitApp;
import com.calvalio.droid.shared.data.TransitLib;
import com.calvalio.droid.shared.model.cpp.Placemark;
import com.calvalio.droid.shared.model.cpp.widget.TravelMode;
import com.calvalio.droid.widget.eta_widget.EtaWidgetConfigActivity;
import com.calvalio.droid.widget.eta_widget.EtaWidgetPreferences;
import com.calvalio.droid.widget.eta_widget.service.EtaWidgetService;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivityManager;
import org.robolectric.shadows.ShadowAlertDialog;

import transitbgtfs.Engine;

@RunWith(RobolectricTestRunner.class)
@Config(application = TransitApp.class)
public class InstantEtaAppWidgetProviderTest {

    private Application app;
    private AppWidgetManager widgets;
    private ServiceController<EtaWidgetService> service;

    @Before
    public void savedPlaceAndTime() {
        app = RuntimeEnvironment.getApplication();
        widgets = AppWidgetManager.getInstance(app);
        // Harbour, saved by the user as a favorite; the device is at Central Station (the location stand-in's
        // default) at 08:00, when the subway, route 1, next leaves Central Station for Harbour at 08:02 and gets there at
        // 08:05.
        Placemark harbour = new Placemark("Harbour", 45.4953, -73.5556);
        harbour.setFirestoreId("favorite-harbour");
        TransitLib.getInstance(app).savePlacemark(harbour);
        Engine.setNowTime("2026-12-17 08:00:00");
        Engine.latitude = 45.5;
        Engine.longitude = -73.57;
        // The engine is asked on a background thread; here on the test's thread, its answer then comes on the main one.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
    }

    @After
    public void leave() {
        if (service != null) {
            service.destroy();
        }
        ((ShadowActivityManager) shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)))
                .setServices(Collections.emptyList());
        RxJavaPlugins.reset();
        Engine.favorites.clear();
        Engine.latitude = Double.NaN;
        Engine.longitude = Double.NaN;
        ProcessState.reset();
    }

    @Test
    public void theWidgetHostsUpdateOfAConfiguredWidgetShowsTheTripToItsSavedPlace() {
        // Configured earlier for Harbour by public transit
        View view = updateConfiguredWidget("favorite-harbour", TravelMode.TravelModeType.PUBLIC_TRANSIT);
        assertEquals("Harbour", ((TextView) view.findViewById(R.id.favoriteName)).getText().toString());
        assertEquals("5 min", ((TextView) view.findViewById(R.id.etaValue)).getText().toString());
        assertEquals("1", ((TextView) view.findViewById(R.id.serviceNameText)).getText().toString());
    }

    @Test
    public void aWidgetForBikeshareShowsTheWalkToADockTheRideAndTheWalkOnToItsSavedPlace() {
        // Market Square, 46 m from City Bikes' Market Square Dock; Central Station Dock, 65 m from the device, has bikes.
        Placemark market = new Placemark("Market Square", 45.5045, -73.5652);
        market.setFirestoreId("favorite-market");
        TransitLib.getInstance(app).savePlacemark(market);
        View view = updateConfiguredWidget("favorite-market", TravelMode.TravelModeType.BIKESHARE);
        // 65 m on foot, 666 m by bike, 46 m on foot: 4 min 4 s (9 min on foot alone).
        assertEquals("5 min", ((TextView) view.findViewById(R.id.etaValue)).getText().toString());
    }

    /** A small widget configured earlier for the saved place by the mode, as the host's periodic update shows it while the widget service runs. */
    private View updateConfiguredWidget(String favoriteId, TravelMode.TravelModeType mode) {
        int widgetId = shadowOf(widgets).createWidget(SmallInstantEtaAppWidgetProvider.class, R.layout.widget_instant_eta_layout);
        EtaWidgetPreferences.INSTANCE.save(app, widgetId, favoriteId, mode);
        InstantEtaAppWidgetProvider.Companion.getPreferences(app).edit()
                .putStringSet("eta_valid_widget_ids", Collections.singleton(String.valueOf(widgetId))).commit();
        service = Robolectric.buildService(EtaWidgetService.class).create();
        ActivityManager.RunningServiceInfo running = new ActivityManager.RunningServiceInfo();
        running.service = new ComponentName(app, EtaWidgetService.class);
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setServices(Collections.singletonList(running));

        // The host's periodic update reaches the provider, which asks the running service to refresh its widgets.
        shadowOf(widgets).getAppWidgetProviderFor(widgetId).onUpdate(app, widgets, new int[]{widgetId});
        deliverStartedService();
        return shadowOf(widgets).getViewFor(widgetId);
    }

    @Test
    public void aNewWidgetConfiguredForASavedPlaceShowsTheTripToIt() {
        int widgetId = shadowOf(widgets).createWidget(BigInstantEtaAppWidgetProvider.class, R.layout.widget_instant_eta_layout);
        // The launcher gives the widget the size its provider asks for (250 x 110 dp), then opens its configuration screen.
        Bundle size = new Bundle();
        size.putInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH, 250);
        size.putInt(AppWidgetManager.OPTION_APPWIDGET_MIN_HEIGHT, 110);
        widgets.updateAppWidgetOptions(widgetId, size);
        Intent configure = new Intent(AppWidgetManager.ACTION_APPWIDGET_CONFIGURE)
                .setClass(app, EtaWidgetConfigActivity.class).putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId);
        ActivityController<EtaWidgetConfigActivity> screen = Robolectric.buildActivity(EtaWidgetConfigActivity.class, configure).setup();
        EtaWidgetConfigActivity activity = screen.get();

        // Each row shows what it sets: a prompt for the place, and the mode the screen starts with.
        TextView place = activity.findViewById(R.id.config_line1);
        assertEquals(app.getString(R.string.set_destination), place.getText().toString());
        assertEquals(app.getString(R.string.android_eta_widget_configuration_mode_public_transit),
                ((TextView) activity.findViewById(R.id.config_line2)).getText().toString());

        // A tap on the prompt reaches its row, which lists the saved places.
        ((View) place.getParent()).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getListView().performItemClick(null, 0, 0);
        assertEquals("Harbour", place.getText().toString());
        activity.findViewById(R.id.config_done_button).performClick();

        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals(widgetId, shadowOf(activity).getResultIntent().getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, -1));
        // The choice asks the widget service to draw the widget, which starts it.
        Intent started = shadowOf(app).getNextStartedService();
        service = Robolectric.buildService(EtaWidgetService.class, started).create();
        service.startCommand(0, 1);
        shadowOf(Looper.getMainLooper()).idle();
        screen.pause().stop().destroy();

        View view = shadowOf(widgets).getViewFor(widgetId);
        assertEquals("Harbour", ((TextView) view.findViewById(R.id.favoriteName)).getText().toString());
        assertEquals("5 min", ((TextView) view.findViewById(R.id.etaValue)).getText().toString());
        // Its row of travel modes shows the trip's mode by its icon.
        assertNotNull(((ImageView) view.findViewById(R.id.modeIcon)).getDrawable());
    }

    @Test
    public void withoutItsServiceAConfiguredWidgetShowsItsPlaceholderWhoseTapStartsTheServiceThatDrawsIt() {
        int widgetId = shadowOf(widgets).createWidget(SmallInstantEtaAppWidgetProvider.class, R.layout.widget_instant_eta_layout);
        EtaWidgetPreferences.INSTANCE.save(app, widgetId, "favorite-harbour", TravelMode.TravelModeType.PUBLIC_TRANSIT);
        InstantEtaAppWidgetProvider.Companion.getPreferences(app).edit()
                .putStringSet("eta_valid_widget_ids", Collections.singleton(String.valueOf(widgetId))).commit();

        // The widget service does not run (after a reboot, say): the host's update draws the placeholder.
        shadowOf(widgets).getAppWidgetProviderFor(widgetId).onUpdate(app, widgets, new int[]{widgetId});
        View view = shadowOf(widgets).getViewFor(widgetId);
        assertEquals(View.VISIBLE, view.findViewById(R.id.placeHolderETAValue).getVisibility());
        assertEquals(View.VISIBLE, view.findViewById(R.id.refreshIcon).getVisibility());
        assertNull(shadowOf(app).getNextStartedService());

        // Its tap starts the service, which refreshes every widget once it runs.
        view.findViewById(R.id.etaElem).performClick();
        Intent tap = shadowOf(app).getNextStartedService();
        assertEquals(EtaWidgetService.class.getName(), tap.getComponent().getClassName());
        service = Robolectric.buildService(EtaWidgetService.class, tap);
        ActivityManager.RunningServiceInfo running = new ActivityManager.RunningServiceInfo();
        running.service = new ComponentName(app, EtaWidgetService.class);
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setServices(Collections.singletonList(running));
        service.create().startCommand(0, 1);
        shadowOf(Looper.getMainLooper()).idle();
        deliverStartedService();

        assertEquals("5 min", ((TextView) shadowOf(widgets).getViewFor(widgetId).findViewById(R.id.etaValue)).getText().toString());
    }

    /** Gives the intent the app last started the widget service with to the running service, as the system does. */
    private void deliverStartedService() {
        Intent started = shadowOf(app).getNextStartedService();
        assertNotNull(started);
        assertEquals(EtaWidgetService.class.getName(), started.getComponent().getClassName());
        service.withIntent(started).startCommand(0, 1);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
