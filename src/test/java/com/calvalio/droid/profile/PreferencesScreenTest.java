package com.calvalio.droid.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.fragment.app.Fragment;

import com.calvalio.droid.ProcessState;
import com.calvalio.droid.R;
import com.calvalio.droid.about.AboutScreen;
import com.calvalio.droid.router.RouterService;
import com.calvalio.droid.settings.SettingsScreen;
import com.calvalio.droid.shared.TransitApp;
import com.calvalio.droid.shared.activity.TransitActivity;
import com.calvalio.droid.shared.data.TransitLib;
import com.calvalio.droid.shared.model.cpp.Placemark;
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

@RunWith(RobolectricTestRunner.class)
@Config(application = TransitApp.class)
public class PreferencesScreenTest {

    private ActivityController<TransitActivity> app;

    @Before
    public void start() {
        // A test that ended a GO ride without resetting would add its line to the profile
        ProcessState.reset();
    }

    @After
    public void leave() {
        if (app != null) {
            app.pause().stop().destroy();
        }
        RxJavaPlugins.reset();
        ProcessState.reset();
    }

    @Test
    public void theProfileHomeOpensOnTheProfileAndItsTabsLeadToSettingsAndAbout() {
        app = Robolectric.buildActivity(TransitActivity.class).setup();
        TransitActivity activity = app.get();
        shadowOf(Looper.getMainLooper()).idle();

        RouterService.routeToProfileHome();
        shadowOf(Looper.getMainLooper()).idle();

        PreferencesScreen screen = null;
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
        assertEquals(3, tabs.getChildCount());
        tabs.getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(PreferencesScreen.PreferencesType.SETTINGS.getPage(), slider.getPage());
        assertTrue(shown(screen, SettingsScreen.class));
        assertTrue(tabs.getChildAt(1).isSelected());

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
        TransitLib.getInstance(activity).savePlacemark(new Placemark("University", 45.5098, -73.5751));
        shadowOf(Looper.getMainLooper()).idle();

        RouterService.routeToProfileHome();
        shadowOf(Looper.getMainLooper()).idle();

        RecyclerView list = profilePage(activity).getBinding().getRecyclerView();
        List<String> rows = texts(list);
        assertEquals(List.of("Riders helped 0", "Your lines", "Sample network",
                "1 Green Line", "10 Harbour - North Terminal", "24 Riverside Park - Old Mill"), rows);

        list.getChildAt(rows.indexOf("24 Riverside Park - Old Mill")).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ProfileRouteDetailFragment stats = null;
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof ProfileRouteDetailFragment) {
                stats = (ProfileRouteDetailFragment) fragment;
            }
        }
        assertNotNull(stats);
        assertEquals("24", stats.viewModel.getService().getShortName());
    }

    @Test
    public void withNoSavedPlaceTheLinesSectionHasOnlyItsEmptyRow() {
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        app = Robolectric.buildActivity(TransitActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();

        RouterService.routeToProfileHome();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(List.of("Riders helped 0", "Your lines", ""), texts(profilePage(app.get()).getBinding().getRecyclerView()));
    }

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

    /** The texts of the list's rows, top to bottom. */
    private static List<String> texts(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 5000);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            texts.add(((TextView) list.getChildAt(i)).getText().toString());
        }
        return texts;
    }

    /** Whether a page of this kind is among the screen's pages with a view. */
    private static boolean shown(PreferencesScreen screen, Class<? extends Fragment> kind) {
        for (Fragment page : screen.getChildFragmentManager().getFragments()) {
            if (kind.isInstance(page) && page.getView() != null) {
                return true;
            }
        }
        return false;
    }
}
