package com.belsavik.justride.storage.utils

import unnamed.FileHandle

/**
 * Abstraction over file system operations.
 */
internal interface FileSystemOperations {

    /**
     * Create a [FileHandle] from the provided [path].
     */
    suspend fun create(path: String): FileHandle?

    /**
     * Move from [source] to [destination].
     * @throws [Exception]
     */
    suspend fun move(source: FileHandle, destination: FileHandle)

    /**
     * Read file.
     */
    suspend fun read(file: FileHandle): String

    /**
     * Get the total file size.
     */
    suspend fun getSize(file: FileHandle): Long

    /**
     * Delete a file.
     */
    suspend fun delete(file: FileHandle): Boolean

    /**
     * Check if the file exists.
     */
    suspend fun exists(file: FileHandle): Boolean

    /**
     * Read the file as a sequence of lines.
     */
    suspend fun readLinesSequence(file: FileHandle): Sequence<String>

    /**
     * Append the content to the file.
     */
    suspend fun append(file: FileHandle, content: String)

    /**
     * Write the content to the file.
     */
    suspend fun write(file: FileHandle, content: String)

    /**
     * Create the directories at the provided FileHandle.
     */
    suspend fun createDirectories(file: FileHandle)
}
