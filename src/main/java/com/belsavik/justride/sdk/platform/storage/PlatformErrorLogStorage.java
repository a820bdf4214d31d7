/*
 * Platform contract for persisting error log lines. It saves batches, takes the oldest log file
 * with its lines, and deletes or reinstates a file by the absolute path that such a response
 * carries.
 */
package com.belsavik.justride.sdk.platform.storage;

import com.belsavik.justride.sdk.internal.models.error_logging.ErrorLogStorageResponse;

import java.util.List;

public interface PlatformErrorLogStorage {

    Result<Void> deleteLogs(final String absoluteFilePath);

    Result<Void> reinstateLogFile(final String absoluteFilePath);

    Result<Void> saveLogs(final List<String> logs);

    Result<ErrorLogStorageResponse> takeOldestLogs();

}
