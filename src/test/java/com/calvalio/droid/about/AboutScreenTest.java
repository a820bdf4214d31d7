/*
 * Opens AboutScreen in a bare FragmentActivity under TransitApp and checks what it shows: the
 * mission hidden, the app's version, and the privacy-policy row. It also checks that tapping the
 * privacy-policy row or the agency's phone row starts a view intent or a dial intent. open() adds
 * the fragment and then pumps the main looper until the configuration, loaded on the io scheduler,
 * hides the mission. tap() clicks each row whose about_button text matches. leave() destroys the
 * activity and resets process-wide state after every test.
 */
package com.calvalio.droid.about;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.calvalio.droid.ProcessState;
import com.calvalio.droid.R;
import com.calvalio.droid.shared.TransitApp;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = TransitApp.class)
public class AboutScreenTest {

    @After
    public void leave() {
        // app stays null when a test fails before open() has run.
        if (app != null) {
            app.pause().stop().destroy();
        }
        // Runs even when no activity was built, because the process-wide state outlives any single
        // activity.
        ProcessState.reset();
    }

    @Test
    public void opensWithItsListAndTheAppVersion() throws InterruptedException {
        View view = open();
        View mission = view.findViewById(R.id.mission);

        // The engine's configuration has no mission: the list and the version stay.
        assertEquals(View.GONE, mission.getVisibility());
        TextView version = view.findViewById(R.id.version);
        assertTrue(version.getText().toString().contains("5.14.6"));
        // The legal group, opened after the (here no) sections, lists the privacy policy.
        ViewGroup list = view.findViewById(R.id.listView);
        List<String> rows = new ArrayList<>();
        // Only rows that currently exist as children are seen; group headers and other rows
        // without an about_button view are skipped by the null check.
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView row = list.getChildAt(i).findViewById(R.id.about_button);
            if (row != null) {
                rows.add(row.getText().toString());
            }
        }
        assertTrue(rows.contains(view.getContext().getString(R.string.privacy_policy)));
    }

    @Test
    public void tappingThePrivacyPolicyOpensItsPage() throws InterruptedException {
        ExpandableListView list = open().findViewById(R.id.listView);
        tap(list, list.getContext().getString(R.string.privacy_policy));

        // getNextStartedActivity returns the intent the click started, or null when nothing
        // started, in which case the getAction call below throws.
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("https://app.example/privacy", opened.getDataString());
    }

    @Test
    public void tappingTheAgencysPhoneOpensTheDialer() throws InterruptedException {
        // The engine lists the sample network's agency with its phone.
        ExpandableListView list = open().findViewById(R.id.listView);
        tap(list, "+1-514-555-0100");

        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, opened.getAction());
        assertEquals("tel:+1-514-555-0100", opened.getDataString());
    }

    private static void tap(ExpandableListView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView row = list.getChildAt(i).findViewById(R.id.about_button);
            if (row != null && row.getText().toString().equals(text)) {
                // ListView children cover only the visible rows, so the adapter position is the
                // child index plus the first visible position. Every matching row is clicked, not
                // only the first one.
                list.performItemClick(list.getChildAt(i), list.getFirstVisiblePosition() + i, 0);
            }
        }
    }

    private ActivityController<FragmentActivity> app;
    private FragmentActivity activity;

    private View open() throws InterruptedException {
        // setup() runs the activity through create, start and resume before the fragment is added.
        app = Robolectric.buildActivity(FragmentActivity.class).setup();
        activity = app.get();
        AboutScreen screen = new AboutScreen();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, screen).commitNow();
        View mission = screen.requireView().findViewById(R.id.mission);
        // The configuration loads on the io scheduler and is shown on the main thread.
        for (int i = 0; i < 100 && mission.getVisibility() == View.VISIBLE; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The fragment's view is fetched again so that the caller gets its current root.
        return screen.requireView();
    }
}
