/*
 * Drives the settings list in a real activity, mostly by adding a fresh SettingsScreen to the
 * overlay container and reading its RecyclerView rows by title. IO work runs in place and
 * computation work runs on a TestScheduler, so a tap's filter or delay only passes when the test
 * advances that clock and then idles the main looper. Rows are read after a tall layout, so all of
 * them exist as children. Each test checks the engine's settings or the app's state after a tap,
 * then reads the list again. The theme test instead reaches the list through the profile home's
 * slider.
 */
package com.calvalio.droid.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.compose.ui.platform.AbstractComposeView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.calvalio.droid.ProcessState;
import com.calvalio.droid.R;
import com.calvalio.droid.favorite.FavoriteEditorBottomSheet;
import com.calvalio.droid.profile.PreferencesScreen;
import com.calvalio.droid.royale.UpsellScreen;
import com.calvalio.droid.router.RouterService;
import com.calvalio.droid.shared.TransitApp;
import com.calvalio.droid.shared.activity.TransitActivity;
import com.calvalio.droid.shared.data.TransitLib;
import com.calvalio.droid.shared.dialog.FloatingScreenDialog;
import com.calvalio.droid.shared.model.cpp.Placemark;
import com.calvalio.droid.shared.model.cpp.ThemePolicy;
import com.calvalio.droid.shared.ui.Slider;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.schedulers.TestScheduler;
import io.reactivex.subjects.PublishSubject;

import java.time.Duration;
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
    /** The app's own settings and the user's places, first. */
    private static final List<String> GENERAL = List.of("General", "Use metric system", "Android theme settings title", "Accent color",
            "Troubleshooting message", "Places", "Home", "Work", "Add a place");
    /**
     * A virtual clock for the computation scheduler that only moves when a test calls
     * advanceTimeBy, which is how tap filters and delays are passed.
     */
    private final TestScheduler clock = new TestScheduler();
    private ActivityController<TransitActivity> app;

    @Before
    public void runSettingsWorkInPlace() {
        // Set before each test builds its activity, so subscriptions made at startup already use
        // these schedulers.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        // Every computation scheduler requested gets this same clock.
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
    }

    @After
    public void reset() {
        if (app != null) {
            app.pause().stop().destroy();
        }
        // Cleared after destroy, so the activity's teardown still runs on the test schedulers.
        RxJavaPlugins.reset();
        ProcessState.reset();
    }

    @Test
    public void expandingAModeAndUncheckingOneOfItsRoutesIsKept() {
        app = Robolectric.buildActivity(TransitActivity.class).setup();
        // open adds a new settings screen, and its list always starts with the GENERAL rows.
        RecyclerView list = open();
        // general appends the expected transit and sharing rows after the nine GENERAL ones.
        assertEquals(general("Transit services", "Bus", "Subway", "Sharing services", "City Bikes"), titles(list));

        // A tap on the bus row opens its routes under it.
        row(list, "Bus").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(general("Transit services", "Bus", "10 Harbour - North Terminal", "24 Riverside Park - Old Mill", "Subway",
                "Sharing services", "City Bikes"), titles(list));

        // A tap on route 24's check hides it, once the taps have settled; the bus row is then partly checked.
        row(list, "24 Riverside Park - Old Mill").findViewById(R.id.image).performClick();
        // The check's tap passes a 300 ms filter on the computation scheduler, and advancing the
        // test clock by exactly that releases it.
        clock.advanceTimeBy(300, TimeUnit.MILLISECONDS);
        shadowOf(Looper.getMainLooper()).idle();
        // The hidden route is stored in the engine settings as the string "true" under its route
        // key.
        assertEquals("true", Engine.settings.get("hidden.route.24"));
        // With one of the two bus routes hidden, the mode row's description says it is partly
        // shown.
        assertEquals("Bus, partly shown", row(list, "Bus").getContentDescription().toString());

        // Opened again, the settings show the bus routes open and route 24 hidden.
        RecyclerView again = open();
        // A second screen is built from scratch and reads the state back; the route row being
        // found shows that the bus row is already open.
        assertEquals("24 Riverside Park - Old Mill, hidden", row(again, "24 Riverside Park - Old Mill").getContentDescription().toString());
        // The "1 of 2" counts route 10 as shown and route 24 as hidden.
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
        // This second tap comes after the clock advance, so it falls outside the filter's window
        // and closes the row.
        row(list, "Bus").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(general("Transit services", "Bus", "Subway", "Sharing services", "City Bikes"), titles(list));
    }

    @Test
    public void aHiddenSharingSystemShowsAsItsNetworkPreviewWhoseAddShowsItAgain() {
        // The setting is written before the activity starts, so the list is built with the system
        // already hidden.
        Engine.settings.put("hidden.system.30", "true");
        app = Robolectric.buildActivity(TransitActivity.class).setup();
        RecyclerView list = open();
        // A hidden system's row is a Compose preview card, and titles joins its texts with " | ".
        // It sits at index 13, after the nine GENERAL rows and four others, which is the
        // GENERAL.size() + 4 used below.
        assertEquals(general("Transit services", "Bus", "Subway", "Sharing services", "City Bikes | 3 docking stations, not on your map yet | Add"),
                titles(list));

        // The card's Add button goes to the engine with its setting: the system is shown again, a row of its own.
        assertTrue(((AbstractComposeView) list.getChildAt(GENERAL.size() + 4)).performClick("Add"));
        shadowOf(Looper.getMainLooper()).idle();
        // Showing the system again stores "false" under the key rather than removing it.
        assertEquals("false", Engine.settings.get("hidden.system.30"));
        assertEquals(general("Transit services", "Bus", "Subway", "Sharing services", "City Bikes"), titles(list));
    }

    @Test
    public void hidingASharingSystemWithDocksNearTheUserPreviewsItOverTheMainScreen() {
        // The user is at Central Station, which the app knows.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // The location permission is granted before the activity starts, so the activity starts
        // with location allowed.
        app = Robolectric.buildActivity(TransitActivity.class).setup();
        RecyclerView list = open();
        // The row's image is its show/hide check, and tapping it hides City Bikes.
        row(list, "City Bikes").findViewById(R.id.image).performClick();
        clock.advanceTimeBy(300, TimeUnit.MILLISECONDS);
        shadowOf(Looper.getMainLooper()).idle();

        shadowOf(Looper.getMainLooper()).idle();
        // The main screen's network preview card shows the system with its docks near the user.
        AbstractComposeView card = (AbstractComposeView) app.get().networkPreviewScreen.getView();
        // getTexts lists the card's Compose texts in order: the name, the nearby docks, then the
        // two buttons.
        assertEquals(List.of("City Bikes", "2 docking stations near you", "Add", "Not now"), card.getTexts());

        // Not now takes the card away.
        assertTrue(card.performClick("Not now"));
        shadowOf(Looper.getMainLooper()).idle();
        // Once dismissed, the card stays attached but shows no text.
        assertEquals(List.of(), card.getTexts());
    }

    @Test
    public void theMainScreensCardAddShowsTheSystemAgainInTheOpenSettings() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        app = Robolectric.buildActivity(TransitActivity.class).setup();
        RecyclerView list = open();
        row(list, "City Bikes").findViewById(R.id.image).performClick();
        // The hide tap goes through the same 300 ms filter as in the previous test.
        clock.advanceTimeBy(300, TimeUnit.MILLISECONDS);
        shadowOf(Looper.getMainLooper()).idle();

        // The card over the settings adds the system: the open list shows its row again, in place of its card.
        assertTrue(((AbstractComposeView) app.get().networkPreviewScreen.getView()).performClick("Add"));
        shadowOf(Looper.getMainLooper()).idle();
        // The same list object updates in place without being reopened, and shows the system's row
        // again instead of its card.
        assertEquals(general("Transit services", "Bus", "Subway", "Sharing services", "City Bikes"), titles(list));
    }

    @Test
    public void aMissingHomesRowOpensTheEditorWhichSavesThePlaceWhereTheUserIsUnderTheNameTyped() {
        // The user is at Central Station, which the app knows.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // Location is granted above, so the editor has a place to save.
        app = Robolectric.buildActivity(TransitActivity.class).setup();
        RecyclerView list = open();
        row(list, "Home").performClick();
        // The editor opens after a longer delay than the tap filter, so the clock moves 500 ms
        // here.
        clock.advanceTimeBy(500, TimeUnit.MILLISECONDS);
        shadowOf(Looper.getMainLooper()).idle();
        View editor = null;
        // Keeps the last FavoriteEditorBottomSheet in the manager's list, and editor stays null if
        // none is attached.
        for (androidx.fragment.app.Fragment fragment : app.get().getSupportFragmentManager().getFragments()) {
            editor = fragment instanceof FavoriteEditorBottomSheet ? fragment.requireView() : editor;
        }
        ((EditText) editor.findViewById(R.id.nameField)).setText("Mom's");
        // mainAction saves the place at the user's location under the name typed in the field.
        editor.findViewById(R.id.mainAction).performClick();
        // After the save, rows 5 to 8 are the Places header and its three rows, with the typed
        // name in place of "Home".
        shadowOf(Looper.getMainLooper()).idle();

        // The home row shows the place under the name typed, with its address and its Edit button.
        assertEquals(List.of("Places", "Mom's", "Work", "Add a place"), titles(list).subList(5, 9));
        // settingAddress shows the saved place's name as its address.
        assertEquals("Central Station", ((TextView) row(list, "Mom's").findViewById(R.id.settingAddress)).getText().toString());
        assertEquals(View.VISIBLE, row(list, "Mom's").findViewById(R.id.settingButton).getVisibility());
    }

    @Test
    public void aSavedPlacesEditOpensTheSaveDialogWhoseForgetMakesItsRowAddItAgain() {
        // The placemark is built as a home favorite from the enum ordinals the constructor takes.
        Placemark home = new Placemark("University", 45.5098, -73.5751, Placemark.FavoriteType.HOME.ordinal(),
                Placemark.LocationType.FAVORITE.ordinal());
        home.setFirestoreId("home");
        home.setFavoriteName("Home");
        app = Robolectric.buildActivity(TransitActivity.class).setup();
        // The place is saved once the activity exists, because TransitLib.getInstance takes its
        // context, and before open, so the list shows it.
        TransitLib.getInstance(app.get()).savePlacemark(home);
        RecyclerView list = open();
        // settingButton is the Edit button that a saved place's row shows.
        row(list, "Home").findViewById(R.id.settingButton).performClick();
        clock.advanceTimeBy(500, TimeUnit.MILLISECONDS);
        shadowOf(Looper.getMainLooper()).idle();

        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // "Forget" is the dialog's neutral button, and pressing it empties the engine's favorites.
        assertTrue(Engine.favorites.isEmpty());
        // With no place saved, the row hides its Edit button and its address, as it does for a
        // missing home.
        assertEquals(View.GONE, row(list, "Home").findViewById(R.id.settingButton).getVisibility());
        assertEquals(View.GONE, row(list, "Home").findViewById(R.id.settingAddress).getVisibility());
    }

    @Test
    public void theUnitsRowSwitchesTheEngineToImperialUnits() {
        app = Robolectric.buildActivity(TransitActivity.class).setup();
        RecyclerView list = open();
        // Metric units are on when the test starts.
        assertEquals("Use metric system, on", row(list, "Use metric system").getContentDescription().toString());

        row(list, "Use metric system").performClick();
        clock.advanceTimeBy(300, TimeUnit.MILLISECONDS);
        shadowOf(Looper.getMainLooper()).idle();
        // The switch goes through the same 300 ms filter, and the engine then reports imperial
        // units.
        assertFalse(TransitLib.useSystemMetric());
        assertEquals("Use metric system, off", row(list, "Use metric system").getContentDescription().toString());
    }

    @Test
    public void aDarkPickInTheThemeDialogRecreatesTheScreensInTheDarkTheme() {
        app = Robolectric.buildActivity(TransitActivity.class).setup();
        // This test uses the profile home's settings tab rather than open, and looks it up again
        // after the pick.
        RouterService.routeToProfileHome();
        shadowOf(Looper.getMainLooper()).idle();
        row(settingsTab(), "Android theme settings title").performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // The dialog offers the policies in the menu's order, the current one (the system's) checked.
        ListView choices = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        assertEquals(List.of("Light", "Dark", "System default"), List.of(choices.getAdapter().getItem(0), choices.getAdapter().getItem(1), choices.getAdapter().getItem(2)));
        // Position 2 is "System default", the third choice.
        assertEquals(2, choices.getCheckedItemPosition());

        // Position 1 is "Dark".
        choices.performItemClick(choices.getChildAt(1), 1, 1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(ThemePolicy.FORCE_DARK, TransitLib.getThemePolicy());
        // The activity comes back in the dark theme, on the settings, whose theme row shows the pick.
        assertEquals(Configuration.UI_MODE_NIGHT_YES, app.get().getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK);
        // The list is fetched again rather than reusing the one found before the pick.
        assertEquals("Dark", ((TextView) row(settingsTab(), "Android theme settings title").findViewById(R.id.setting_subtitle)).getText().toString());
    }

    @Test
    public void theAccentRowShowsTheUpsellToWhoeverIsNotSubscribed() {
        app = Robolectric.buildActivity(TransitActivity.class).setup();
        // Nothing in the setup subscribes the user, so the accent row leads to the upsell.
        row(open(), "Accent color").performClick();
        shadowOf(Looper.getMainLooper()).idle();

        boolean upsell = false;
        for (Fragment fragment : app.get().getSupportFragmentManager().getFragments()) {
            // The |= keeps the flag true once any floating dialog hosts an UpsellScreen in its
            // R.id.screen container.
            upsell |= fragment instanceof FloatingScreenDialog
                    && ((FloatingScreenDialog) fragment).getChildFragmentManager().findFragmentById(R.id.screen) instanceof UpsellScreen;
        }
        assertTrue(upsell);
    }

    @Test
    public void theNotificationTestPostsATestNotificationTheSecondsAnsweredLater() {
        // Notification permission is granted up front, so posting is allowed.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        app = Robolectric.buildActivity(TransitActivity.class).setup();
        // The troubleshooting row's testNotification view starts the test.
        row(open(), "Troubleshooting message").findViewById(R.id.testNotification).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // The prompt asks how many seconds to wait; its answer goes to the engine's test.
        AlertDialog prompt = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) prompt.findViewById(android.R.id.edit)).setText("5");
        // The answer "5" is taken as the number of seconds to wait.
        prompt.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        NotificationManager manager = (NotificationManager) app.get().getSystemService(Context.NOTIFICATION_SERVICE);
        // Nothing has been posted yet, because the notification waits for the seconds typed.
        assertEquals(0, shadowOf(manager).size());

        // Advancing the looper's clock by the 5 seconds typed runs the delayed post.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        // The notification is looked up by its tag and id, and its title and channel are then read
        // from the posted object.
        Notification posted = shadowOf(manager).getNotification("notification-system-test", R.id.transitlib_notification);
        assertEquals("Test notification", shadowOf(posted).getContentTitle().toString());
        assertEquals("alarm", posted.getChannelId());
    }

    /** The settings list of the profile home's settings tab, opened. */
    private RecyclerView settingsTab() {
        // Finds the attached PreferencesScreen, taps the slider's second tab, then returns the
        // list of the SettingsScreen among its child fragments.
        for (Fragment fragment : app.get().getSupportFragmentManager().getFragments()) {
            if (fragment instanceof PreferencesScreen) {
                ((Slider) fragment.requireView().findViewById(R.id.screenSlider)).container.getChildAt(1).performClick();
                shadowOf(Looper.getMainLooper()).idle();
                for (Fragment page : fragment.getChildFragmentManager().getFragments()) {
                    if (page instanceof SettingsScreen) {
                        return page.requireView().findViewById(R.id.recycler_view);
                    }
                }
            }
        }
        // Fails the test if no preferences screen or settings page is found.
        throw new AssertionError("no settings tab");
    }

    private static List<String> general(String... rows) {
        // The list is copied because List.of is immutable and the extra rows are appended to it.
        List<String> all = new ArrayList<>(GENERAL);
        all.addAll(List.of(rows));
        return all;
    }

    private RecyclerView open() {
        // Each call builds a new screen with null for two arguments and a fresh subject that the
        // tests never use.
        SettingsScreen screen = new SettingsScreen(null, null, PublishSubject.create());
        // commitNow attaches the screen at once into the overlay container, so its view exists
        // when the call returns.
        app.get().getSupportFragmentManager().beginTransaction().add(R.id.overlay_content, screen).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        return screen.requireView().findViewById(R.id.recycler_view);
    }

    /** The rows the list shows, laid out on a tall screen. */
    private static List<String> titles(RecyclerView list) {
        // The 4000-pixel height is above the phone's height, so every row is laid out and present
        // as a child.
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
        // A place row's settingTitle is used when it is not empty. Otherwise the first of title,
        // setting_title and notificationText that exists is used. It returns null when none
        // exists, which titles treats as a Compose card.
        return place != null && place.length() > 0 ? place : row.findViewById(R.id.title) != null ? row.findViewById(R.id.title)
                : row.findViewById(R.id.setting_title) != null ? row.findViewById(R.id.setting_title) : row.findViewById(R.id.notificationText);
    }

    private static View row(RecyclerView list, String title) {
        List<String> titles = titles(list);
        for (int i = 0; i < list.getChildCount(); i++) {
            // titles(list) has just laid the list out, so index i of titles matches child i.
            if (titles.get(i).equals(title)) {
                return list.getChildAt(i);
            }
        }
        // The message lists every title shown, to show why the lookup failed.
        throw new AssertionError(title + " not in " + titles(list));
    }
}
