package com.belsavik.justride.sdk.platform.storage

import com.belsavik.justride.sdk.crypto.StringObfuscator
import com.belsavik.justride.sdk.error.storage.StorageError
import com.belsavik.justride.sdk.jobs.config.PrependBrandFunction

import java.io.File

internal class MigrateToNoBackupFolderJob(
        private val oldPathToJustrideDirectory: String, // Backed up to cloud.
        private val pathToJustrideDirectory: String, // Not backed up to cloud.
        private val prependBrandFunction: PrependBrandFunction,
        private val stringObfuscator: StringObfuscator,
        private val storageVersionIO: StorageVersionIO
) {

    private val migrationNumber = 4

    @Throws(FileStorageException::class)
    private fun createNewJustrideFolderIfNeeded() {
        // mkdirs() also returns false when the folder already exists, so success is judged by
        // exists() instead.
        File(pathToJustrideDirectory).mkdirs()
        if (!File(pathToJustrideDirectory).exists()) {
            throw FileStorageException("Failed to create no backup justride folder.")
        }
    }

    private fun getNewFolder(folder: String): File {
        return File(pathToJustrideDirectory, folder)
    }

    private fun getOldFolder(folder: String): File {
        return File(oldPathToJustrideDirectory, folder)
    }

    @Throws(FileStorageException::class)
    private fun moveFolder(folderName: String) {
        val obfuscatedFolderName = stringObfuscator.obfuscate(prependBrandFunction.apply(folderName))
        val newFolder = getNewFolder(obfuscatedFolderName)
        // An existing new folder wins. The old folder is left in place, not merged.
        if (newFolder.exists()) {
            // Skip if the folder already exists.
            return
        } else {
            val oldFolder = getOldFolder(obfuscatedFolderName)
            // A folder absent from the old location is not an error, as there is nothing to move.
            if (oldFolder.exists()) {
                // Move the old encrypted data/keys folder to the new folder.
                if (!oldFolder.renameTo(newFolder)) {
                    throw FileStorageException(String.format("[%d]: %s",
                            StorageError.CODE_MIGRATION_TO_NO_BACKUP_JUSTRIDE_FOLDER_FAILED,
                            "Failed rename of $folderName folder."))
                }
            }
        }
    }

    private fun removeOldStorageVersionFile() {
        val obfuscatedOldStorageVersionFileName =
                stringObfuscator.obfuscate(prependBrandFunction.apply(Filenames.getVersionFilename()))

        val oldStorageVersionFile = File(oldPathToJustrideDirectory, obfuscatedOldStorageVersionFileName)

        if (oldStorageVersionFile.exists()) {
            // The delete result is ignored, so a leftover file does not fail the migration.
            oldStorageVersionFile.delete()
        }
    }

    /**
     * Migrate from the backed up justride files to the local only ones.
     * The old justride folders are moved into the justride folder that is not backed up.
     * The backed up justride folder itself is not deleted; only the old storage version file is removed.
     */
    @Throws(FileStorageException::class)
    fun migrate() {
        // Migration runs once: storage already at version 4 or above means the folders were moved
        // before.
        if (storageVersionIO.isVersionNumberEqualOrAbove(migrationNumber)) {
            return
        }

        createNewJustrideFolderIfNeeded()
        moveFolder(Folder.getKeysFolderName())
        Folder.getEncryptedDataFolders().forEach { moveFolder(it) }

        // The version is written only after every move succeeds. If a rename throws, the next run
        // retries, and folders already moved are skipped.
        storageVersionIO.setVersionNumber(migrationNumber)
        removeOldStorageVersionFile()
    }
}
