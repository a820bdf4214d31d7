package com.belsavik.justride.sdk.platform.storage;

import com.belsavik.justride.sdk.error.storage.StorageError;

import java.nio.charset.StandardCharsets;

/**
 * Keeps each credential as one encrypted file of the account folder, named by its key.
 */
public class AndroidCredentialStorage implements PlatformCredentialStorage {

    private final PlatformEncryptedFileStorage encryptedFileStorage;

    public AndroidCredentialStorage(final PlatformEncryptedFileStorage encryptedFileStorage) {
        this.encryptedFileStorage = encryptedFileStorage;
    }

    @Override
    public Result<String> getValueForKey(final String key) {
        final Result<byte[]> contents = encryptedFileStorage.getFileContents(Folder.getAccountFolderName(), key);
        if (contents.hasFailed()) {
            return new Result<>(null, contents.getFailure());
        }
        if (contents.getSuccess() == null) {
            return new Result<>(null, new StorageError(StorageError.CODE_NO_ITEM_FOR_KEY, "No item for key " + key));
        }
        return new Result<>(new String(contents.getSuccess(), StandardCharsets.UTF_8), null);
    }
}
