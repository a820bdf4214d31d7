/*
 * Looks up one station by id in the shared Stations state, without loading anything itself. It
 * fails with a brand data error when the state has not been initialized, for example by
 * RefreshStationsJob, or when no station matches the id. Both failures come back in the JobResult
 * rather than being thrown.
 */
package com.belsavik.justride.sdk.jobs.brand_data.get;

import com.belsavik.justride.sdk.error.brand_data.BrandDataError;
import com.belsavik.justride.sdk.models.brand_data.StationInternal;
import com.belsavik.justride.sdk.jobs.Job;
import com.belsavik.justride.sdk.jobs.JobResult;
import com.belsavik.justride.sdk.state.Stations;

public class GetStationByIdJob implements Job<StationInternal> {

    private Stations stations;
    private Integer stationId;

    /* package */ GetStationByIdJob(
            final Stations stations,
            final Integer stationId) {
        this.stations = stations;
        this.stationId = stationId;
    }

    @Override
    public JobResult<StationInternal> execute() {
        // The initialization check runs first so that a caller can tell "data not loaded" apart
        // from "unknown station id". Otherwise an uninitialized state would report no station for
        // every id.
        if (!stations.isInitialized()) {
            return notifyError(
                    BrandDataError.CODE_STATIONS_DATA_NOT_LOADED,
                    "The stations data has not been loaded."
            );
        }

        StationInternal stationInternal = stations.getStation(stationId);

        // A null from getStation is treated as no matching station.
        if (stationInternal == null) {
            return notifyError(
                    BrandDataError.CODE_NO_STATION_FOR_ID,
                    "There is no station matching the given id."
            );
        }

        return new JobResult<>(stationInternal, null);
    }

    private JobResult<StationInternal> notifyError(
            final Integer errorCode,
            final String detailedErrorMessage) {
        final BrandDataError unknownError = new BrandDataError(
                errorCode,
                detailedErrorMessage
        );
        return new JobResult<>(null, unknownError);
    }

    /**
     * Every job created by this factory reads the same Stations instance. A job's result reflects
     * that state when execute runs, not when create was called.
     */
    public static class Factory {
        private Stations stations;

        public Factory(final Stations stations) {
            this.stations = stations;
        }

        public GetStationByIdJob create(final Integer stationId) {
            return new GetStationByIdJob(stations, stationId);
        }
    }
}
