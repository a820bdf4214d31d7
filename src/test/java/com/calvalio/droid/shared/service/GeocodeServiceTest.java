/*
 * Checks that reverse geocoding a coordinate through the Java future API completes with a null
 * address when there is no match.
 */
package com.calvalio.droid.shared.service;

import static org.junit.Assert.assertNull;

import android.location.Address;

import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GeocodeServiceTest {

    @Test
    public void reverseGeocodeWithoutAMatchCompletesWithNull() throws Exception {
        GeocodeService service = new GeocodeService(RuntimeEnvironment.getApplication(), null);

        // The ten-second bound makes a future that never completes fail the test instead of
        // hanging it.
        Address address = service.reverseGeocodeJava(45.5, -73.56).get(10, TimeUnit.SECONDS);

        assertNull(address);
    }
}
