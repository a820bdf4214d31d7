/*
 * Tests how the saved-locations widget lists the user's saved places under Robolectric. Each test
 * saves placemarks through TransitLib, places a widget 250dp wide and 200dp high, runs the
 * provider's onUpdate, and compares the widget's texts as f returns them with the expected names
 * in order. The size options must be set before onUpdate, because the width decides how many
 * places fit. The third test also writes a choice of place ids into the widget's state and updates
 * it again. Static engine favorites and ProcessState are shared by all tests and are cleared after
 * each one.
 */
package com.calvalio.droid.widget;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.os.Bundle;

import androidx.glance.appwidget.f;

import com.calvalio.droid.ProcessState;
import com.calvalio.droid.R;
import com.calvalio.droid.shared.TransitApp;
import com.calvalio.droid.shared.data.TransitLib;
import com.calvalio.droid.shared.model.cpp.Placemark;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAppWidgetManager;

import transitbgtfs.Engine;
import unnamed.PreferenceKey;
import unnamed.StatePreferences;
import unnamed.WidgetStateDefinition;
import unnamed.WidgetStateNames;

@RunWith(RobolectricTestRunner.class)
@Config(application = TransitApp.class)
public class SavedLocationsWidgetProviderTest {

    @After
    public void forgetThePlaces() {
        // Static fields outlive a single test in the same JVM, so places saved here would
        // otherwise appear in the next test's widget.
        Engine.favorites.clear();
        ProcessState.reset();
    }

    @Test
    public void anUpdateShowsTheSavedPlacesByTheirNames() {
        save("home", "Home", Placemark.FavoriteType.HOME);
        save("gym", "", Placemark.FavoriteType.Gym);

        int widgetId = placeWidget();

        // A place saved without a name of its own shows its address's name.
        assertEquals(List.of("Home", "Gym 45.51,-73.56"), f.texts(widgetId));
    }

    @Test
    public void theWidgetsWidthDecidesHowManyPlacesItShows() {
        // Five places are more than the three a 250dp widget fits, so the assertion shows that the
        // first three in save order are kept.
        for (int i = 1; i <= 5; i++) {
            save("place" + i, "Place " + i, Placemark.FavoriteType.Star);
        }

        // One place per 80dp, rounded: 250dp gives 3.
        assertEquals(List.of("Place 1", "Place 2", "Place 3"), f.texts(placeWidget()));
    }

    @Test
    public void aSavedChoiceGivesThePlacesInItsOrderOnceEach() {
        save("home", "Home", Placemark.FavoriteType.HOME);
        save("work", "Work", Placemark.FavoriteType.WORK);
        int widgetId = placeWidget();
        // The configuration keeps the chosen ids comma-joined in the widget's state; "gone" was deleted since.
        StatePreferences state = new StatePreferences();
        // Traced: "work" is shown, "gone" matches no saved place and is dropped, "home" is shown,
        // and the second "work" is a duplicate and is dropped, which leaves Work, Home.
        state.set(new PreferenceKey("selectedIds"), "work,gone,home,work");
        Context app = RuntimeEnvironment.getApplication();
        // The state is written after placeWidget has already drawn the default list, so it takes
        // effect only through the update that follows.
        WidgetStateDefinition.INSTANCE.write(app, WidgetStateNames.forAppWidget(widgetId), state);

        // A second update is needed because writing the state does not redraw the widget; the
        // assertion reads what this update draws.
        new SavedLocationsWidgetProvider().onUpdate(app, AppWidgetManager.getInstance(app), new int[]{widgetId});

        assertEquals(List.of("Work", "Home"), f.texts(widgetId));
    }

    /** Places a saved-locations widget 250dp wide and 200dp high; the manager calls the provider's onUpdate. */
    private static int placeWidget() {
        Context app = RuntimeEnvironment.getApplication();
        ShadowAppWidgetManager shadowManager = shadowOf(AppWidgetManager.getInstance(app));
        int widgetId = shadowManager.createWidget(SavedLocationsWidgetProvider.class, R.layout.widget_loading_layout);
        Bundle options = new Bundle();
        // The width rule reads this maximum width; 250dp gives the three places expected in the
        // second test.
        options.putInt(AppWidgetManager.OPTION_APPWIDGET_MAX_WIDTH, 250);
        options.putInt(AppWidgetManager.OPTION_APPWIDGET_MAX_HEIGHT, 200);
        AppWidgetManager.getInstance(app).updateAppWidgetOptions(widgetId, options);
        // This call runs only after the options are stored, so the first drawing already uses the
        // 250dp width.
        new SavedLocationsWidgetProvider().onUpdate(app, AppWidgetManager.getInstance(app), new int[]{widgetId});
        return widgetId;
    }

    private static void save(String firestoreId, String favoriteName, Placemark.FavoriteType type) {
        // Every place gets the same address; the part before '@' is the name the unnamed Gym place
        // falls back to in the first test.
        Placemark placemark = Placemark.createPlacemark("Gym 45.51,-73.56@45.51,-73.56");
        // These ids are what the widget's selectedIds state refers to, so they must match the
        // strings written in the third test.
        placemark.setFirestoreId(firestoreId);
        placemark.setFavoriteName(favoriteName);
        placemark.setFavoriteType(type);
        TransitLib.getInstance(RuntimeEnvironment.getApplication()).savePlacemark(placemark);
    }
}
