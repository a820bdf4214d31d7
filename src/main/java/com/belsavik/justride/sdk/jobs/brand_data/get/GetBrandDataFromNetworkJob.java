/*
 * Fetches brand data through the data store's HTTP job and turns each response into either plain
 * text or a BrandData stamped with the local download time. Every public path goes through
 * download, which requests an endpoint's path and version and rejects statuses outside 2xx.
 * downloadNow then wraps that text with the current time. The endpoint held by a job is used only
 * by execute, so getBrandConfig, getAutoloadConfig and getFareBlocks behave the same on any
 * instance, and Factory supplies the shared HTTP job and clock.
 */
package com.belsavik.justride.sdk.jobs.brand_data.get;

import com.belsavik.justride.sdk.error.network.HttpError;
import com.belsavik.justride.sdk.internal.models.network.HttpResponse;
import com.belsavik.justride.sdk.jobs.Job;
import com.belsavik.justride.sdk.jobs.JobResult;
import com.belsavik.justride.sdk.jobs.network.brand_data.BrandDataEndpoint;
import com.belsavik.justride.sdk.jobs.network.datastore.DataStoreHttpJob;
import com.belsavik.justride.sdk.models.brand_data.BrandData;
import com.belsavik.justride.sdk.platform.time.CurrentTimeProvider;

import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.Date;

/**
 * Downloads one kind of brand data from the data store: as text for the endpoint it was made for
 * (execute), or as brand data downloaded now for the brand, autoload and fare blocks repositories.
 * A status other than 2xx fails as an HttpError with that status and body.
 */
public class GetBrandDataFromNetworkJob implements Job<String> {

    /**
     * Failures from this request runner are passed through as they are, without wrapping.
     */
    private final DataStoreHttpJob dataStoreHttpJob;
    private final CurrentTimeProvider currentTimeProvider;
    private final BrandDataEndpoint brandDataEndpoint;

    public GetBrandDataFromNetworkJob(final DataStoreHttpJob dataStoreHttpJob, final CurrentTimeProvider currentTimeProvider,
                                      final BrandDataEndpoint brandDataEndpoint) {
        this.dataStoreHttpJob = dataStoreHttpJob;
        this.currentTimeProvider = currentTimeProvider;
        this.brandDataEndpoint = brandDataEndpoint;
    }

    @Override
    public JobResult<String> execute() {
        return download(brandDataEndpoint);
    }

    public JobResult<BrandData> getBrandConfig() {
        return downloadNow(BrandDataEndpoint.BRAND);
    }

    public JobResult<BrandData> getAutoloadConfig() {
        return downloadNow(BrandDataEndpoint.AUTOLOAD);
    }

    public JobResult<BrandData> getFareBlocks() {
        return downloadNow(BrandDataEndpoint.FARE_BLOCKS);
    }

    /**
     * The date comes from the device clock after the body has arrived, so it records when this
     * copy was fetched, not any date the server reports. A failed download keeps its original
     * failure.
     */
    private JobResult<BrandData> downloadNow(final BrandDataEndpoint endpoint) {
        final JobResult<String> result = download(endpoint);
        if (result.hasFailed()) {
            return JobResult.failureResult(result.getFailure());
        }
        return JobResult.successResult(new BrandData(result.getSuccess(), new Date(currentTimeProvider.provide())));
    }

    /**
     * No extra headers or query values are sent, since the map is empty; the path and the version
     * both come from the endpoint constant.
     */
    private JobResult<String> download(final BrandDataEndpoint endpoint) {
        final JobResult<HttpResponse> result = dataStoreHttpJob.makeRequest(endpoint.getPath(),
                Collections.emptyMap(), endpoint.getVersion());
        if (result.hasFailed()) {
            return JobResult.failureResult(result.getFailure());
        }
        final HttpResponse response = result.getSuccess();
        // Both bounds are inclusive: 200 and 299 pass, while 199 and 300 fail. A 304 is therefore
        // a failure that carries its status and body.
        if (response.getStatusCode() < 200 || response.getStatusCode() > 299) {
            return JobResult.failureResult(new HttpError(response.getStatusCode(), response.getResponseBody()));
        }
        // The body bytes are always decoded as UTF-8, whatever charset the response declares.
        return JobResult.successResult(new String(response.getResponseBody(), StandardCharsets.UTF_8));
    }

    public static class Factory {

        private final DataStoreHttpJob dataStoreHttpJob;
        private final CurrentTimeProvider currentTimeProvider;

        public Factory(final DataStoreHttpJob dataStoreHttpJob, final CurrentTimeProvider currentTimeProvider) {
            this.dataStoreHttpJob = dataStoreHttpJob;
            this.currentTimeProvider = currentTimeProvider;
        }

        public GetBrandDataFromNetworkJob create(final BrandDataEndpoint brandDataEndpoint) {
            return new GetBrandDataFromNetworkJob(dataStoreHttpJob, currentTimeProvider, brandDataEndpoint);
        }
    }
}
