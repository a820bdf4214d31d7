/*
 * Tests the preferences screen that the router opens over TransitActivity, mainly its profile
 * page. It checks the tabs to settings and about, the lines of the saved places and their stats,
 * pinning, the period selector, the avatar picker and the offline view. Tests make Rx io work run
 * synchronously on the calling thread, then idle the main looper so every step settles before
 * anything is read. Helpers find the profile page among the screen's child fragments, lay a
 * RecyclerView out at a fixed size and flatten each row's visible texts into one string.
 * ProcessState is reset before and after each test, and RxJavaPlugins after each.
 */
package com.calvalio.droid.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.calvalio.droid.ProcessState;
import com.calvalio.droid.R;
import com.calvalio.droid.about.AboutScreen;
import com.calvalio.droid.profile.viewmodel.ProfileViewModel;
import com.calvalio.droid.profile.viewmodel.SectionMode;
import com.calvalio.droid.profile.viewmodel.UserProfileSectionTitleModel;
import com.calvalio.droid.router.RouterService;
import com.calvalio.droid.royale.AvatarPickerScreen;
import com.calvalio.droid.settings.SettingsScreen;
import com.calvalio.droid.shared.TransitApp;
import com.calvalio.droid.shared.activity.TransitActivity;
import com.calvalio.droid.shared.data.TransitLib;
import com.calvalio.droid.shared.model.cpp.Placemark;
import com.calvalio.droid.shared.ui.AvatarView;
import com.calvalio.droid.shared.ui.Slider;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import unnamed.ProfileRouteDetailFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkCapabilities;

@RunWith(RobolectricTestRunner.class)
@Config(application = TransitApp.class)
public class PreferencesScreenTest {

    /**
     * Set by each test when it builds the activity. Left null if a test fails first, which leave()
     * checks for.
     */
    private ActivityController<TransitActivity> app;

    @Before
    public void start() {
        // A test that ended a GO ride without resetting would add its line to the profile
        ProcessState.reset();
    }

    @After
    public void leave() {
        // Only set if the test got as far as building the activity.
        if (app != null) {
            app.pause().stop().destroy();
        }
        // Undoes the io scheduler handler each test installs, so other tests get the real io
        // scheduler.
        RxJavaPlugins.reset();
        ProcessState.reset();
    }

    @Test
    public void theProfileHomeOpensOnTheProfileAndItsTabsLeadToSettingsAndAbout() {
        // With io work on the trampoline, loading runs inline. Idling the main looper is then
        // enough to see its results.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        app = Robolectric.buildActivity(TransitActivity.class).setup();
        TransitActivity activity = app.get();
        shadowOf(Looper.getMainLooper()).idle();

        // The router opens the preferences over the activity. The idle lets that fragment
        // transaction commit.
        RouterService.routeToProfileHome();
        shadowOf(Looper.getMainLooper()).idle();

        PreferencesScreen screen = null;
        // The last PreferencesScreen among the activity's fragments is kept, and it stays null if
        // there is none.
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof PreferencesScreen) {
                screen = (PreferencesScreen) fragment;
            }
        }
        assertNotNull(screen);
        Slider slider = screen.requireView().findViewById(R.id.screenSlider);
        assertEquals(PreferencesScreen.PreferencesType.PROFILE.getPage(), slider.getPage());
        assertTrue(shown(screen, ProfileFragment.class));

        // The tabs above the pages: a tap on the second opens the settings, on the third the about page.
        ViewGroup tabs = slider.container;
        // Tabs by index: 0 is the profile, 1 the settings, 2 the about page.
        assertEquals(3, tabs.getChildCount());
        tabs.getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(PreferencesScreen.PreferencesType.SETTINGS.getPage(), slider.getPage());
        assertTrue(shown(screen, SettingsScreen.class));
        assertTrue(tabs.getChildAt(1).isSelected());
        // The tab row leaves the pages room: the window lays out the settings list's rows.
        assertTrue(((RecyclerView) screen.requireView().findViewById(R.id.recycler_view)).getChildCount() > 0);

        tabs.getChildAt(2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(PreferencesScreen.PreferencesType.ABOUT.getPage(), slider.getPage());
        assertTrue(shown(screen, AboutScreen.class));
    }

    @Test
    public void theProfileListsTheLinesOfTheSavedPlacesAndATapOnALineOpensItsStats() {
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        app = Robolectric.buildActivity(TransitActivity.class).setup();
        TransitActivity activity = app.get();
        // Saved before the profile opens, so its lines come from this place.
        TransitLib.getInstance(activity).savePlacemark(new Placemark("University", 45.5098, -73.5751));
        // The network must report the internet capability before the profile loads, or the count
        // shows its offline dash.
        online(activity);
        shadowOf(Looper.getMainLooper()).idle();

        RouterService.routeToProfileHome();
        shadowOf(Looper.getMainLooper()).idle();

        RecyclerView list = profilePage(activity).getBinding().getRecyclerView();
        List<String> rows = texts(list);
        // Online, the statistics cell shows the count of riders helped; none yet gives its own subtitle.
        assertEquals(List.of("Riders helped 0 Zero users helped subtitle", "Your lines Go stats month", "Sample network",
                "1 Green Line", "10 Harbour - North Terminal", "24 Riverside Park - Old Mill"), rows);

        // The rows list is built from the list's children in order. An index in it is therefore a
        // child position.
        list.getChildAt(rows.indexOf("24 Riverside Park - Old Mill")).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ProfileRouteDetailFragment stats = null;
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof ProfileRouteDetailFragment) {
                stats = (ProfileRouteDetailFragment) fragment;
            }
        }
        assertNotNull(stats);
        // The stats screen's view model holds the tapped line, whose short name is 24.
        assertEquals("24", stats.viewModel.getService().getShortName());
    }

    @Test
    public void aPlaceSavedWhileTheScreenIsOpenAddsItsLinesAsTheProfileTabIsSelectedAgain() {
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        app = Robolectric.buildActivity(TransitActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        RouterService.routeToProfileHome();
        shadowOf(Looper.getMainLooper()).idle();
        ViewGroup tabs = ((Slider) app.get().getScreenFragment().requireView().findViewById(R.id.screenSlider)).container;
        // Leaves the profile tab first, so reselecting it afterwards is what makes the profile
        // pick up the new place.
        tabs.getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // Saved as the favorite editor saves it, under the type picked.
        Placemark place = new Placemark("University", 45.5098, -73.5751);
        // The favourite type is set before saving, as the favourite editor sets it.
        place.setFavoriteType(Placemark.FavoriteType.Star);
        TransitLib.getInstance(app.get()).savePlacemark(place);
        tabs.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(texts(profilePage(app.get()).getBinding().getRecyclerView()).contains("10 Harbour - North Terminal"));
    }

    @Test
    public void aLinePinnedFromItsStatsIsStillPinnedWhenOpenedAgain() {
        openProfileWithUniversitySaved();

        RecyclerView stats = lineStats(app.get(), "24 Riverside Park - Old Mill");
        // The "Add pin" row's position in the stats list is also its child index.
        stats.getChildAt(texts(stats).indexOf("Add pin")).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Back closes the stats. Reopening them afterwards has to show the pin kept.
        app.get().getOnBackPressedDispatcher().onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(texts(lineStats(app.get(), "24 Riverside Park - Old Mill")).contains("Remove pin"));
    }

    /** The profile page over the main screen, University saved (the profile's lines are those near it). */
    private void openProfileWithUniversitySaved() {
        // Same steps as the lines test but without online(), so the count reads offline. The place
        // is saved before the profile opens.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        app = Robolectric.buildActivity(TransitActivity.class).setup();
        TransitLib.getInstance(app.get()).savePlacemark(new Placemark("University", 45.5098, -73.5751));
        shadowOf(Looper.getMainLooper()).idle();
        RouterService.routeToProfileHome();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The stats list of the line of the profile's lines that shows the text, opened by a tap on it. */
    private static RecyclerView lineStats(TransitActivity activity, String line) {
        RecyclerView list = profilePage(activity).getBinding().getRecyclerView();
        list.getChildAt(texts(list).indexOf(line)).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof ProfileRouteDetailFragment && fragment.isAdded()) {
                return fragment.requireView().findViewById(R.id.recyclerView);
            }
        }
        return null;
    }

    @Test
    public void aTapOnTheLinesPeriodSelectorShowsTheirLifetimeStats() {
        openProfileWithUniversitySaved();

        RecyclerView list = profilePage(app.get()).getBinding().getRecyclerView();
        // The period selector sits inside the lines' title row, which is found by that row's text.
        list.getChildAt(texts(list).indexOf("Your lines Go stats month")).findViewById(R.id.periodSelector).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // The page makes its sections again for the lifetime period: the lines' title offers the month back.
        ProfileViewModel profile = new ViewModelProvider(profilePage(app.get())).get(ProfileViewModel.class);
        // contains relies on the title model's equals, so a title built with the same values
        // matches.
        assertTrue(profile.getSectionItems().getValue().contains(new UserProfileSectionTitleModel("Your lines",
                UserProfileSectionTitleModel.SectionTitleType.SECTION, SectionMode.LIFETIME)));
        assertTrue(texts(list).contains("Your lines Go stats lifetime"));
    }

    @Test
    public void theShownAvatarOpensTheAvatarPickerAndTheEmojiPickedThereShowsOnReturn() {
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        app = Robolectric.buildActivity(TransitActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        RouterService.routeToProfileHome();
        shadowOf(Looper.getMainLooper()).idle();

        // Nothing picked yet: the user's avatar is their username's emoji, the subway of Central Station.
        RecyclerView list = profilePage(app.get()).getBinding().getRecyclerView();
        // Called for its side effect only: measuring and laying out the list creates the avatar's
        // row, so findViewById can find it.
        texts(list);
        AvatarView avatar = list.findViewById(R.id.avatar);
        assertEquals(View.VISIBLE, avatar.getVisibility());
        assertEquals("\uD83D\uDE87 Central Rider", avatar.getContentDescription());
        assertTrue(avatar.performClick());
        shadowOf(Looper.getMainLooper()).idle();
        // After the tap, the screen fragment must be the picker, or the cast throws.
        AvatarPickerScreen picker = (AvatarPickerScreen) app.get().getScreenFragment();

        // The picker's grid offers the network's modes; a tap on the bus makes it the user's emoji.
        View bus = cellShowing(picker.binding.emojis, "\uD83D\uDE8C");
        assertTrue(bus.performClick());
        shadowOf(Looper.getMainLooper()).idle();
        app.get().getOnBackPressedDispatcher().onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();

        list = profilePage(app.get()).getBinding().getRecyclerView();
        // After going back the list is read again, and laid out again, so the avatar reflects the
        // pick.
        texts(list);
        avatar = list.findViewById(R.id.avatar);
        assertEquals("\uD83D\uDE8C", avatar.avatar.getAvatarId());
        assertEquals("\uD83D\uDE8C Central Rider", avatar.getContentDescription());
    }

    /** The cell of the grid whose emoji is the text given. */
    private static View cellShowing(RecyclerView grid, String emoji) {
        // Only cells that fit in 1080 by 2000 are laid out as children. An emoji whose cell lies
        // beyond that is not found, and the method throws.
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));
        grid.layout(0, 0, 1080, 2000);
        for (int i = 0; i < grid.getChildCount(); i++) {
            if (shownTexts(grid.getChildAt(i), new ArrayList<>()).contains(emoji)) {
                return grid.getChildAt(i);
            }
        }
        throw new AssertionError("no cell shows " + emoji);
    }

    @Test
    public void offlineWithNoSavedPlaceTheCountReadsADashAndTheLinesSectionHasOnlyItsEmptyRow() {
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        // No online() call and no saved place here, so the profile loads with no internet and
        // nothing to list lines for.
        app = Robolectric.buildActivity(TransitActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();

        RouterService.routeToProfileHome();
        shadowOf(Looper.getMainLooper()).idle();

        // Robolectric's network has no internet capability: offline, the count is a dash.
        assertEquals(List.of("Riders helped - Helped users offline subtitle", "Your lines", ""), texts(profilePage(app.get()).getBinding().getRecyclerView()));
    }

    /** Gives the active network the internet capability. */
    private static void online(Context context) {
        // Robolectric's shadows let the test set the capabilities the active network reports, here
        // adding internet.
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(manager).setNetworkCapabilities(manager.getActiveNetwork(), capabilities);
    }

    /**
     * Searches the child fragments of each PreferencesScreen and returns the first
     * ProfileFragment. It throws an AssertionError if the profile page is not there.
     */
    private static ProfileFragment profilePage(TransitActivity activity) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof PreferencesScreen) {
                for (Fragment page : fragment.getChildFragmentManager().getFragments()) {
                    if (page instanceof ProfileFragment) {
                        return (ProfileFragment) page;
                    }
                }
            }
        }
        throw new AssertionError("no profile page");
    }

    /** The texts of the list's rows, top to bottom; a row of several views gives their shown texts. */
    private static List<String> texts(RecyclerView list) {
        // Lays the list out 1080 wide and at most 5000 high, so only rows within that height
        // become children and are read.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 5000);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            // A row that is itself a TextView gives its text even when empty. Another row gives
            // its visible texts joined by spaces, and a row with no text reads as the empty
            // string.
            texts.add(list.getChildAt(i) instanceof TextView ? ((TextView) list.getChildAt(i)).getText().toString()
                    : String.join(" ", shownTexts(list.getChildAt(i), new ArrayList<>())));
        }
        return texts;
    }

    /**
     * Depth-first, appending to the list passed in and returning it.
     */
    private static List<String> shownTexts(View view, List<String> texts) {
        // An invisible or gone view is skipped together with all its children.
        if (view.getVisibility() != View.VISIBLE) {
            return texts;
        }
        // Empty TextViews add nothing. Any TextView subclass counts here, and since a TextView is
        // not a ViewGroup, the else branch only covers groups.
        if (view instanceof TextView && ((TextView) view).length() > 0) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                shownTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
        return texts;
    }

    /** Whether a page of this kind is among the screen's pages with a view. */
    private static boolean shown(PreferencesScreen screen, Class<? extends Fragment> kind) {
        // A page counts only once it has a view. Pages created without a view do not.
        for (Fragment page : screen.getChildFragmentManager().getFragments()) {
            if (kind.isInstance(page) && page.getView() != null) {
                return true;
            }
        }
        return false;
    }
}
