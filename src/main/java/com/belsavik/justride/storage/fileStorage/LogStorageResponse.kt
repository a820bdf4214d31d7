package com.belsavik.justride.storage.fileStorage

/**
 * absoluteFilePath is not checked here, so a bare file name is accepted.
 */
data class LogStorageResponse(
    /**
     * The absolute path to a file, containing the path and the file name.
     * Example filePath: /Users/username/logs.txt
     * Example filePath: "logs.txt"
     */
    val absoluteFilePath: String,

    /**
     * A list of log file content.
     */
    val logs: List<String>
)
