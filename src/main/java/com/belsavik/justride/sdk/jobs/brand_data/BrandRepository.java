/*
 * Holds one brand data model of type T, parsed from JSON, loaded first from local storage and
 * refreshed from a network endpoint once older than a validity window. downloadDate is both the
 * loaded flag, with epoch 0 meaning nothing loaded, and the base for expiry. getData loads the
 * cache the first time, then refreshes it when expired if network is allowed. Every write goes
 * through setCachedData, which takes a lock and accepts only data with a newer download date. The
 * two volatile fields let reads happen without taking the lock.
 */
package com.belsavik.justride.sdk.jobs.brand_data;

import com.belsavik.justride.sdk.converters.JsonConverter;
import com.belsavik.justride.sdk.error.Error;
import com.belsavik.justride.sdk.error.brand_data.BrandDataError;
import com.belsavik.justride.sdk.error.json.JsonError;
import com.belsavik.justride.sdk.error.network.HttpError;
import com.belsavik.justride.sdk.models.brand_data.BrandData;
import com.belsavik.justride.sdk.jobs.JobResult;
import com.belsavik.justride.sdk.jobs.brand_data.get.GetBrandDataFromNetworkJob;
import com.belsavik.justride.sdk.jobs.brand_data.get.GetBrandDataFromStorageJob;
import com.belsavik.justride.sdk.jobs.network.brand_data.BrandDataEndpoint;
import com.belsavik.justride.sdk.platform.time.CurrentTimeProvider;

import java.util.Date;

import org.json.JSONException;

public abstract class BrandRepository<T> {

    private final String brandDataFileName;
    private final JsonConverter jsonConverter;
    private final GetBrandDataFromStorageJob getBrandDataFromStorageJob;
    private final GetBrandDataFromNetworkJob getBrandDataFromNetworkJob;
    private final BrandDataEndpoint brandDataEndpoint;

    /**
     * Written only inside the synchronized block of setCachedData; read without locking by
     * getData.
     */
    private volatile T cachedData;

    private final CurrentTimeProvider currentTimeProvider;

    // the time until the cached data is considered invalid in milliseconds
    private final long cacheValidityInMilliseconds;

    /**
     * Download time of the held data; starts at epoch 0, and only a strictly later date replaces
     * it.
     */
    private volatile Date downloadDate;

    private final Class<T> modelClass;

    /**
     * Decides whether null parsed data, as stored when the endpoint answers 404, may replace the
     * cache.
     */
    private final boolean isNullAcceptedValue;

    public BrandRepository(final GetBrandDataFromStorageJob getBrandDataFromStorageJob,
                           final GetBrandDataFromNetworkJob getBrandDataFromNetworkJob,
                           final JsonConverter jsonConverter,
                           final CurrentTimeProvider currentTimeProvider,
                           final long cacheValidityInMilliseconds,
                           final BrandDataEndpoint brandDataEndpoint,
                           final String brandDataFileName,
                           final Class<T> modelClass,
                           final boolean isNullAcceptedValue) {
        this.getBrandDataFromStorageJob = getBrandDataFromStorageJob;
        this.jsonConverter = jsonConverter;
        this.currentTimeProvider = currentTimeProvider;
        this.cacheValidityInMilliseconds = cacheValidityInMilliseconds;
        this.brandDataEndpoint = brandDataEndpoint;
        // Epoch zero keeps isInitialised false until a real load succeeds and makes any later
        // download date count as newer.
        downloadDate = new Date(0L);
        this.brandDataFileName = brandDataFileName;
        this.modelClass = modelClass;
        this.isNullAcceptedValue = isNullAcceptedValue;
        this.getBrandDataFromNetworkJob = getBrandDataFromNetworkJob;
    }

    /**
     * With allowFromNetwork false the network is never used and stale data is returned as it is.
     * With it true, data downloaded at 1000 under a 3600000 validity is refetched once the clock
     * passes 3601000.
     */
    public JobResult<T> getData(final boolean allowFromNetwork) {
        // Initialisation errors are already BrandDataErrors, so they are returned without a second
        // wrap.
        final Error error = initialiseRepository(allowFromNetwork);
        if (error != null) {
            return new JobResult<>(null, error);
        }

        if (allowFromNetwork && hasCachedDataExpired()) {
            final Error cacheRefreshError = refreshCacheFromNetwork();
            if (cacheRefreshError != null) {
                return notifyError(
                        BrandDataError.CODE_FAILED_LOADING_CACHE_FROM_NETWORK, cacheRefreshError);
            }
        }

        return new JobResult<>(cachedData, null);
    }

    /**
     * Any failure becomes a code 900 error holding the real cause; success has no value and a null
     * error.
     */
    public JobResult<Void> refreshIfExpired() {
        final JobResult<T> brandDataFromRepositoryJobResult =
                getData(true);
        if (brandDataFromRepositoryJobResult.hasFailed()) {
            return notifyUnexpectedError(brandDataFromRepositoryJobResult.getFailure());
        }

        return new JobResult<>(null, null);
    }

    /**
     * Storage is tried first; the network is used only when storage fails and network is allowed.
     * A successful storage load returns no error even if that data has expired, and getData then
     * decides about refreshing it.
     */
    private Error initialiseRepository(final boolean allowFromNetwork) {
        if (isInitialised()) {
            return null;
        }

        final Error error = refreshCacheFromLocalStorage();
        if (error != null) {
            if (allowFromNetwork) {
                final Error cacheRefreshError = refreshCacheFromNetwork();
                if (cacheRefreshError != null) {
                    return new BrandDataError(
                            BrandDataError.CODE_FAILED_LOADING_CACHE_FROM_NETWORK, cacheRefreshError);
                }
            } else {
                return new BrandDataError(
                        BrandDataError.CODE_FAILED_LOADING_CACHE_FROM_STORAGE, error);
            }
        }

        return null;
    }

    private boolean isInitialised() {
        return downloadDate.getTime() > 0;
    }

    /**
     * Uses strictly greater, so at exactly downloadDate plus the validity the data still counts as
     * valid.
     */
    private boolean hasCachedDataExpired() {
        final long expiryTime = downloadDate.getTime() + cacheValidityInMilliseconds;
        return currentTimeProvider.provide() > expiryTime;
    }

    private Error refreshCacheFromLocalStorage() {
        final JobResult<BrandData> getBrandDataJobResult =
                getBrandDataFromStorageJob.getBrandData(brandDataFileName);

        if (getBrandDataJobResult.hasFailed()) {
            return getBrandDataJobResult.getFailure();
        }

        return setCachedData(getBrandDataJobResult.getSuccess());
    }

    /**
     * A 404 anywhere in the failure stores null stamped with the current clock time, so it also
     * counts as loaded. That store fails with CODE_FAILED_UPDATING_CACHE when null is not
     * accepted.
     */
    private Error refreshCacheFromNetwork() {
        final JobResult<BrandData> getDataJobResult = getBrandDataFromNetwork();

        if (getDataJobResult.hasFailed()) {
            if (getDataJobResult.getFailure()
                    .containsError("network.http", HttpError.CODE_NOT_FOUND)) {
                return setCachedData(null, new Date(currentTimeProvider.provide()));
            }
            return getDataJobResult.getFailure();
        }

        return setCachedData(getDataJobResult.getSuccess());
    }

    private JobResult<BrandData> getBrandDataFromNetwork() {
        // Chooses the network call from the endpoint given at construction; an endpoint with no
        // case returns CODE_UNSUPPORTED_BRAND_DATA_ENDPOINT.
        switch (brandDataEndpoint) {
            case BRAND:
                return getBrandDataFromNetworkJob.getBrandConfig();
            case AUTOLOAD:
                return getBrandDataFromNetworkJob.getAutoloadConfig();
            case FARE_BLOCKS:
                return getBrandDataFromNetworkJob.getFareBlocks();
            default:
                return new JobResult<>(
                        null,
                        new BrandDataError(
                                BrandDataError.CODE_UNSUPPORTED_BRAND_DATA_ENDPOINT,
                                "Unsupported brand data endpoint: " + brandDataEndpoint)
                );
        }
    }

    /**
     * The download date comes from the stored or fetched BrandData, not the clock; a JSON parse
     * failure becomes code 900 wrapping a JsonError with the exception message.
     */
    @SuppressWarnings({"unchecked"})
    private Error setCachedData(final BrandData brandData) {
        final String brandDataJson = brandData.getData();
        final Date downloadDate = brandData.getDownloadDate();
        try {
            T convertedTypedata = jsonConverter.convert(brandDataJson, modelClass);
            return setCachedData(convertedTypedata, downloadDate);
        } catch (JSONException e) {
            return new BrandDataError(
                    Integer.valueOf(900),
                    "Unexpected error.",
                    new JsonError(e.getMessage())
            );
        }
    }

    private Error setCachedData(final T typedData, final Date downloadDate) {
        synchronized (this) {
            // Data with an equal or older date is skipped and still returns no error; for example,
            // with 5000 held, a second load dated 5000 changes nothing.
            if (downloadDate.getTime() > this.downloadDate.getTime()) {
                // The null check runs only for newer data, so stale null data is skipped without
                // an error.
                if (!isNullAcceptedValue && typedData == null) {
                    return new BrandDataError(BrandDataError.CODE_FAILED_UPDATING_CACHE);
                }
                // Both fields change inside the same lock, so two writers cannot leave data from
                // one download paired with the date of another.
                this.cachedData = typedData;
                this.downloadDate = downloadDate;
            }
        }

        return null;
    }

    /**
     * Wraps the cause in a BrandDataError with the given code and a null success value.
     */
    private JobResult<T> notifyError(
            final int errorCode,
            final Error error
    ) {
        final BrandDataError brandDataError = new BrandDataError(errorCode, error);
        return new JobResult<>(null, brandDataError);
    }

    private JobResult<Void> notifyUnexpectedError(final Error underlyingError) {
        final BrandDataError unexpectedError = new BrandDataError(
                Integer.valueOf(900),
                "Unexpected error.",
                underlyingError
        );
        return new JobResult<>(null, unexpectedError);
    }
}
