/*
 * Android implementation of the file operations, backed by filekit extension functions on
 * FileHandle. create chooses the backing from the path's scheme, and every other method acts on
 * the handle it returns. move tries an atomic move first and falls back to copy-then-delete.
 * delete and exists turn any exception into false instead of throwing.
 */
package com.belsavik.justride.storage.utils

import android.net.Uri

import com.belsavik.justride.storage.fileStorage.readLinesSequence as readLinesSequenceFromFile

import io.github.vinceglb.filekit.atomicMove
import io.github.vinceglb.filekit.copyTo
import io.github.vinceglb.filekit.delete
import io.github.vinceglb.filekit.exists
import io.github.vinceglb.filekit.readString
import io.github.vinceglb.filekit.sink
import io.github.vinceglb.filekit.size
import io.github.vinceglb.filekit.toKotlinxIoPath
import io.github.vinceglb.filekit.writeString

import java.io.File

import kotlinx.io.buffered
import kotlinx.io.files.SystemFileSystem
import kotlinx.io.writeString

import unnamed.FileHandle
import unnamed.LocalFile
import unnamed.UriFile

internal class RealFileSystemOperations : FileSystemOperations {

    override suspend fun create(path: String): FileHandle {
        return when {
            path.startsWith("content://", ignoreCase = true) ||
                path.startsWith("file://", ignoreCase = true) -> {
                FileHandle(UriFile(Uri.parse(path)))
            }
            else -> FileHandle(LocalFile(File(path)))
        }
    }

    override suspend fun move(source: FileHandle, destination: FileHandle) {
        try {
            source.atomicMove(destination)
        } catch (e: UnsupportedOperationException) {
            // The source is deleted only after the copy returns, so a failed copy leaves the
            // source in place.
            source.copyTo(destination)
            source.delete(mustExist = true)
        }
    }

    override suspend fun read(file: FileHandle): String {
        return file.readString()
    }

    override suspend fun getSize(file: FileHandle): Long {
        return file.size()
    }

    override suspend fun delete(file: FileHandle): Boolean {
        // Returns true whenever the delete call does not throw.
        return try {
            file.delete(mustExist = false)
            true
        } catch (e: Exception) {
            false
        }
    }

    override suspend fun exists(file: FileHandle): Boolean {
        return try {
            file.exists()
        } catch (e: Exception) {
            false
        }
    }

    override suspend fun readLinesSequence(file: FileHandle): Sequence<String> {
        // The helper reads the whole file into memory before returning, so this sequence is not
        // lazy.
        return file.readLinesSequenceFromFile()
    }

    override suspend fun append(file: FileHandle, content: String) {
        // use closes the buffered sink, which flushes the appended text to the file.
        file.sink(append = true).buffered().use { sink ->
            sink.writeString(content)
        }
    }

    override suspend fun write(file: FileHandle, content: String) {
        file.writeString(content)
    }

    override suspend fun createDirectories(file: FileHandle) {
        SystemFileSystem.createDirectories(file.toKotlinxIoPath())
    }
}
