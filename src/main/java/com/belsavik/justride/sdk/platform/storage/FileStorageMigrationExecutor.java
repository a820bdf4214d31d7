package com.belsavik.justride.sdk.platform.storage;

import com.belsavik.justride.sdk.jobs.Job;
import com.belsavik.justride.sdk.jobs.JobResult;
import com.belsavik.justride.sdk.platform.jobs.PlatformJobExecutor;

import java.util.List;

/**
 * Moves the SDK's stored files to where this version keeps them, in the background, one
 * migration job after another.
 */
public class FileStorageMigrationExecutor {

    private final PlatformJobExecutor platformJobExecutor;
    private final List<Job<?>> migrationJobs;

    public FileStorageMigrationExecutor(final PlatformJobExecutor platformJobExecutor, final List<Job<?>> migrationJobs) {
        this.platformJobExecutor = platformJobExecutor;
        this.migrationJobs = migrationJobs;
    }

    public void startAsyncMigration() {
        platformJobExecutor.execute(() -> {
            for (final Job<?> job : migrationJobs) {
                job.execute();
            }
            return JobResult.<Void>successResult(null);
        });
    }
}
