package com.belsavik.justride.sdk.platform.storage;

/**
 * Thrown when a file of the SDK's storage cannot be read, written, listed or deleted.
 */
public class FileStorageException extends Exception {

    public FileStorageException(final String message) {
        super(message);
    }

    public FileStorageException(final String message, final Throwable cause) {
        super(message, cause);
    }
}
