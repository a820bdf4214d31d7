package com.belsavik.justride.sdk.jobs.brand_data.get;

import com.belsavik.justride.sdk.error.brand_data.BrandDataError;
import com.belsavik.justride.sdk.jobs.JobResult;
import com.belsavik.justride.sdk.jobs.UseCase;
import com.belsavik.justride.sdk.models.brand_data.Station;
import com.belsavik.justride.sdk.models.brand_data.StationInternal;
import com.belsavik.justride.sdk.state.Stations;

/**
 * Finds the station that an external system names by the given id. Fails while no stations data
 * is loaded or when no station carries that id for that system.
 */
public class GetStationByExternalIdUseCase implements UseCase<Station> {

    private final Stations stations;
    private final String externalId;
    private final String externalSystem;

    /* package */ GetStationByExternalIdUseCase(
            final Stations stations,
            final String externalId,
            final String externalSystem) {
        this.stations = stations;
        this.externalId = externalId;
        this.externalSystem = externalSystem;
    }

    @Override
    public JobResult<Station> execute() {
        if (!stations.isInitialized()) {
            return new JobResult<>(null, new BrandDataError(
                    BrandDataError.CODE_STATIONS_DATA_NOT_LOADED,
                    "The stations data has not been loaded."));
        }
        final StationInternal station = stations.getStationsWithExternalTypeId(externalSystem).get(externalId);
        if (station == null) {
            return new JobResult<>(null, new BrandDataError(
                    BrandDataError.CODE_NO_STATION_FOR_ID,
                    "There is no station matching the given id."));
        }
        return new JobResult<>(station.getStation(), null);
    }

    /**
     * Builds a use case for each external id over the shared stations state.
     */
    public static class Factory {

        private final Stations stations;

        public Factory(final Stations stations) {
            this.stations = stations;
        }

        public GetStationByExternalIdUseCase create(final String externalId, final String externalSystem) {
            return new GetStationByExternalIdUseCase(stations, externalId, externalSystem);
        }
    }
}
