/*
 * Checks that NearbyBusinessService lists the routes near a reported place, nearest first, with
 * the minutes to each one's next departure. The test sets the engine clock and a location through
 * TransitLib, starts the service and blocks on the first emission of its updates flow. It then
 * reads the route ids and the first direction page of the first cell. The @After method puts the
 * engine clock and coordinates back to unset, so no other test inherits them.
 */
package com.calvalio.droid.nearby.service;

import static org.junit.Assert.assertEquals;

import android.location.Location;

import com.calvalio.droid.shared.TransitApp;
import com.calvalio.droid.shared.data.TransitLib;
import com.calvalio.droid.shared.model.cpp.nearby.Nearby;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.flow.FlowKt;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import sydeto.java.src.NearbyRouteCell;
import sydeto.java.src.NearbyServiceCell;
import sydeto.java.src.NearbySimpleHeadsignDirectionPage;
import transitbgtfs.Engine;

/** The nearby routes and their next departures, as the engine's stand-in computes them from the sample network. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TransitApp.class)
public class NearbyBusinessServiceTest {

    /**
     * NaN coordinates are how the engine is left with no position here, undoing the place the test
     * reported.
     */
    @After
    public void forgetTimeAndPlace() {
        Engine.setNowTime(null);
        Engine.latitude = Double.NaN;
        Engine.longitude = Double.NaN;
    }

    @Test
    public void routesNearTheReportedPlaceComeNearestFirstWithMinutesToTheirNextDeparture() throws InterruptedException {
        // Clock and place are set before the service starts, so its first computation already uses
        // them.
        TransitLib.setNowTime("2026-12-16 08:00:00");
        Location oldMill = new Location("gps");
        oldMill.setLatitude(45.5149);
        oldMill.setLongitude(-73.5603);
        oldMill.setTime(System.currentTimeMillis());
        TransitLib.getInstance(RuntimeEnvironment.getApplication()).userDidChangeLocation(oldMill);

        // The service runs its work in a main scope. close() at the end of the test stops it.
        NearbyBusinessService service = new NearbyBusinessService(CoroutineScopeKt.MainScope());
        service.startWithViperContext(1L);
        // runBlocking with FlowKt.first suspends until the flow emits once, then returns that
        // value and cancels the collection.
        Nearby nearby = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> FlowKt.first(service.updates(), continuation));

        // Routes 10 and 24 stop at Old Mill; route 1 only at University, 1.3 km away.
        List<String> ids = new ArrayList<>();
        for (NearbyServiceCell cell : nearby.serviceList) {
            ids.add(cell.getServiceId());
        }
        // Nearest first: the two routes that stop at Old Mill itself come before route 1, whose
        // nearest stop is 1.3 km off.
        assertEquals(List.of("route-10", "route-24", "route-1"), ids);
        // Route 10 towards North Terminal leaves at 05:30 and every 15 minutes, reaching Old Mill 13 minutes later: 08:13.
        NearbySimpleHeadsignDirectionPage north = (NearbySimpleHeadsignDirectionPage) ((NearbyRouteCell) nearby.serviceList.get(0)).getPages().get(0);
        assertEquals("North Terminal", north.getHeadsign().getValue());
        // Departures at 07:45 and 08:00 reach Old Mill at 07:58 and 08:13. The first arrival after
        // 08:00 is 08:13, which is 13 minutes away.
        assertEquals("13", north.getScheduleItemView().getTime().getText());
        service.close();
    }
}
