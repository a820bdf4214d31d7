/*
 * Checks that TransitActivity shows Navigator calls as screens. After setup, the screen container
 * holds NearbyScreen; opening a search context replaces it with SearchScreen, and closing brings
 * NearbyScreen back. A new Navigator is made for each call, so the state the close returns to is
 * not held in any one Navigator instance. Screens are compared by class name strings.
 */
package com.calvalio.droid.shared.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.calvalio.droid.ProcessState;
import com.calvalio.droid.R;
import com.calvalio.droid.shared.TransitApp;
import com.calvalio.droid.shared.core.Navigator;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = TransitApp.class)
public class TransitActivityRouteTest {

    private ActivityController<TransitActivity> app;

    @After
    public void leave() {
        if (app != null) {
            app.pause().stop().destroy();
        }
        ProcessState.reset();
    }

    @Test
    public void aScreensRouteCallIsPresentedAsTheScreenOfItsModule() {
        app = Robolectric.buildActivity(TransitActivity.class).setup();
        // The same activity instance is checked before and after each navigation.
        TransitActivity activity = app.get();
        shadowOf(Looper.getMainLooper()).idle();
        // The root item comes first.
        assertEquals("com.calvalio.droid.nearby.NearbyScreen",
                activity.getSupportFragmentManager().findFragmentById(R.id.screen).getClass().getName());

        // As a search bar opens its search context.
        new Navigator().openSearchContext(0L);
        // Lets the posted screen change take effect before the container is read.
        shadowOf(Looper.getMainLooper()).idle();

        // findFragmentById(R.id.screen) returns whichever fragment is in the screen container now.
        assertEquals("com.calvalio.droid.search.SearchScreen",
                activity.getSupportFragmentManager().findFragmentById(R.id.screen).getClass().getName());

        // Its close leaves the root alone in the router, as it was.
        new Navigator().close();
        // Runs the close's posted work, so the container shows the root again.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("com.calvalio.droid.nearby.NearbyScreen",
                activity.getSupportFragmentManager().findFragmentById(R.id.screen).getClass().getName());
    }
}
