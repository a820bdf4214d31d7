package com.belsavik.justride.storage.fileStorage

import io.github.vinceglb.filekit.readBytes

import unnamed.FileHandle

suspend fun FileHandle.readLinesSequence(): Sequence<String> {
    // Lines are read fully before the reader is closed.
    val lines = readBytes().inputStream().bufferedReader().use { reader ->
        reader.lineSequence().toList()
    }
    // The whole file is held in memory, and the returned sequence can be iterated more than once.
    return lines.asSequence()
}
