/*
 * Serves brand-wide settings (currency code, promotions flag, ticket gifting flag) from a cached
 * BrandConfigResponse. The base repository handles loading and caching. Each public getter calls
 * getData with network allowed, so a missing or expired cache can cause a network fetch. The
 * getter then reads one property from the response. A failed network cache load is reported to
 * callers as a failed brand load.
 */
package com.belsavik.justride.sdk.jobs.brand_data;

import com.belsavik.justride.sdk.converters.JsonConverter;
import com.belsavik.justride.sdk.error.Error;
import com.belsavik.justride.sdk.error.brand_data.BrandDataError;
import com.belsavik.justride.sdk.internal.models.brand_data.BrandConfigResponse;
import com.belsavik.justride.sdk.jobs.JobResult;
import com.belsavik.justride.sdk.jobs.brand_data.get.BrandDataFileNames;
import com.belsavik.justride.sdk.jobs.brand_data.get.GetBrandDataFromNetworkJob;
import com.belsavik.justride.sdk.jobs.brand_data.get.GetBrandDataFromStorageJob;
import com.belsavik.justride.sdk.jobs.network.brand_data.BrandDataEndpoint;
import com.belsavik.justride.sdk.platform.time.CurrentTimeProvider;

import java.util.function.Function;

public class BrandConfigRepository extends BrandRepository<BrandConfigResponse> {

    /**
     * 3600000 ms is one hour; cached config older than this is refetched on the next getter call.
     */
    static final Long DATA_VALIDITY_DURATION_MILLIS = 3600000L;

    public BrandConfigRepository(
            final GetBrandDataFromStorageJob getBrandDataFromStorageJob,
            final GetBrandDataFromNetworkJob getBrandDataFromNetworkJob,
            final JsonConverter jsonConverter,
            final CurrentTimeProvider currentTimeProvider) {

        // The final false makes the base class refuse null parsed config, so a 404 from the brand
        // endpoint becomes CODE_FAILED_UPDATING_CACHE instead of an empty cache.
        super(getBrandDataFromStorageJob,
                getBrandDataFromNetworkJob,
                jsonConverter,
                currentTimeProvider,
                DATA_VALIDITY_DURATION_MILLIS,
                BrandDataEndpoint.BRAND,
                BrandDataFileNames.getBrandFileName(),
                BrandConfigResponse.class,
                false);
    }

    /**
     * Shared by all getters: loads or refreshes the config, remaps errors, then applies the mapper
     * to the response.
     */
    private <T> JobResult<T> getBrandConfigResponseProperty(
            final Function<BrandConfigResponse, T> mapper) {

        // true allows the base class to fetch from the network both when storage has nothing and
        // when the hour has passed.
        final JobResult<BrandConfigResponse> getBrandConfigResult = getData(true);
        if (getBrandConfigResult.hasFailed()) {
            final Error failure = getBrandConfigResult.getFailure();
            // a failed network load of the cache is reported as a failed brand load
            final Error error = failure.getCode()
                    .equals(BrandDataError.CODE_FAILED_LOADING_CACHE_FROM_NETWORK)
                    ? new BrandDataError(BrandDataError.CODE_FAILED_LOADING_BRAND_FROM_NETWORK,
                            failure.getUnderlyingError())
                    : failure;
            return new JobResult<> (
                    null,
                    error
            );
        }

        final BrandConfigResponse brandConfigResponse = getBrandConfigResult.getSuccess();
        // The mapper runs only on a successful load and its return value, null included, becomes
        // the success value.
        return new JobResult<>(mapper.apply(brandConfigResponse), null);
    }

    public JobResult<String> getCurrencyCode() {
        return getBrandConfigResponseProperty(BrandConfigResponse::getCurrencyCode);
    }

    public JobResult<Boolean> isPromotionsEnabled() {
        return getBrandConfigResponseProperty(BrandConfigResponse::isPromotionsEnabled);
    }

    public JobResult<Boolean> isTicketGiftingEnabled() {
        return getBrandConfigResponseProperty(BrandConfigResponse::isTicketGiftingEnabled);
    }

}
