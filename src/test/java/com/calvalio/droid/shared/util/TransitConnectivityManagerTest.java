/*
 * Checks that the manager's connectivity LiveData publishes a state only when it differs from the
 * last one. Two updates with the same null argument are fed in, and the main looper is drained
 * after each so posted values reach the observer. Only one value is seen.
 */
package com.calvalio.droid.shared.util;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class TransitConnectivityManagerTest {

    @Test
    public void connectivityStatePublishesOnlyAChangedConnection() {
        TransitConnectivityManager manager = new TransitConnectivityManager(RuntimeEnvironment.getApplication());
        List<ConnectivityLiveData.ConnectivityState> seen = new ArrayList<>();
        // observeForever needs no lifecycle owner, so the observer stays active for the whole test
        // without any lifecycle being driven.
        manager.connectivityState.observeForever(seen::add);

        manager.connectivityState.updateConnectivity(null);
        shadowOf(Looper.getMainLooper()).idle();
        // The same networks give an equal state, which is not published again.
        manager.connectivityState.updateConnectivity(null);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, seen.size());
    }
}
