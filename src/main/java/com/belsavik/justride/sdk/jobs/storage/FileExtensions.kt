/*
 * Deletes the plain files directly inside this directory that were last modified before the given
 * timestamp.
 */
package com.belsavik.justride.sdk.jobs.storage

import java.io.File

internal fun File.deleteFilesOlderThan(olderThan: Long) {
    listFiles()
        ?.filter { file -> file.lastModified() < olderThan && file.isFile }
        ?.forEach { file -> file.delete() }
}
