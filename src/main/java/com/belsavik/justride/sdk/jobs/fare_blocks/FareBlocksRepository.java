package com.belsavik.justride.sdk.jobs.fare_blocks;

import com.belsavik.justride.sdk.converters.JsonConverter;
import com.belsavik.justride.sdk.internal.models.fare_blocks.FareBlocksResponse;
import com.belsavik.justride.sdk.jobs.JobResult;
import com.belsavik.justride.sdk.jobs.brand_data.BrandRepository;
import com.belsavik.justride.sdk.jobs.brand_data.get.BrandDataFileNames;
import com.belsavik.justride.sdk.jobs.brand_data.get.GetBrandDataFromNetworkJob;
import com.belsavik.justride.sdk.jobs.brand_data.get.GetBrandDataFromStorageJob;
import com.belsavik.justride.sdk.jobs.network.brand_data.BrandDataEndpoint;
import com.belsavik.justride.sdk.platform.time.CurrentTimeProvider;

/**
 * Fare blocks cache backed by the FARE_BLOCKS brand data endpoint, kept valid for one hour as the
 * brand config is. A brand without fare blocks answers 404, which is cached as no fare blocks.
 */
public class FareBlocksRepository extends BrandRepository<FareBlocksResponse> {

    static final Long DATA_VALIDITY_DURATION_MILLIS = 3600000L;

    public FareBlocksRepository(
            final GetBrandDataFromStorageJob getBrandDataFromStorageJob,
            final GetBrandDataFromNetworkJob getBrandDataFromNetworkJob,
            final JsonConverter jsonConverter,
            final CurrentTimeProvider currentTimeProvider) {
        super(getBrandDataFromStorageJob,
                getBrandDataFromNetworkJob,
                jsonConverter,
                currentTimeProvider,
                DATA_VALIDITY_DURATION_MILLIS,
                BrandDataEndpoint.FARE_BLOCKS,
                BrandDataFileNames.getFareBlocksFileName(),
                FareBlocksResponse.class,
                true);
    }

    /** The refresh job's body: downloads the fare blocks again once the cached ones have expired. */
    public JobResult<Void> refreshFareBlocksIfOld() {
        return refreshIfExpired();
    }
}
