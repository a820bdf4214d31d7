/*
 * Parses bundled stations JSON with the shared JsonConverter. Only when that gives a response does
 * it hand the response to the Stations state, stamped with the device's current time. Results
 * carry no value, so success and failure differ only in the failure slot.
 */
package com.belsavik.justride.sdk.jobs.brand_data.update;

import com.belsavik.justride.sdk.converters.JsonConverter;
import com.belsavik.justride.sdk.error.brand_data.BrandDataError;
import com.belsavik.justride.sdk.error.json.JsonError;
import com.belsavik.justride.sdk.jobs.JobResult;
import com.belsavik.justride.sdk.models.brand_data.StationsResponse;
import com.belsavik.justride.sdk.platform.time.CurrentTimeProvider;
import com.belsavik.justride.sdk.state.Stations;

import java.util.Date;

import org.json.JSONException;

/**
 * Loads stations data that the app ships (the same JSON the stations endpoint gives) into the
 * stations state, dated now. Data that parses to nothing or fails to parse leaves the state as it
 * was.
 */
public class SetInitialStationsDataJob {

    private final Stations stations;
    private final JsonConverter jsonConverter;
    private final CurrentTimeProvider currentTimeProvider;

    public SetInitialStationsDataJob(
            final Stations stations,
            final JsonConverter jsonConverter,
            final CurrentTimeProvider currentTimeProvider) {
        this.stations = stations;
        this.jsonConverter = jsonConverter;
        this.currentTimeProvider = currentTimeProvider;
    }

    public JobResult<Void> setInitialStationsData(final String initialStationsData) {
        try {
            // Parsing happens before the state is touched, so a parse error returns before
            // setStationsResponse is reached.
            final StationsResponse stationsResponse =
                    jsonConverter.convert(initialStationsData, StationsResponse.class);
            // A null result from the converter is refused with the empty-response code, and the
            // state is left untouched.
            if (stationsResponse == null) {
                return new JobResult<>(null, new BrandDataError(
                        BrandDataError.CODE_EMPTY_STATIONS_RESPONSE,
                        "The initial stations data is empty."));
            }
            // The date stamped is the moment of loading, not a date carried inside the data.
            stations.setStationsResponse(stationsResponse, new Date(currentTimeProvider.provide()));
            return new JobResult<>(null, null);
        } catch (final JSONException exception) {
            // Only JSONException is mapped, to a JsonError holding its message. Other exceptions
            // from the converter or the state are not caught here.
            return new JobResult<>(null, new JsonError(exception.getMessage()));
        }
    }
}
