/*
 * Produces BrandData for one named file from local storage, from a network endpoint, or from the
 * network with a storage fallback, depending on Mode. A network fetch first saves the downloaded
 * string into the brand data folder under the filename before the result is built. Every path ends
 * in buildBrandData, which pairs the string with the file's last-modified date from storage.
 * Failures are returned as a JobResult with a null success value. Errors from sub-jobs outside the
 * "brand_data" domain are wrapped in an unexpected-error BrandDataError.
 */
package com.belsavik.justride.sdk.jobs.brand_data.get;

import com.belsavik.justride.sdk.error.brand_data.BrandDataError;
import com.belsavik.justride.sdk.models.brand_data.BrandData;
import com.belsavik.justride.sdk.jobs.Job;
import com.belsavik.justride.sdk.jobs.JobResult;
import com.belsavik.justride.sdk.jobs.network.brand_data.BrandDataEndpoint;
import com.belsavik.justride.sdk.jobs.storage.get.GetLastModifiedDateJob;
import com.belsavik.justride.sdk.jobs.storage.save.SaveDataJob;
import com.belsavik.justride.sdk.platform.storage.Folder;

import java.util.Date;

public class GetBrandDataJob implements Job<BrandData> {

    private final GetBrandDataFromStorageJob.Factory getBrandDataFromStorageJobFactory;
    private final GetBrandDataFromNetworkJob.Factory getBrandDataFromNetworkJobFactory;
    private final GetLastModifiedDateJob.Factory getLastModifiedDateJobFactory;
    private final SaveDataJob.Factory saveDataJobFactory;

    private final BrandDataEndpoint brandDataEndpoint;
    /**
     * One filename serves three purposes: the storage read, the save of network data and the
     * last-modified lookup. A network fetch therefore overwrites the file that a later storage
     * read returns.
     */
    private final String filename;
    private final Mode mode;

    GetBrandDataJob(
            final GetBrandDataFromStorageJob.Factory getBrandDataFromStorageJobFactory,
            final GetBrandDataFromNetworkJob.Factory getBrandDataFromNetworkJobFactory,
            final GetLastModifiedDateJob.Factory getLastModifiedDateJobFactory,
            final SaveDataJob.Factory saveDataJobFactory,
            final BrandDataEndpoint brandDataEndpoint,
            final String filename,
            final Mode mode) {
        this.getBrandDataFromStorageJobFactory = getBrandDataFromStorageJobFactory;
        this.getBrandDataFromNetworkJobFactory = getBrandDataFromNetworkJobFactory;
        this.getLastModifiedDateJobFactory = getLastModifiedDateJobFactory;
        this.saveDataJobFactory = saveDataJobFactory;
        this.brandDataEndpoint = brandDataEndpoint;
        this.filename = filename;
        this.mode = mode;
    }

    @Override
    public JobResult<BrandData> execute() {
        // Switching on a null mode throws NullPointerException before any case is tested.
        switch (mode) {
            case FETCH_FROM_LOCAL_STORAGE_ONLY:
                return getBrandDataFromStorage();
            case FETCH_FROM_NETWORK_ONLY:
                return getBrandDataFromNetwork();
            // Any failure on the network path triggers the storage read, including a failed save
            // or a failed date lookup. The network error is then discarded, and the caller sees
            // only the storage outcome.
            case FETCH_FROM_NETWORK_OR_LOCAL_STORAGE:
                final JobResult<BrandData> brandDataFromNetworkResult = getBrandDataFromNetwork();
                if (brandDataFromNetworkResult.hasFailed()) {
                    return getBrandDataFromStorage();
                } else {
                    return brandDataFromNetworkResult;
                }
            // Mode's three constants are all matched above, so this branch only runs if Mode gains
            // a constant without a case here.
            default:
                final BrandDataError unknownGetBrandDataModeError = new BrandDataError(
                        BrandDataError.CODE_UNKNOWN_GET_BRAND_DATA_MODE,
                        "Unknown get brand data mode."
                );
                return new JobResult<>(null, unknownGetBrandDataModeError);
        }
    }

    private JobResult<BrandData> getBrandDataFromNetwork() {
        final JobResult<String> getBrandDataFromNetworkJobResult
                = getBrandDataFromNetworkJobFactory.create(brandDataEndpoint).execute();

        if (getBrandDataFromNetworkJobResult.hasFailed()) {
            return notifyError(getBrandDataFromNetworkJobResult.getFailure());
        }

        final String brandDataString = getBrandDataFromNetworkJobResult.getSuccess();

        // The save happens before the result is built, so the date read in buildBrandData reflects
        // this write. A failed save fails the fetch even though the data was downloaded.
        final JobResult<Void> saveDataResult =
                saveDataJobFactory
                        .create(Folder.getBrandDataFolderName(), filename, brandDataString)
                        .execute();

        if (saveDataResult.hasFailed()) {
            return notifyError(saveDataResult.getFailure());
        } else {
            return buildBrandData(brandDataString);
        }
    }

    private JobResult<BrandData> getBrandDataFromStorage() {
        final JobResult<String> getBrandDataFromStorageJobResult
                = getBrandDataFromStorageJobFactory.create(filename).execute();

        if (getBrandDataFromStorageJobResult.hasFailed()) {
            return notifyError(getBrandDataFromStorageJobResult.getFailure());
        }

        return buildBrandData(getBrandDataFromStorageJobResult.getSuccess());
    }

    /**
     * The date attached to the data is the file's last-modified time from storage, not the moment
     * of fetching. If that lookup fails, the whole result fails even though the string is present.
     */
    private JobResult<BrandData> buildBrandData(final String brandDataString) {
        final JobResult<Date> getLastModifiedDateJobResult = getLastModifiedDateJobFactory
                .create(Folder.getBrandDataFolderName(), filename)
                .execute();

        if (getLastModifiedDateJobResult.hasFailed()) {
            return notifyError(getLastModifiedDateJobResult.getFailure());
        }

        final Date lastModifiedDate = getLastModifiedDateJobResult.getSuccess();
        final BrandData brandData = new BrandData(brandDataString, lastModifiedDate);

        return new JobResult<>(brandData, null);
    }

    /**
     * Errors already in the "brand_data" domain pass through unchanged. Any other error, for
     * example from the network or storage job, becomes a BrandDataError with CODE_UNEXPECTED_ERROR
     * that carries the original as its inner error.
     */
    private JobResult<BrandData> notifyError(final com.belsavik.justride.sdk.error.Error unknownError) {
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

    public enum Mode {
        FETCH_FROM_NETWORK_ONLY,
        FETCH_FROM_LOCAL_STORAGE_ONLY,
        FETCH_FROM_NETWORK_OR_LOCAL_STORAGE
    }

    /**
     * Holds the sub-job factories shared by every job it creates. Each create call binds the
     * per-request filename, endpoint and mode. Note that create takes the filename before the
     * endpoint, while the constructor takes them the other way round.
     */
    public static class Factory {
        private final GetBrandDataFromStorageJob.Factory getBrandDataFromStorageJobFactory;
        private final GetBrandDataFromNetworkJob.Factory getBrandDataFromNetworkJobFactory;
        private final GetLastModifiedDateJob.Factory getLastModifiedDateJobFactory;
        private final SaveDataJob.Factory saveDataJobFactory;

        public Factory(
                final GetBrandDataFromStorageJob.Factory getBrandDataFromStorageJobFactory,
                final GetBrandDataFromNetworkJob.Factory getBrandDataFromNetworkJobFactory,
                final GetLastModifiedDateJob.Factory getLastModifiedDateJobFactory,
                final SaveDataJob.Factory saveDataJobFactory) {
            this.getBrandDataFromStorageJobFactory = getBrandDataFromStorageJobFactory;
            this.getBrandDataFromNetworkJobFactory = getBrandDataFromNetworkJobFactory;
            this.getLastModifiedDateJobFactory = getLastModifiedDateJobFactory;
            this.saveDataJobFactory = saveDataJobFactory;
        }

        public GetBrandDataJob create(
                final String filename,
                final BrandDataEndpoint brandDataEndpoint,
                final GetBrandDataJob.Mode mode) {
            return new GetBrandDataJob(
                    getBrandDataFromStorageJobFactory,
                    getBrandDataFromNetworkJobFactory,
                    getLastModifiedDateJobFactory,
                    saveDataJobFactory,
                    brandDataEndpoint, filename,
                    mode
            );
        }
    }
}
