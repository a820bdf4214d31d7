package com.calvalio.droid.shared.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.calvalio.droid.ProcessState;
import com.calvalio.droid.nearby.NearbyScreen;
import com.calvalio.droid.search.SearchScreen;
import com.calvalio.droid.shared.TransitApp;

import java.time.Duration;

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
import unnamed.WebFlowDialogFragment;

@RunWith(RobolectricTestRunner.class)
@Config(application = TransitApp.class)
public class TransitActivityTest {

    private ActivityController<TransitActivity> app;

    @After
    public void leave() {
        if (app != null) {
            app.pause().stop().destroy();
        }
        ProcessState.reset();
    }

    @Before
    public void onboarded() {
        Engine.settings.put("hasCompletedOnboarding", "true");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    @Test
    public void restartRequiredAsksToRestartAndStartsOverFromTheSplash() {
        Intent launch = new Intent(RuntimeEnvironment.getApplication(), TransitActivity.class).putExtra("restart_required", true);
        app = Robolectric.buildActivity(TransitActivity.class, launch).setup();
        TransitActivity activity = app.get();
        shadowOf(Looper.getMainLooper()).idle();

        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(com.calvalio.droid.R.string.restart_title), shadowOf(dialog).getTitle().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(SplashActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    /** The main screen as the system starts it with the extras of a notification, a widget or a link. */
    private TransitActivity launch(Intent launch) {
        app = Robolectric.buildActivity(TransitActivity.class, launch).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        return app.get();
    }

    private static Intent extras() {
        return new Intent(RuntimeEnvironment.getApplication(), TransitActivity.class);
    }

    @Test
    public void aUrlOpensItsPage() {
        launch(extras().putExtra("url", "https://app.example/news"));

        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("https://app.example/news", opened.getDataString());
    }

    @Test
    public void aPushsLinkOpensTheScreenItNames() {
        // A notification's payload carries the app link as url_scheme, which becomes the full_url the engine follows.
        TransitActivity activity = launch(extras().putExtra("from_push", true)
                .putExtra("payload", "{\"url_scheme\":\"transit://directions?to=Harbour\"}"));

        assertEquals(SearchScreen.class, activity.getScreenFragment().getClass());
    }

    @Test
    public void aServiceChangeOpensTheTripPlannerAtItsDate() {
        TransitActivity activity = launch(extras().putExtra("category_service_changes", true)
                .putExtra("service_changes_details_date", "2026-12-16T08:30:00").putExtra("service_change_type", "detour"));

        assertEquals(SearchScreen.class, activity.getScreenFragment().getClass());
    }

    @Test
    public void aServiceChangeWithoutItsTypeOpensNothing() {
        TransitActivity activity = launch(extras().putExtra("category_service_changes", true)
                .putExtra("service_changes_details_date", "2026-12-16T08:30:00"));

        assertEquals(NearbyScreen.class, activity.getScreenFragment().getClass());
    }

    @Test
    public void openOsSettingWithoutLocationOpensTheAppsSystemSettings() {
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        launch(extras().putExtra("open_os_setting", true));

        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, opened.getAction());
        assertEquals("package:com.calvalio.droid", opened.getDataString());
    }

    @Test
    public void yearInTransitOpensItsWebFlow() {
        TransitActivity activity = launch(extras().putExtra("year_in_transit", true));

        Fragment flow = activity.getSupportFragmentManager().findFragmentByTag("YearInTransitDialog");
        assertTrue(flow instanceof WebFlowDialogFragment);
        assertTrue(((WebFlowDialogFragment) flow).requireDialog().isShowing());
    }
}
