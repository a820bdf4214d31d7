package com.belsavik.justride.sdk.jobs.storage;

import com.belsavik.justride.sdk.jobs.JobResult;

import java.io.File;

/**
 * Deletes the files of the SDK's cache folder that are older than the maximum age.
 */
public class DeleteOldCachedFilesJob {

    private final File cacheFolder;
    private final long maxAgeMillis;

    public DeleteOldCachedFilesJob(final File cacheFolder, final long maxAgeMillis) {
        this.cacheFolder = cacheFolder;
        this.maxAgeMillis = maxAgeMillis;
    }

    /**
     * Answers how many files were deleted.
     */
    public JobResult<Integer> deleteOldCachedFiles() {
        final File[] files = cacheFolder.listFiles();
        if (files == null) {
            return JobResult.successResult(0);
        }
        final long oldest = System.currentTimeMillis() - maxAgeMillis;
        int deleted = 0;
        for (final File file : files) {
            if (file.isFile() && file.lastModified() < oldest && file.delete()) {
                deleted++;
            }
        }
        return JobResult.successResult(deleted);
    }
}
