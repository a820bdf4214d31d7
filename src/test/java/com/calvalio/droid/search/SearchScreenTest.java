package com.calvalio.droid.search;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.compose.ui.platform.AbstractComposeView;

import com.calvalio.droid.ProcessState;
import com.calvalio.droid.shared.TransitApp;
import com.calvalio.droid.shared.activity.TransitActivity;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import transitbgtfs.Engine;

@RunWith(RobolectricTestRunner.class)
@Config(application = TransitApp.class)
public class SearchScreenTest {

    private ActivityController<TransitActivity> app;

    @After
    public void reset() {
        // The user leaves the app (location updates stop, TransitActivity.onStop; the activity is gone).
        if (app != null) {
            app.pause().stop().destroy();
        }
        ProcessState.reset();
    }

    @Test
    public void aSearchByAStopsNameListsIt() {
        // Onboarding done, location not allowed: the app opens on the search screen.
        Engine.settings.put("hasCompletedOnboarding", "true");
        app = Robolectric.buildActivity(TransitActivity.class).setup();
        TransitActivity activity = app.get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        SearchScreen search = (SearchScreen) activity.getScreenFragment();

        search.onTextChanged("Harbo");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        List<String> texts = ((AbstractComposeView) search.getView()).getTexts();
        // The stops section lists the stop with the routes that serve it.
        assertEquals(texts.toString(), Arrays.asList("Stops", "Harbour", "10, 1"), texts.subList(0, 3));
    }
}
