/*
 * Checks the saved locations widget's configuration activity from the host's side. placeWidget
 * installs the provider and binds a new widget id with size options. configure starts the activity
 * with that id and returns its compose screen, and the tests click on the screen's texts. One test
 * saves three favorites and checks preselection, reordering, the saved selection and the widget's
 * texts. The other adds a place through the app's favorite editor and checks it is listed and
 * shown. Teardown clears the engine's favorites so they do not carry into the next test.
 */
package com.calvalio.droid.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.compose.ui.platform.AbstractComposeView;
import androidx.fragment.app.Fragment;
import androidx.glance.appwidget.f;

import com.calvalio.droid.ProcessState;
import com.calvalio.droid.R;
import com.calvalio.droid.favorite.FavoriteEditorBottomSheet;
import com.calvalio.droid.shared.TransitApp;
import com.calvalio.droid.shared.activity.TransitActivity;
import com.calvalio.droid.shared.deeplink.TransitLaunchActivity;
import com.calvalio.droid.shared.data.TransitLib;
import com.calvalio.droid.shared.model.cpp.Placemark;

import java.time.Duration;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAppWidgetManager;

import transitbgtfs.Engine;
import unnamed.PreferenceKey;
import unnamed.WidgetStateDefinition;
import unnamed.WidgetStateNames;

@RunWith(RobolectricTestRunner.class)
@Config(application = TransitApp.class)
public class SavedLocationsWidgetConfigActivityTest {
    /**
     * The configuration activity started last. configure destroys the previous one before starting
     * another, and teardown destroys the last.
     */
    private ActivityController<SavedLocationsWidgetConfigActivity> controller;

    @After
    public void closeAndForget() {
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        Engine.favorites.clear();
        ProcessState.reset();
    }

    @Test
    public void addingTheWidgetSavesThePlacesChosenAndTheWidgetShowsThem() {
        // The favorites are saved in this order, which is the order their preselected numbers
        // follow below.
        save("home", "Home", Placemark.FavoriteType.HOME);
        save("work", "Work", Placemark.FavoriteType.WORK);
        save("gym", "Gym", Placemark.FavoriteType.Gym);
        Context app = RuntimeEnvironment.getApplication();
        int widgetId = placeWidget();
        AbstractComposeView screen = configure(widgetId);
        // With nothing chosen yet, the first places are preselected, numbered in their order.
        assertEquals(List.of("Widget saved locations config title", "Widget saved locations config subtitle 4",
                "Home", "1", "Work", "2", "Gym", "3", "Add location ellipsis", "Save"), screen.getTexts());

        // The user takes Home out and puts it back last, then saves.
        assertTrue(screen.performClick("Home"));
        shadowOf(Looper.getMainLooper()).idle();
        // The second click adds Home back after the others, so Work and Gym move up to 1 and 2 and
        // Home becomes 3.
        assertTrue(screen.performClick("Home"));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen.getTexts().containsAll(List.of("Work", "1", "Gym", "2", "Home", "3")));
        assertTrue(screen.performClick("Save"));
        shadowOf(Looper.getMainLooper()).idle();

        ShadowActivity shadow = shadowOf(controller.get());
        // Saving finishes the activity with RESULT_OK and returns the widget id, as a host expects
        // of a configuration activity.
        assertTrue(controller.get().isFinishing());
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        assertEquals(widgetId, shadow.getResultIntent().getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, -1));
        // The selection is stored per widget under selectedIds, as the favorites' ids joined by
        // commas in the chosen order: work, gym, home.
        assertEquals("work,gym,home", WidgetStateDefinition.INSTANCE.read(app, WidgetStateNames.forAppWidget(widgetId))
                .get(new PreferenceKey("selectedIds")));
        assertEquals(List.of("Work", "Gym", "Home"), f.texts(widgetId));
    }

    @Test
    public void aPlaceAddedThroughAddLocationIsListedWhenTheWidgetIsConfigured() {
        // The user is at Central Station, which the app knows.
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Engine.settings.put("hasCompletedOnboarding", "true");
        int widgetId = placeWidget();
        assertTrue(configure(widgetId).performClick("Add location ellipsis"));
        shadowOf(Looper.getMainLooper()).idle();

        // The configuration closes for the app's link to the favorite editor, where the user names the place and saves it.
        assertTrue(controller.get().isFinishing());
        // The finished configuration's started intent goes to the launch activity, which in turn
        // starts TransitActivity. Each is built from the next started activity in turn.
        ActivityController<TransitLaunchActivity> link = Robolectric.buildActivity(TransitLaunchActivity.class,
                shadowOf(app).getNextStartedActivity()).setup();
        ActivityController<TransitActivity> main = Robolectric.buildActivity(TransitActivity.class,
                shadowOf(app).getNextStartedActivity()).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        View editor = null;
        // The last FavoriteEditorBottomSheet among the fragments is kept. A null editor fails at
        // the next line.
        for (Fragment fragment : main.get().getSupportFragmentManager().getFragments()) {
            editor = fragment instanceof FavoriteEditorBottomSheet ? fragment.requireView() : editor;
        }
        ((EditText) editor.findViewById(R.id.nameField)).setText("Corner");
        editor.findViewById(R.id.mainAction).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Both activities are destroyed here by hand, since teardown handles only the controller
        // field.
        main.pause().stop().destroy();
        link.pause().stop().destroy();

        // Configured again, the widget lists the place, picked; saved, the widget shows it.
        AbstractComposeView screen = configure(widgetId);
        // The new favorite is listed with its name above the place name and is already numbered 1.
        assertEquals(List.of("Widget saved locations config title", "Widget saved locations config subtitle 4", "Corner", "Central Station", "1",
                "Add location ellipsis", "Save"), screen.getTexts());
        assertTrue(screen.performClick("Save"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("Corner"), f.texts(widgetId));
    }

    /** The host places a new widget, bound to its provider. */
    private static int placeWidget() {
        Context app = RuntimeEnvironment.getApplication();
        ShadowAppWidgetManager manager = shadowOf(AppWidgetManager.getInstance(app));
        AppWidgetProviderInfo provider = new AppWidgetProviderInfo();
        provider.provider = new ComponentName(app, SavedLocationsWidgetProvider.class);
        manager.addInstalledProvider(provider);
        // createWidget gives a new id showing the loading layout. Binding it to the provider and
        // setting a maximum width of 250 and height of 200 gives the widget a size to render at.
        int widgetId = manager.createWidget(SavedLocationsWidgetProvider.class, R.layout.widget_loading_layout);
        manager.bindAppWidgetId(widgetId, provider.provider);
        Bundle options = new Bundle();
        options.putInt(AppWidgetManager.OPTION_APPWIDGET_MAX_WIDTH, 250);
        options.putInt(AppWidgetManager.OPTION_APPWIDGET_MAX_HEIGHT, 200);
        AppWidgetManager.getInstance(app).updateAppWidgetOptions(widgetId, options);
        return widgetId;
    }

    /** The host starts the configuration with the widget's id: its screen. */
    private AbstractComposeView configure(int widgetId) {
        // This is the intent a host sends to a widget's configuration activity, carrying the
        // widget's id.
        Intent configure = new Intent(AppWidgetManager.ACTION_APPWIDGET_CONFIGURE)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId);
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        controller = Robolectric.buildActivity(SavedLocationsWidgetConfigActivity.class, configure).setup();
        shadowOf(Looper.getMainLooper()).idle();
        // The screen is the first child of the content frame, which holds the compose view the
        // activity sets as its content.
        return (AbstractComposeView) ((ViewGroup) controller.get().findViewById(android.R.id.content)).getChildAt(0);
    }

    /**
     * Saves a favorite through TransitLib. All favorites share one placemark string; only the id,
     * name and type differ.
     */
    private static void save(String firestoreId, String favoriteName, Placemark.FavoriteType type) {
        Placemark placemark = Placemark.createPlacemark("Gym 45.51,-73.56@45.51,-73.56");
        placemark.setFirestoreId(firestoreId);
        placemark.setFavoriteName(favoriteName);
        placemark.setFavoriteType(type);
        TransitLib.getInstance(RuntimeEnvironment.getApplication()).savePlacemark(placemark);
    }
}
