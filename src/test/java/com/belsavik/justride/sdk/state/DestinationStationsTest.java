/*
 * Tests GetDestinationStationsUseCase against a Stations state loaded through setStationsResponse.
 * In the first test, line L1 holds stations 1, 2 and 3 and line L2 holds 3 and 4, so origin 4
 * reaches only station C. The second test shows that the use case fails with the not-loaded code
 * when no response has been set.
 */
package com.belsavik.justride.sdk.state;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.belsavik.justride.sdk.error.brand_data.BrandDataError;
import com.belsavik.justride.sdk.jobs.JobResult;
import com.belsavik.justride.sdk.jobs.brand_data.get.GetDestinationStationsUseCase;
import com.belsavik.justride.sdk.models.brand_data.Line;
import com.belsavik.justride.sdk.models.brand_data.Station;
import com.belsavik.justride.sdk.models.brand_data.StationInternal;
import com.belsavik.justride.sdk.models.brand_data.StationsResponse;

import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.junit.Test;

public class DestinationStationsTest {

    @Test
    public void destinationsAreTheStationsSharingALineWithTheOrigin() {
        Stations stations = new Stations();
        List<StationInternal> list = Arrays.asList(
                new StationInternal.Builder(1).setName("A").build(),
                new StationInternal.Builder(2).setName("B").build(),
                new StationInternal.Builder(3).setName("C").build(),
                new StationInternal.Builder(4).setName("D").build());
        List<Line> lines = Arrays.asList(
                new Line.Builder(10, "L1").setStations(Arrays.asList(1, 2, 3)).build(),
                new Line.Builder(11, "L2").setStations(Arrays.asList(3, 4)).build());
        // Both lines refer to stations by their integer ids, which must match the ids given to the
        // StationInternal builders.
        stations.setStationsResponse(new StationsResponse(list, lines), new Date(1000L));

        // Origin 4 lies only on L2 (3, 4); leaving out the origin itself leaves station 3, named
        // "C", so the list holds one entry.
        JobResult<List<Station>> result = new GetDestinationStationsUseCase.Factory(stations).create(4).execute();

        assertEquals(1, result.getSuccess().size());
        assertEquals("C", result.getSuccess().get(0).getName());
    }

    @Test
    public void failsWhileNoStationsAreLoaded() {
        // A new Stations has had no setStationsResponse call, so the use case reports a failure
        // rather than an empty list.
        JobResult<List<Station>> result = new GetDestinationStationsUseCase.Factory(new Stations()).create(1).execute();

        assertTrue(result.hasFailed());
        // The code is unboxed to int so that assertEquals compares numbers and not an Integer with
        // an int.
        assertEquals(BrandDataError.CODE_STATIONS_DATA_NOT_LOADED, (int) result.getFailure().getCode());
    }
}
