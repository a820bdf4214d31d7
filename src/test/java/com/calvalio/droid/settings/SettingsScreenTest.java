package com.calvalio.droid.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import androidx.compose.ui.platform.AbstractComposeView;
import androidx.recyclerview.widget.RecyclerView;

import com.calvalio.droid.ProcessState;
import com.calvalio.droid.R;
import com.calvalio.droid.favorite.FavoriteEditorBottomSheet;
import com.calvalio.droid.shared.TransitApp;
import com.calvalio.droid.shared.activity.TransitActivity;
import com.calvalio.droid.shared.data.TransitLib;
import com.calvalio.droid.shared.model.cpp.Placemark;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.schedulers.TestScheduler;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import transitbgtfs.Engine;

@RunWith(RobolectricTestRunner.class)
@Config(application = TransitApp.class)
public class SettingsScreenTest {
    private final TestScheduler clock = new TestScheduler();
    private ActivityController<TransitActivity> app;

    @Before
    public void runSettingsWorkInPlace() {
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
    }

    @After
    public void reset() {
        if (app != null) {
            app.pause().stop().destroy();
        }
        RxJavaPlugins.reset();
        ProcessState.reset();
    }

    @Test
    public void expandingAModeAndUncheckingOneOfItsRoutesIsKept() {
        app = Robolectric.buildActivity(TransitActivity.class).setup();
        RecyclerView list = open();
        assertEquals(List.of("Places", "Home", "Work", "Add a place", "Transit services", "Bus", "Subway", "Sharing services", "City Bikes"),
                titles(list));

        // A tap on the bus row opens its routes under it.
        row(list, "Bus").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("Places", "Home", "Work", "Add a place", "Transit services", "Bus", "10 Harbour - North Terminal",
                "24 Riverside Park - Old Mill", "Subway",
                "Sharing services", "City Bikes"), titles(list));

        // A tap on route 24's check hides it, once the taps have settled; the bus row is then partly checked.
        row(list, "24 Riverside Park - Old Mill").findViewById(R.id.image).performClick();
        clock.advanceTimeBy(300, TimeUnit.MILLISECONDS);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("true", Engine.settings.get("hidden.route.24"));
        assertEquals("Bus, partly shown", row(list, "Bus").getContentDescription().toString());

        // Opened again, the settings show the bus routes open and route 24 hidden.
        RecyclerView again = open();
        assertEquals("24 Riverside Park - Old Mill, hidden", row(again, "24 Riverside Park - Old Mill").getContentDescription().toString());
        assertEquals("1 of 2 routes", ((TextView) row(again, "Bus").findViewById(R.id.subtitle)).getText().toString());
    }

    @Test
    public void aSecondTapOnAnOpenModeTakesItsRoutesAway() {
        app = Robolectric.buildActivity(TransitActivity.class).setup();
        RecyclerView list = open();
        row(list, "Bus").performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // Past the tap filter's 300 ms, the next tap closes the row again.
        clock.advanceTimeBy(300, TimeUnit.MILLISECONDS);
        row(list, "Bus").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("Places", "Home", "Work", "Add a place", "Transit services", "Bus", "Subway", "Sharing services", "City Bikes"),
                titles(list));
    }

    @Test
    public void aHiddenSharingSystemShowsAsItsNetworkPreviewWhoseAddShowsItAgain() {
        Engine.settings.put("hidden.system.30", "true");
        app = Robolectric.buildActivity(TransitActivity.class).setup();
        RecyclerView list = open();
        assertEquals(List.of("Places", "Home", "Work", "Add a place", "Transit services", "Bus", "Subway", "Sharing services",
                "City Bikes | 3 docking stations, not on your map yet | Add"),
                titles(list));

        // The card's Add button goes to the engine with its setting: the system is shown again, a row of its own.
        assertTrue(((AbstractComposeView) list.getChildAt(8)).performClick("Add"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("false", Engine.settings.get("hidden.system.30"));
        assertEquals(List.of("Places", "Home", "Work", "Add a place", "Transit services", "Bus", "Subway", "Sharing services", "City Bikes"),
                titles(list));
    }

    @Test
    public void hidingASharingSystemWithDocksNearTheUserPreviewsItOverTheMainScreen() {
        // The user is at Central Station, which the app knows.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        app = Robolectric.buildActivity(TransitActivity.class).setup();
        RecyclerView list = open();
        row(list, "City Bikes").findViewById(R.id.image).performClick();
        clock.advanceTimeBy(300, TimeUnit.MILLISECONDS);
        shadowOf(Looper.getMainLooper()).idle();

        shadowOf(Looper.getMainLooper()).idle();
        // The main screen's network preview card shows the system with its docks near the user.
        AbstractComposeView card = (AbstractComposeView) app.get().networkPreviewScreen.getView();
        assertEquals(List.of("City Bikes", "2 docking stations near you", "Add", "Not now"), card.getTexts());

        // Not now takes the card away.
        assertTrue(card.performClick("Not now"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(), card.getTexts());
    }

    @Test
    public void aMissingHomesRowOpensTheEditorWhichSavesThePlaceWhereTheUserIsUnderTheNameTyped() {
        // The user is at Central Station, which the app knows.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        app = Robolectric.buildActivity(TransitActivity.class).setup();
        RecyclerView list = open();
        row(list, "Home").performClick();
        clock.advanceTimeBy(500, TimeUnit.MILLISECONDS);
        shadowOf(Looper.getMainLooper()).idle();
        View editor = null;
        for (androidx.fragment.app.Fragment fragment : app.get().getSupportFragmentManager().getFragments()) {
            editor = fragment instanceof FavoriteEditorBottomSheet ? fragment.requireView() : editor;
        }
        ((EditText) editor.findViewById(R.id.nameField)).setText("Mom's");
        editor.findViewById(R.id.mainAction).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // The home row shows the place under the name typed, with its address and its Edit button.
        assertEquals(List.of("Places", "Mom's", "Work", "Add a place", "Transit services", "Bus", "Subway", "Sharing services", "City Bikes"),
                titles(list));
        assertEquals("Central Station", ((TextView) row(list, "Mom's").findViewById(R.id.settingAddress)).getText().toString());
        assertEquals(View.VISIBLE, row(list, "Mom's").findViewById(R.id.settingButton).getVisibility());
    }

    @Test
    public void aSavedPlacesEditOpensTheSaveDialogWhoseForgetMakesItsRowAddItAgain() {
        Placemark home = new Placemark("University", 45.5098, -73.5751, Placemark.FavoriteType.HOME.ordinal(),
                Placemark.LocationType.FAVORITE.ordinal());
        home.setFirestoreId("home");
        home.setFavoriteName("Home");
        app = Robolectric.buildActivity(TransitActivity.class).setup();
        TransitLib.getInstance(app.get()).savePlacemark(home);
        RecyclerView list = open();
        row(list, "Home").findViewById(R.id.settingButton).performClick();
        clock.advanceTimeBy(500, TimeUnit.MILLISECONDS);
        shadowOf(Looper.getMainLooper()).idle();

        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(Engine.favorites.isEmpty());
        assertEquals(View.GONE, row(list, "Home").findViewById(R.id.settingButton).getVisibility());
        assertEquals(View.GONE, row(list, "Home").findViewById(R.id.settingAddress).getVisibility());
    }

    private RecyclerView open() {
        SettingsScreen screen = new SettingsScreen(null, null, PublishSubject.create());
        app.get().getSupportFragmentManager().beginTransaction().add(R.id.overlay_content, screen).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        return screen.requireView().findViewById(R.id.recycler_view);
    }

    /** The rows the list shows, laid out on a tall screen. */
    private static List<String> titles(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            TextView title = title(row);
            // A network preview card's row is its Compose content: its texts.
            titles.add(title != null ? title.getText().toString() : String.join(" | ", ((AbstractComposeView) row).getTexts()));
        }
        return titles;
    }

    /** A row's title: a place's, or a setting's. */
    private static TextView title(View row) {
        TextView place = row.findViewById(R.id.settingTitle);
        return place != null && place.length() > 0 ? place : row.findViewById(R.id.title);
    }

    private static View row(RecyclerView list, String title) {
        titles(list);
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView text = title(list.getChildAt(i));
            if (text != null && text.getText().toString().equals(title)) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError(title + " not in " + titles(list));
    }
}
