/*
 * Empties the SDK folder by deleting each top-level entry depth first, and stops at the first
 * entry that cannot be removed. The folder itself is kept; only its contents are deleted.
 */
package com.belsavik.justride.sdk.jobs.common.reset;

import com.belsavik.justride.sdk.error.Error;
import com.belsavik.justride.sdk.jobs.JobResult;
import com.belsavik.justride.sdk.jobs.UseCase;

import java.io.File;

/**
 * Deletes everything the SDK keeps on the device under its own folder, so the next start
 * behaves as on a new device.
 */
public class ResetDeviceDataUseCase implements UseCase<Void> {

    public static final String DOMAIN_RESET = "reset";
    public static final int CODE_FAILED_DELETING_DATA = 100;

    private final File sdkFolder;

    public ResetDeviceDataUseCase(final File sdkFolder) {
        this.sdkFolder = sdkFolder;
    }

    @Override
    public JobResult<Void> execute() {
        // listFiles gives null when the path is not a readable directory, which counts as nothing
        // to delete and succeeds.
        final File[] children = sdkFolder.listFiles();
        if (children != null) {
            for (final File child : children) {
                // Entries deleted before a failure stay deleted, so a failed reset can leave the
                // folder partly emptied.
                if (!delete(child)) {
                    return JobResult.failureResult(new Error(DOMAIN_RESET, CODE_FAILED_DELETING_DATA,
                            "Failed deleting " + child.getName()));
                }
            }
        }
        return JobResult.successResult(null);
    }

    /**
     * Children are deleted before their parent because File.delete fails on a non-empty directory.
     * A plain file lists as null and skips the loop.
     */
    private static boolean delete(final File file) {
        final File[] children = file.listFiles();
        if (children != null) {
            for (final File child : children) {
                if (!delete(child)) {
                    return false;
                }
            }
        }
        // A file that is already gone counts as deleted, so an entry removed by another process
        // during the walk does not fail the reset.
        return file.delete() || !file.exists();
    }
}
