package com.belsavik.justride.storage.fileStorage

import com.belsavik.justride.models.LogEntry

/**
 * Every method suspends, so calls need a coroutine. Files are named by absolute path strings, the
 * same form [LogStorageResponse.absoluteFilePath] holds for the file returned by [takeOldestLogs].
 */
interface LogStorage {

    /**
     * Save the list of [LogEntry]s to the log file.
     *
     * @param logEntries: List of [LogEntry]s saved to disk.
     */
    suspend fun saveLogs(logEntries: List<LogEntry>)

    /**
     * Copy the log file to the provided location.
     *
     * @param absolutePathToArchivedLogFile: Location to save the log file to.
     */
    suspend fun copyLogFile(absolutePathToArchivedLogFile: String)

    /**
     * Replace the current log file with an archived file.
     *
     * @param absolutePathToArchivedLogFile: The full path containing the filename of the saved log file.
     */
    suspend fun reinstateLogFile(absolutePathToArchivedLogFile: String)

    /**
     * Take the oldest logs from storage.
     *
     * @return [LogStorageResponse]
     */
    suspend fun takeOldestLogs(): LogStorageResponse

    /**
     * Delete a saved log file.
     *
     * @param absolutePathToFile: Full path with file name of the saved log file.
     */
    suspend fun deleteLogs(absolutePathToFile: String)
}
