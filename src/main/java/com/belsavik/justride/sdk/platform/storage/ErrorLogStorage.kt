package com.belsavik.justride.sdk.platform.storage

import com.belsavik.justride.sdk.error.storage.StorageError
import com.belsavik.justride.sdk.internal.models.error_logging.ErrorLogStorageResponse

import java.io.File
import java.io.FileOutputStream
import java.util.UUID
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock

/**
 * Storing policy:
 *     Up to 10 files each 8Kb in size (total size = around 80Kb)
 * File Naming:
 *     The name of each file contains 2 parts: 
 *         1) Prefix with name structure "sdk.log". 
 *         2) Suffix with number from "0" to "9". 
 * Saving to files:
 *     Logs are stored separated by "\n" in each file.
 *     The most recent logs are saved to file "sdk.log.0" 
 *     The folder path where the error logs are stored is [pathToJustrideDirectory]/error_logs/{BRAND_DOMAIN_PART}/{ENV}
 *     Before saving logs to a file, sizes of files are adjusted if necessary to ensure that each file is not bigger than [MAX_LOG_FILE_SIZE]
 *     <not exceeding> means that we save to the file as long as the file does not reach [MAX_LOG_FILE_SIZE], 
 *     even if adding the last bytes made the file size exceed the [MAX_LOG_FILE_SIZE].
 *     Sizes of files are adjusted before saving logs following these rules:
 *         - sdk.log.0 -> sdk.log.1
 *         - sdk.log.1 -> sdk.log.2
 *         .
 *         - sdk.log.8 -> sdk.log.9
 *         - sdk.log.9 is discarded
 *     This will make sure that the latest logs always are in "<path>/sdk.log.0"
 *     .
 * Taking Logs:
 *     The oldest logs are taken first from the file with the highest index and the file is
 *     moved to the archived error logs directory.
 * Reinstating taken logs:
 *     An archived log file is moved back to the index after the oldest log file,
 *     or to sdk.log.0 if there are no log files.
 *     If sdk.log.9 exists, nothing is reinstated.
 **/

class ErrorLogStorage(
    pathToJustrideDirectory: String,
    pathToCacheDirectory: String,
    brand: String,
    environment: String
): PlatformErrorLogStorage {

    /**
     * MAX_LOG_FILE_INDEX of 9 allows indices 0 to 9, so at most ten log files. MAX_LOG_FILE_SIZE
     * is in bytes and is checked only before a save, so a file can pass 8000 bytes by its last
     * batch.
     */
    private companion object {
        const val MAX_LOG_FILE_INDEX = 9
        const val MAX_LOG_FILE_SIZE = 8000

    }

    /**
     * Live logs sit under the justride directory and taken logs under the cache directory, both
     * split by brand and environment so separate setups never share files.
     */
    private val errorLogsDirectoryPath: String = "$pathToJustrideDirectory/error_logs/$brand/$environment"
    private val logFilePath: String = "$errorLogsDirectoryPath/sdk.log"
    private val archivedErrorLogsDirectoryPath: String = "$pathToCacheDirectory/archived_error_logs/$brand/$environment"
    /**
     * saveLogs, takeOldestLogs and reinstateLogFile all hold this lock, so shifting indices and
     * picking the oldest file cannot interleave.
     */
    private val lock: ReentrantLock = ReentrantLock()

    /**
     * An exception from exists() is treated as the file being absent rather than being thrown.
     */
    private fun exists(file: File): Boolean {
        return try {
            file.exists()
        } catch (e: Exception) {
            false
        }
    }

    /**
     * Delete log file at [absolutePathToFile]
     **/
    override fun deleteLogs(absolutePathToFile: String): Result<Void?> {
        // A false from delete() is reported as StorageError code 148, whether or not the file
        // existed.
        return if (File(absolutePathToFile).delete()) {
            Result(null, null)
        } else {
            Result(null, StorageError(
                148, "Failed deleting file"
            ))
        }
    }

    /**
     * Restore log file at [absolutePathToArchivedLogFile] to oldest log file
     * FOR EXAMPLE:
     *     Before                     After
     *             sdk.log.0                sdk.log.0
     *             sdk.log.1                sdk.log.1
     *     /path   sdk.log.2        /path   sdk.log.2
     *             sdk.log.3                sdk.log.3
     *             <empty>                  <containingLogs.txt>
     **/
    override fun reinstateLogFile(absolutePathToArchivedLogFile: String): Result<Void?> {
        // The scan goes from the highest index down, so the first existing file is the oldest. For
        // example, with sdk.log.0 to sdk.log.3 present, the archived file becomes sdk.log.4 and is
        // the next one taken.
        val lockSuccess = lock.withLock {

        // Look for the oldest log file, starting from the last index
        for (i in MAX_LOG_FILE_INDEX downTo 0) {
            val oldLogFile = File("$logFilePath.$i")

            // The archived log file goes to the index after the oldest log file
            var newFileIndex = i + 1

            // Keep looking if there's no log file at this index
            if (!oldLogFile.exists()) {
                // Reached only when no index from 9 down to 0 holds a file.
                if (i == 0) {
                    // There are no log files: reinstate as the first one
                    newFileIndex = 0
                } else {
                    continue
                }
            }

            // All indices are taken: nothing is reinstated
            if (i == MAX_LOG_FILE_INDEX) {
                // With sdk.log.9 present there is no free index after it, so the archived file
                // stays where it is and no error is returned.
                return Result(null, null)
            }

            val newLogFile = File("$logFilePath.$newFileIndex")

            // Move the archived log file to that index
            if (!File(absolutePathToArchivedLogFile).renameTo(newLogFile)) {
                // On failure the archived file is left in the cache directory and the log files
                // are unchanged.
                return Result(
                    null, StorageError(
                        StorageError.CODE_FAILED_RENAMING_FILE, "Renaming file failed"
                    )
                )
            }

            // Successfully reinstated the archived log file
            return Result(null, null)
        }

        // Return no error when successfully processed
        Result<Void?>(null, null)
    }
        return lockSuccess
    }

    override fun saveLogs(logs: List<String>): Result<Void?> {
        // Rolling happens only when sdk.log.0 is already over the limit, so a batch is always
        // appended whole even if it pushes the file past MAX_LOG_FILE_SIZE.
        val lockSuccess = lock.withLock {
            
            // The most recent logs are saved to file with type "logFilePath.0"
            val latestLogFile = File("$logFilePath.0")

            // Create directory if it doesn't already exist
            File(errorLogsDirectoryPath).mkdirs()

            // Adjust indices of all log files if latest log file exists and has exceeded MAX_LOG_FILE_SIZE
            // This also ensures that when reaching the [MAX_LOG_FILE_INDEX]. 
            // the log file at index [MAX_LOG_FILE_INDEX] has been shifted and replaced by index "MAX_LOG_FILE_INDEX-1"
            if (exists(latestLogFile) && latestLogFile.length() > MAX_LOG_FILE_SIZE) {
                // Shift all file indices by 1 starting from last file to the first file
                // FOR EXAMPLE:
                //         sdk.log.0                sdk.log.1
                // /path   sdk.log.1  --->  /path   sdk.log.2
                //         sdk.log.2                sdk.log.3
                //         <empty>                  <empty>
                for (i in MAX_LOG_FILE_INDEX downTo 1) { // No file is shifted to index 0
                    // Moving from the top index down frees each target before the file below moves
                    // into it. For example, 0, 1 and 2 become 1, 2 and 3, and with sdk.log.0 gone
                    // the write below starts a fresh file.
                    val newLogFile = File("$logFilePath.$i")
                    val oldLogFile = File("$logFilePath.${i - 1}")

                    // Only shift if there's a file at oldLogFile
                    if (exists(oldLogFile)) {
                        if (!oldLogFile.renameTo(newLogFile)) {
                            // The error is not returned; shifting and saving go on
                            Result<Void?>(
                                null, StorageError(
                                    StorageError.CODE_FAILED_RENAMING_FILE, "Renaming file failed"
                                )
                            )
                        }
                    }
                }
            }
            // Separate each log with the newline character
            val logsToBeSaved = "${logs.joinToString("\n")}\n".toByteArray()

            // Create new log file if it doesn't already exist
            // If log file already exists, just save logs to it
            if (!exists(latestLogFile)) {
                // Each batch ends in a newline, e.g. ["a", "b"] is written as "a\nb\n" (4 bytes),
                // so appended batches stay on separate lines. An empty list still writes one empty
                // line.
                latestLogFile.writeBytes(logsToBeSaved)
            } else {
                // Append mode keeps earlier batches in sdk.log.0.
                FileOutputStream(latestLogFile, true).use { it.write(logsToBeSaved) }
            }
            
            // Return no error when successfully saved
            Result<Void?>(null, null)
        }
        return lockSuccess
    }

    /**
     * Returns the lines of the highest-indexed file along with its new archived path, which is
     * later passed to deleteLogs or reinstateLogFile. With no log files, both the value and the
     * error are null.
     */
    override fun takeOldestLogs(): Result<ErrorLogStorageResponse?> {
        return lock.withLock {
            var filePath: String?
            var logs: ArrayList<String>?

            for (i in MAX_LOG_FILE_INDEX downTo 0) {
                val logFileToRead = File("$logFilePath.$i")

                if (!logFileToRead.exists()) {
                    continue
                }

                logs = ArrayList()
                // A random UUID name keeps repeated takes from overwriting one another in the
                // archive directory.
                filePath = "$archivedErrorLogsDirectoryPath/${UUID.randomUUID()}"

                val destinationFile = File(filePath)

                // Read log file and save logs to logs
                logFileToRead.forEachLine(action = { logs!!.add(it) })

                // Create archived log directory if it doesn't already exist
                File(archivedErrorLogsDirectoryPath).mkdirs()

                // Move the oldest log file to archived log directory
                // The log file with largest index is selected, e.g [logFilePath.9]
                val isRenameSucceeded = logFileToRead.renameTo(destinationFile)
   
                // The lines already read are dropped and the file keeps its index, so the same
                // logs come back on the next call.
                if (!isRenameSucceeded) {
                    return@withLock Result<ErrorLogStorageResponse?>(
                        null, StorageError(
                            StorageError.CODE_FAILED_RENAMING_FILE, "Renaming file failed"
                        )
                    )
                }

                // Successfully process taking logs
                return@withLock Result<ErrorLogStorageResponse?>(
                    ErrorLogStorageResponse(destinationFile.absolutePath, logs), null
                )
            }

            // Return no error when successfully processed
            Result<ErrorLogStorageResponse?>(null, null)
        }
        
    }
}
