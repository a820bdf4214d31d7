package com.calvalio.droid.nearby.service;

import static org.junit.Assert.assertEquals;

import com.calvalio.droid.shared.model.cpp.Placemark;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import transitbgtfs.Engine;

/** The instant ETA of a trip, answered by the native engine's stand-in from its sample network and clock. */
@RunWith(RobolectricTestRunner.class)
public class InstantETABusinessServiceTest {

    private final InstantETABusinessService service = new InstantETABusinessService();

    @After
    public void systemClock() {
        Engine.setNowTime(null);
    }

    @Test
    public void aTripOnOneRouteTakesTheWaitAndRideOfTheEarliestArrival() {
        Engine.setNowTime("2026-12-16 08:00:00");
        final int seconds = service.queryInstantETA(new Placemark("Central Station", 45.5000, -73.5700),
                new Placemark("Old Mill", 45.5149, -73.5603));
        // Route 10 leaves Central Station at 08:04 and reaches Old Mill 540 s later; route 24 arrives later.
        assertEquals(780, seconds);
    }

    @Test
    public void noRouteOrNoPlaceGivesMinusOne() {
        assertEquals(-1, service.queryInstantETA(new Placemark("Central Station", 45.5000, -73.5700),
                new Placemark("Elsewhere", 40.0, -80.0)));
        assertEquals(-1, service.queryInstantETA(null, new Placemark("Old Mill", 45.5149, -73.5603)));
    }
}
