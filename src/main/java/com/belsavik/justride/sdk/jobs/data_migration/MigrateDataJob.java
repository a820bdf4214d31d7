/*
 * Copies an authentication token handed over in migration data into the SDK's token repository,
 * but only when the repository holds none and the data carries one. The check and the save both
 * run inside the repository's own lock, so no other thread holding that lock can store a token
 * between them. The Factory keeps the one shared repository and makes a new job for each
 * MigrationData.
 */
package com.belsavik.justride.sdk.jobs.data_migration;

import com.belsavik.justride.sdk.jobs.Job;
import com.belsavik.justride.sdk.jobs.JobResult;
import com.belsavik.justride.sdk.jobs.authentication.AuthenticationTokenRepository;
import com.belsavik.justride.sdk.models.data_migration.MigrationData;

/**
 * Takes over the session token an app hands over, unless the SDK already holds one.
 */
public class MigrateDataJob implements Job<Void> {

    private final AuthenticationTokenRepository authenticationTokenRepository;
    private final MigrationData migrationData;

    MigrateDataJob(final AuthenticationTokenRepository authenticationTokenRepository, final MigrationData migrationData) {
        this.authenticationTokenRepository = authenticationTokenRepository;
        this.migrationData = migrationData;
    }

    @Override
    public JobResult<Void> execute() {
        // Holding the lock across both the check and the save makes them one step; without it, a
        // token stored elsewhere after the null check could be overwritten here.
        synchronized (authenticationTokenRepository.getLock()) {
            // Both cases end as success with no value: a token the SDK already holds is kept as it
            // is, and migration data without a token has nothing to take over.
            if (authenticationTokenRepository.getToken() != null || migrationData.getAuthenticationToken() == null) {
                return JobResult.successResult(null);
            }
            // The save's own result, success or failure, goes back to the caller unchanged.
            return authenticationTokenRepository.saveToken(migrationData.getAuthenticationToken());
        }
    }

    public static class Factory {

        private final AuthenticationTokenRepository authenticationTokenRepository;

        public Factory(final AuthenticationTokenRepository authenticationTokenRepository) {
            this.authenticationTokenRepository = authenticationTokenRepository;
        }

        public MigrateDataJob create(final MigrationData migrationData) {
            return new MigrateDataJob(authenticationTokenRepository, migrationData);
        }
    }
}
