/*
 * Keeps the shared Stations state loaded and no more than 24 hours old. If the state is
 * uninitialized, it first tries to load the stored stations file into it. It then stops with
 * success if the state is initialized and fresh. Otherwise it fetches from the network, which via
 * GetBrandDataJob also saves the file, and parses the response into Stations. Success is a
 * JobResult whose value and error are both null.
 */
package com.belsavik.justride.sdk.jobs.brand_data.get;

import com.belsavik.justride.sdk.converters.JsonConverter;
import com.belsavik.justride.sdk.error.brand_data.BrandDataError;
import com.belsavik.justride.sdk.error.json.JsonError;
import com.belsavik.justride.sdk.platform.time.CurrentTimeProvider;
import com.belsavik.justride.sdk.models.brand_data.BrandData;
import com.belsavik.justride.sdk.models.brand_data.StationsResponse;
import com.belsavik.justride.sdk.jobs.Job;
import com.belsavik.justride.sdk.jobs.JobResult;
import com.belsavik.justride.sdk.jobs.network.brand_data.BrandDataEndpoint;
import com.belsavik.justride.sdk.state.Stations;

import java.util.Date;

import org.json.JSONException;

/**
 * Responsible for invalidating stations data if the data is expired, with the option to retrieve
 * data from local storage if any exists.
 */
public class RefreshStationsJob implements Job<Void> {

    /**
     * 1000 * 60 * 60 * 24 = 86,400,000 milliseconds, exactly one day. The product is computed in
     * int and fits before the cast to long.
     */
    final static Long STATIONS_DATA_VALIDITY_DURATION_MILLIS = (long) (1000 * 60 * 60 * 24);
    /**
     * The same name is used for the storage read and for the network save, so each successful
     * download becomes the stored copy for the next run.
     */
    final static String STATIONS_DATA_FILENAME = "StationsData";

    private final CurrentTimeProvider currentTimeProvider;
    private final GetBrandDataJob.Factory getBrandDataJobFactory;
    private final JsonConverter jsonConverter;
    private final Stations stations;

    public RefreshStationsJob(
            final CurrentTimeProvider currentTimeProvider,
            final GetBrandDataJob.Factory getBrandDataJobFactory,
            final JsonConverter jsonConverter,
            final Stations stations) {
        this.currentTimeProvider = currentTimeProvider;
        this.getBrandDataJobFactory = getBrandDataJobFactory;
        this.jsonConverter = jsonConverter;
        this.stations = stations;
    }

    @Override
    public JobResult<Void> execute() {
        // Failures here, whether from reading storage or from parsing, are ignored on purpose. If
        // the state is still uninitialized, the code below moves on to the network fetch.
        if (!stations.isInitialized()) {
            // Stations data is not initialized. attempt to retrieve from storage.
            final GetBrandDataJob getBrandDataFromStorageJob =
                    getBrandDataJobFactory.create(
                            STATIONS_DATA_FILENAME,
                            BrandDataEndpoint.STATIONS,
                            GetBrandDataJob.Mode.FETCH_FROM_LOCAL_STORAGE_ONLY
                    );

            final JobResult<BrandData> getBrandDataFromStorageJobResult =
                    getBrandDataFromStorageJob.execute();

            if (!getBrandDataFromStorageJobResult.hasFailed()) {
                final BrandData brandDataFromStorage = getBrandDataFromStorageJobResult.getSuccess();
                parseBrandData(brandDataFromStorage);
            }
        }

        // Example: with a download date of 0 and a current time of 86,400,001, the data is
        // expired, so it is fetched again. At exactly 86,400,000 it is still fresh, because the
        // comparison is strict.
        if (stations.isInitialized() && !isStationsStorageDataExpired()) {
            return new JobResult<>(null, null);
        }

        // Only the network is tried here, so a network failure returns an error even when stale
        // stations are loaded. That stale data stays in Stations.
        final GetBrandDataJob getBrandDataJob =
                getBrandDataJobFactory.create(
                        STATIONS_DATA_FILENAME,
                        BrandDataEndpoint.STATIONS,
                        GetBrandDataJob.Mode.FETCH_FROM_NETWORK_ONLY
                );

        final JobResult<BrandData> getBrandDataJobResult = getBrandDataJob.execute();

        if (getBrandDataJobResult.hasFailed()) {
            return notifyError(getBrandDataJobResult.getFailure());
        }

        final BrandData brandDataFromStorage = getBrandDataJobResult.getSuccess();
        return parseBrandData(brandDataFromStorage);
    }

    /**
     * The download date is the stored file's last-modified time, as set by
     * GetBrandDataJob.buildBrandData. The result is therefore measured from the last save, not the
     * last read. This is only called after isInitialized returns true.
     */
    private boolean isStationsStorageDataExpired() {
        return stations.getDownloadDate().getTime() + STATIONS_DATA_VALIDITY_DURATION_MILLIS
                < currentTimeProvider.provide();
    }

    /**
     * Stations is updated only when parsing yields a non-null response. A JSON error or an empty
     * response leaves the previous state untouched.
     */
    private JobResult<Void> parseBrandData(BrandData brandData) {
        final String brandDataString = brandData.getData();
        final Date downloadDate = brandData.getDownloadDate();

        try {
            StationsResponse stationsResponse =
                    jsonConverter.convert(brandDataString, StationsResponse.class);

            if (stationsResponse == null) {
                return notifyError(
                        BrandDataError.CODE_EMPTY_STATIONS_RESPONSE,
                        "Downloaded stations data but received empty response."
                );
            }

            stations.setStationsResponse(stationsResponse, downloadDate);
            return new JobResult<>(null, null);

        } catch (final JSONException exception) {
            // The JsonError is passed to the domain-checking notifyError below, which wraps it as
            // an unexpected brand data error unless its domain is "brand_data".
            return notifyError(new JsonError(exception.getMessage()));
        }
    }

    /**
     * Passes "brand_data" errors through unchanged. Errors from any other domain become
     * CODE_UNEXPECTED_ERROR, with the original error nested inside.
     */
    private JobResult<Void> notifyError(final com.belsavik.justride.sdk.error.Error unknownError) {
        if (unknownError.getDomain().equals("brand_data")) {
            return new JobResult<>(null, unknownError);
        }
        final BrandDataError error = new BrandDataError(
                com.belsavik.justride.sdk.error.Error.CODE_UNEXPECTED_ERROR,
                "Unexpected error",
                unknownError
        );
        return new JobResult<>(null, error);
    }

    private JobResult<Void> notifyError(
            final Integer errorCode,
            final String detailedErrorMessage) {
        final BrandDataError unknownError = new BrandDataError(
                errorCode,
                detailedErrorMessage
        );
        return new JobResult<>(null, unknownError);
    }
}
