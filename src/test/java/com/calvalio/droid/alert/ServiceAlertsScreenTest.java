package com.calvalio.droid.alert;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Looper;
import androidx.fragment.app.Fragment;
import com.calvalio.droid.ProcessState;
import com.calvalio.droid.shared.TransitApp;
import com.calvalio.droid.shared.activity.TransitFragmentActivity;
import java.time.Duration;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = TransitApp.class)
public class ServiceAlertsScreenTest {

    private ActivityController<TransitFragmentActivity> ride;

    @After
    public void leave() {
        if (ride != null) {
            ride.pause().stop().destroy();
        }
        ProcessState.reset();
    }

    @Test
    public void theRideOpensItsAlertsListWithTheModulesModel() {
        // As RidingModeScreen opens the alerts of its ride ("ShowServiceAlerts").
        Bundle bundle = new Bundle();
        bundle.putLong("com.calvalio.droid.alert.AlertsScreen.viper_context", 1L);
        Intent intent = TransitFragmentActivity.createIntent(RuntimeEnvironment.getApplication(), ServiceAlertsScreen.class, bundle);
        ride = Robolectric.buildActivity(TransitFragmentActivity.class, intent).setup();
        TransitFragmentActivity activity = ride.get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        Fragment screen = activity.getSupportFragmentManager().findFragmentByTag("ServiceAlertsScreen");
        assertTrue(screen instanceof ServiceAlertsScreen);
        assertTrue(screen.isResumed());
        // The module's model reached the screen: its background is the model's (the sample network has no alerts).
        assertEquals(0xFFFFFFFF, ((ColorDrawable) screen.requireView().getBackground()).getColor());
        assertEquals(1, activity.getSupportFragmentManager().getFragments().size());
    }
}
