package com.belsavik.justride.storage.fileStorage

import com.belsavik.justride.models.LogEntry
import com.belsavik.justride.models.LogPathConfig
import com.belsavik.justride.models.LogRotationPolicy
import com.belsavik.justride.storage.utils.FileSystemOperations
import com.belsavik.justride.storage.utils.RealFileSystemOperations
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.serialization.StringFormat
import kotlinx.serialization.json.Json
import unnamed.FileHandle
import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid

/**
 * File system implementation of LogStorage that manages log files with rotation support.
 *
 * This storage implementation provides automatic log file rotation based on size limits
 * and supports multiple rotated log files. When the current log file exceeds the configured
 * maximum size, it will be rotated to a numbered backup file.
 *
 * Features:
 * - Automatic log rotation based on file size
 * - Configurable number of rotated files to keep
 * - Thread-safe operations with Mutex
 * - JSON serialization of log entries
 * - Archive management for processed log files
 *
 * Thread Safety:
 * All public methods are thread-safe and use a Mutex to prevent concurrent access
 * to the log files.
 */
class FileSystemLogStorage(
    private val config: LogPathConfig,
    private val rotationPolicy: LogRotationPolicy,
    private val fileSystem: FileSystemOperations = RealFileSystemOperations()
) : LogStorage {

    private val logsDirectoryPath = config.buildLogsDirectoryPath()
    private val logFilePath = config.buildLogsFilePath()
    private val archivedErrorLogsDirectoryPath = config.buildLogsCachePath()
    private val maxLogFileSizeBytes = rotationPolicy.maxLogFileSizeBytes
    private val maxLogFileIndex = rotationPolicy.maxLogFileIndex

    /**
     * A single non-reentrant Mutex serialises all file access. A method holding it must not call
     * another method of this class.
     */
    private val lock = Mutex()

    companion object {
        private val json: StringFormat = Json
    }

    override suspend fun copyLogFile(absolutePathToArchivedLogFile: String) {
        return lock.withLock {
            var indexToMoveTo: Int = 0
            var lastCheckedIndex = 0
            var lastCheckedFile: FileHandle? = null
            // Scans from the highest index down; the first existing file sets the target slot to
            // one above it. With .0 and .1 present and maxLogFileIndex 3, the target is 2. If no
            // file exists, the target stays 0.
            for (i in maxLogFileIndex downTo 0) {
                val logFile = fileSystem.create("$logFilePath.$i")
                lastCheckedIndex = i
                lastCheckedFile = logFile
                if (fileSystem.exists(logFile)) {
                    indexToMoveTo = i + 1
                    break
                }
                // File count less that total number of logs.
                if (i == 0) {
                    break
                }
            }

            // No log index was checked.
            if (lastCheckedFile == null) {
                return@withLock
            }

            // The highest log index is already taken.
            if (lastCheckedIndex == maxLogFileIndex && fileSystem.exists(lastCheckedFile)) {
                return@withLock
            }

            val destination = fileSystem.create("$logFilePath.$indexToMoveTo")
            val source = fileSystem.create(absolutePathToArchivedLogFile)

            // Sanity checks
            if (!fileSystem.exists(source) || fileSystem.exists(destination)) {
                return@withLock
            }

            // No copy is performed after the checks.
        }
    }

    override suspend fun deleteLogs(absolutePathToFile: String) {
        return lock.withLock {
            val file = fileSystem.create(absolutePathToFile)
            if (!fileSystem.delete(file)) {
                throw IllegalStateException("Failed to delete file: $absolutePathToFile")
            }
        }
    }

    override suspend fun reinstateLogFile(absolutePathToArchivedLogFile: String) {
        return lock.withLock {
            // Find the next available index.
            // If no files exist, next index is 0.
            var indexToMoveTo: Int = 0
            var lastCheckedIndex = 0
            var lastCheckedFile: FileHandle? = null
            // Same downward scan as copyLogFile. The archived file lands just above the highest
            // existing log, so it is the next one takeOldestLogs returns.
            for (i in maxLogFileIndex downTo 0) {
                val logFile = fileSystem.create("$logFilePath.$i")
                lastCheckedIndex = i
                lastCheckedFile = logFile
                if (fileSystem.exists(logFile)) {
                    indexToMoveTo = i + 1
                    break
                }
                // File count less that total number of logs.
                if (i == 0) {
                    break
                }
            }

            // No log index was checked.
            if (lastCheckedFile == null) {
                return@withLock
            }

            // The highest log index is already taken.
            if (lastCheckedIndex == maxLogFileIndex && fileSystem.exists(lastCheckedFile)) {
                return@withLock
            }

            val destination = fileSystem.create("$logFilePath.$indexToMoveTo")
            val source = fileSystem.create(absolutePathToArchivedLogFile)

            // Sanity checks
            if (!fileSystem.exists(source)) {
                throw IllegalStateException("Archived file not found: $absolutePathToArchivedLogFile")
            }

            fileSystem.move(source, destination)
            if (!fileSystem.exists(destination)) {
                throw IllegalStateException("File move operation failed: destination missing")
            }
            // The move may leave the source in place, so it is removed here. If that fails, the
            // call throws.
            if (fileSystem.exists(source) && !fileSystem.delete(source)) {
                throw IllegalStateException("File move operation failed: source still exists")
            }
        }
    }

    override suspend fun saveLogs(logEntries: List<LogEntry>) {
        lock.withLock {
            val logDirectory = fileSystem.create(logsDirectoryPath)
            if (!fileSystem.exists(logDirectory)) {
                fileSystem.createDirectories(logDirectory)
            }

            val logFile = fileSystem.create("$logFilePath.0")
            if (fileSystem.exists(logFile)) {
                val logFileSize = fileSystem.getSize(logFile)
                // The size is checked before this batch is appended, so the file can exceed the
                // limit by one batch. Only a size strictly greater than the limit rotates.
                if (logFileSize > maxLogFileSizeBytes) {
                    // Shift existing logs by one, the file at maxLogFileIndex is overwritten.
                    for (i in maxLogFileIndex downTo 1) {
                        val possibleLogFile = fileSystem.create("$logFilePath.$i")
                        val possibleLogFileToReplace = fileSystem.create("$logFilePath.${i - 1}")
                        if (fileSystem.exists(possibleLogFileToReplace)) {
                            fileSystem.move(possibleLogFileToReplace, possibleLogFile)
                        }
                    }
                }
            }

            val jsonLogEntries = logEntries.map { json.encodeToString(LogEntry.serializer(), it) }
            val encodedString = jsonLogEntries.joinToString(separator = "\n")

            // Append to previous content.
            if (fileSystem.exists(logFile)) {
                // The leading newline keeps one JSON entry per line across batches. An empty list
                // still appends a blank line.
                fileSystem.append(logFile, "\n$encodedString")
            } else {
                fileSystem.write(logFile, encodedString)
            }
        }
    }

    @OptIn(ExperimentalUuidApi::class)
    override suspend fun takeOldestLogs(): LogStorageResponse? {
        return lock.withLock {
            var logFileToTake: FileHandle? = null
            // Rotation pushes older entries to higher indices, so the highest existing index holds
            // the oldest logs.
            for (i in maxLogFileIndex downTo 0) {
                val logFile = fileSystem.create("$logFilePath.$i")
                if (fileSystem.exists(logFile)) {
                    // Found the file with the largest .n
                    logFileToTake = logFile
                    break
                }
            }
            if (logFileToTake == null) {
                return@withLock null
            }
            val archivedLogsDirectory = fileSystem.create(archivedErrorLogsDirectoryPath)
            // The archive directory must exist before the move into it.
            fileSystem.createDirectories(archivedLogsDirectory)

            // A random name keeps archives from different calls from colliding.
            val absolutePathToArchive = "$archivedErrorLogsDirectoryPath/${Uuid.random()}"
            val logFileToArchive = fileSystem.create(absolutePathToArchive)
            fileSystem.move(logFileToTake, logFileToArchive)

            // Lines are read from the archived copy, which no longer has a rotation slot and so
            // cannot be rotated while being read.
            val sequence = fileSystem.readLinesSequence(logFileToArchive)

            return@withLock LogStorageResponse(
                absolutePathToArchive,
                sequence = sequence.constrainOnce()
            )
        }
    }
}
