/*
 * Turns the SimpleFileStorage's throwing calls into Result values: each call that declares
 * FileStorageException catches it and returns a Result with null success and the error the
 * converter makes from it. A finished delete or save returns a Result with both slots null, so
 * callers tell success from failure with hasFailed() and not by a null value. containsFile and
 * listFiles catch nothing and wrap the storage's answer with no error.
 */
package com.belsavik.justride.sdk.platform.storage;

import com.belsavik.justride.sdk.helpers.ExceptionToErrorConverter;

import java.util.Date;
import java.util.List;

/**
 * Plain file storage over the simple file storage; a failure is returned as the converted error.
 */
public class AndroidPlainFileStorage implements PlatformPlainFileStorage {

    private final SimpleFileStorage fileStorage;
    private final ExceptionToErrorConverter exceptionToErrorConverter;

    public AndroidPlainFileStorage(
            final SimpleFileStorage fileStorage,
            final ExceptionToErrorConverter exceptionToErrorConverter
    ) {
        this.fileStorage = fileStorage;
        this.exceptionToErrorConverter = exceptionToErrorConverter;
    }

    /**
     * Generic in S so every method shares it whatever its success type; only the error slot is
     * filled.
     */
    private <S> Result<S> failure(final Exception exception) {
        return new Result<>(null, exceptionToErrorConverter.convertExceptionToError(exception));
    }

    @Override
    public Result<Boolean> containsFile(final String directory, final String file) {
        // The answer is never turned into a failure here: the Result's error is always null.
        return new Result<>(fileStorage.containsFile(directory, file), null);
    }

    @Override
    public Result<Void> deleteFile(final String directory, final String file) {
        try {
            fileStorage.deleteFile(directory, file);
            // Reached only when deleteFile returned normally; a thrown FileStorageException skips
            // this line and goes to the catch.
            return new Result<>(null, null);
        } catch (final FileStorageException e) {
            return failure(e);
        }
    }

    @Override
    public Result<Void> deleteFiles(final String directory) {
        try {
            fileStorage.deleteFiles(directory);
            return new Result<>(null, null);
        } catch (final FileStorageException e) {
            return failure(e);
        }
    }

    @Override
    public Result<byte[]> getFileContents(final String directory, final String file) {
        try {
            // If the read throws, no Result is built here and the catch returns the converted
            // error instead.
            return new Result<>(fileStorage.getFileContents(directory, file), null);
        } catch (final FileStorageException e) {
            return failure(e);
        }
    }

    @Override
    public Result<Date> getLastModifiedDate(final String directory, final String file) {
        try {
            return new Result<>(fileStorage.getLastModifiedDate(directory, file), null);
        } catch (final FileStorageException e) {
            return failure(e);
        }
    }

    @Override
    public Result<List<String>> listFiles(final String directory) {
        // As with containsFile, the list is wrapped as the storage returned it, with no error.
        return new Result<>(fileStorage.listFiles(directory), null);
    }

    @Override
    public Result<Void> saveFileContents(final String directory, final String file, final byte[] data) {
        try {
            // Like the deletes, a completed save returns a Result with nothing in either slot.
            fileStorage.saveFileContents(directory, file, data);
            return new Result<>(null, null);
        } catch (final FileStorageException e) {
            return failure(e);
        }
    }
}
