package com.belsavik.justride.sdk.jobs.brand_data.get;

import com.belsavik.justride.sdk.jobs.JobResult;
import com.belsavik.justride.sdk.jobs.UseCase;
import com.belsavik.justride.sdk.models.brand_data.Station;
import com.belsavik.justride.sdk.models.brand_data.StationInternal;
import com.belsavik.justride.sdk.state.Stations;

import java.util.ArrayList;
import java.util.List;

/**
 * The stations a journey from the origin can reach: those sharing a line with it (see
 * {@link Stations#getConnectedStationIds}). Fails while no stations data is loaded or when the
 * origin is unknown.
 */
public class GetDestinationStationsUseCase implements UseCase<List<Station>> {

    private final Stations stations;
    private final Integer originStationId;

    /* package */ GetDestinationStationsUseCase(final Stations stations, final Integer originStationId) {
        this.stations = stations;
        this.originStationId = originStationId;
    }

    @Override
    public JobResult<List<Station>> execute() {
        final JobResult<StationInternal> origin = new GetStationByIdJob(stations, originStationId).execute();
        if (origin.hasFailed()) {
            return new JobResult<>(null, origin.getFailure());
        }
        final List<Station> destinations = new ArrayList<>();
        for (final Integer stationId : stations.getConnectedStationIds(originStationId)) {
            final StationInternal station = stations.getStation(stationId);
            if (station != null) {
                destinations.add(station.getStation());
            }
        }
        return new JobResult<>(destinations, null);
    }

    /**
     * Builds a use case for each origin over the shared stations state.
     */
    public static class Factory {

        private final Stations stations;

        public Factory(final Stations stations) {
            this.stations = stations;
        }

        public GetDestinationStationsUseCase create(final Integer originStationId) {
            return new GetDestinationStationsUseCase(stations, originStationId);
        }
    }
}
