package com.belsavik.justride.sdk.jobs.brand_data.get;

import com.belsavik.justride.sdk.jobs.JobResult;
import com.belsavik.justride.sdk.models.brand_data.Station;
import com.belsavik.justride.sdk.models.brand_data.StationInternal;
import com.belsavik.justride.sdk.state.Stations;

/**
 * Looks a station up by its internal id in the loaded stations and gives its public form; the
 * errors are those of {@link GetStationByIdJob}.
 */
public class GetStationJob {

    private final Stations stations;

    public GetStationJob(final Stations stations) {
        this.stations = stations;
    }

    public JobResult<Station> getStation(final int stationId) {
        final JobResult<StationInternal> result = new GetStationByIdJob(stations, stationId).execute();
        if (result.hasFailed()) {
            return new JobResult<>(null, result.getFailure());
        }
        return new JobResult<>(result.getSuccess().getStation(), null);
    }
}
