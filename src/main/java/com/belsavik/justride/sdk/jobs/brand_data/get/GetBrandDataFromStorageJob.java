/*
 * Loads brand data saved on the device through the storage jobs, always from the brand data
 * folder. Both paths go through read, which turns a storage failure or a null value into a
 * BrandDataError with the loading-from-storage code. getBrandData then asks the last-modified-date
 * job about the same file and pairs the text with that date. The file name held by a job is used
 * only by execute, while getBrandData takes its name on each call, and Factory builds jobs that
 * share the two storage job factories.
 */
package com.belsavik.justride.sdk.jobs.brand_data.get;

import com.belsavik.justride.sdk.error.brand_data.BrandDataError;
import com.belsavik.justride.sdk.jobs.Job;
import com.belsavik.justride.sdk.jobs.JobResult;
import com.belsavik.justride.sdk.jobs.storage.get.GetDataJob;
import com.belsavik.justride.sdk.jobs.storage.get.GetLastModifiedDateJob;
import com.belsavik.justride.sdk.models.brand_data.BrandData;
import com.belsavik.justride.sdk.platform.storage.Folder;

import java.util.Date;

/**
 * Reads brand data saved in the brand data folder under a file name: as text (execute, for the
 * file it was made for), or as brand data dated by when the file was saved. Nothing saved under
 * the name fails as a failed load from storage.
 */
public class GetBrandDataFromStorageJob implements Job<String> {

    private final GetDataJob.Factory getDataJobFactory;
    private final GetLastModifiedDateJob.Factory getLastModifiedDateJobFactory;
    private final String filename;

    public GetBrandDataFromStorageJob(final GetDataJob.Factory getDataJobFactory,
                                      final GetLastModifiedDateJob.Factory getLastModifiedDateJobFactory,
                                      final String filename) {
        this.getDataJobFactory = getDataJobFactory;
        this.getLastModifiedDateJobFactory = getLastModifiedDateJobFactory;
        this.filename = filename;
    }

    @Override
    public JobResult<String> execute() {
        return read(filename);
    }

    /**
     * The contents are read before the date, so a missing file fails with the error from read and
     * the date job never runs. A date failure is returned as the date job reported it, without
     * wrapping.
     */
    public JobResult<BrandData> getBrandData(final String brandDataFileName) {
        final JobResult<String> data = read(brandDataFileName);
        if (data.hasFailed()) {
            return JobResult.failureResult(data.getFailure());
        }
        final JobResult<Date> saved = getLastModifiedDateJobFactory
                .create(Folder.getBrandDataFolderName(), brandDataFileName).execute();
        if (saved.hasFailed()) {
            return JobResult.failureResult(saved.getFailure());
        }
        // The date is the file's last-modified time, so it tells when the data was saved, not when
        // it was read.
        return JobResult.successResult(new BrandData(data.getSuccess(), saved.getSuccess()));
    }

    private JobResult<String> read(final String brandDataFileName) {
        final JobResult<String> result = getDataJobFactory.create(Folder.getBrandDataFolderName(), brandDataFileName).execute();
        if (result.hasFailed()) {
            // The storage failure is kept as the cause of the new error under the common loading
            // code.
            return JobResult.failureResult(new BrandDataError(BrandDataError.CODE_FAILED_LOADING_CACHE_FROM_STORAGE,
                    "Failed reading brand data saved as " + brandDataFileName, result.getFailure()));
        }
        // A successful read can still give null, which is treated like a read failure but has no
        // cause. An empty string is not null, so it passes through as data.
        if (result.getSuccess() == null) {
            return JobResult.failureResult(new BrandDataError(BrandDataError.CODE_FAILED_LOADING_CACHE_FROM_STORAGE,
                    "No brand data saved as " + brandDataFileName));
        }
        return result;
    }

    public static class Factory {

        private final GetDataJob.Factory getDataJobFactory;
        private final GetLastModifiedDateJob.Factory getLastModifiedDateJobFactory;

        public Factory(final GetDataJob.Factory getDataJobFactory,
                       final GetLastModifiedDateJob.Factory getLastModifiedDateJobFactory) {
            this.getDataJobFactory = getDataJobFactory;
            this.getLastModifiedDateJobFactory = getLastModifiedDateJobFactory;
        }

        public GetBrandDataFromStorageJob create(final String filename) {
            return new GetBrandDataFromStorageJob(getDataJobFactory, getLastModifiedDateJobFactory, filename);
        }
    }
}
