/*
 * Lists origin stations straight from the shared Stations state, turning each internal station
 * into its public Station form.
 */
package com.belsavik.justride.sdk.jobs.brand_data.get;

import com.belsavik.justride.sdk.error.brand_data.BrandDataError;
import com.belsavik.justride.sdk.jobs.JobResult;
import com.belsavik.justride.sdk.jobs.UseCase;
import com.belsavik.justride.sdk.models.brand_data.Station;
import com.belsavik.justride.sdk.models.brand_data.StationInternal;
import com.belsavik.justride.sdk.state.Stations;

import java.util.ArrayList;
import java.util.List;

/**
 * Every loaded station, in the order the stations data lists them, as a journey's possible
 * origins. Fails while no stations data is loaded.
 */
public class GetOriginStationsUseCase implements UseCase<List<Station>> {

    private final Stations stations;

    public GetOriginStationsUseCase(final Stations stations) {
        this.stations = stations;
    }

    @Override
    public JobResult<List<Station>> execute() {
        // Once the data is loaded, a state with no stations gives an empty list, not an error.
        if (!stations.isInitialized()) {
            return new JobResult<>(null, new BrandDataError(
                    BrandDataError.CODE_STATIONS_DATA_NOT_LOADED,
                    "The stations data has not been loaded."));
        }
        // A new list is built on every call, so callers get public Station objects and never the
        // state's internal collection.
        final List<Station> origins = new ArrayList<>();
        for (final StationInternal station : stations.getStationCollection()) {
            origins.add(station.getStation());
        }
        return new JobResult<>(origins, null);
    }
}
