package com.belsavik.justride.sdk.platform.storage;

import com.belsavik.justride.sdk.crypto.AESBytesDecryptor;
import com.belsavik.justride.sdk.crypto.AESBytesEncryptor;
import com.belsavik.justride.sdk.crypto.CryptoException;
import com.belsavik.justride.sdk.crypto.InitVectorGenerator;
import com.belsavik.justride.sdk.crypto.SecretKeyProvider;
import com.belsavik.justride.sdk.helpers.ExceptionToErrorConverter;

import java.util.Arrays;
import java.util.Date;
import java.util.List;

/**
 * Encrypted file storage over the brand's files. Each folder has its own AES key from the secret
 * key provider; a file holds the IV followed by the ciphertext, as the key files do.
 */
public class AndroidEncryptedFileStorage implements PlatformEncryptedFileStorage {

    private final BrandedFileStorage fileStorage;
    private final AESBytesDecryptor.Factory decryptorFactory;
    private final AESBytesEncryptor.Factory encryptorFactory;
    private final SecretKeyProvider secretKeyProvider;
    private final ExceptionToErrorConverter exceptionToErrorConverter;
    private final InitVectorGenerator initVectorGenerator;
    private final AndroidPlainFileStorage plainFileStorage;

    public AndroidEncryptedFileStorage(
            final BrandedFileStorage fileStorage,
            final AESBytesDecryptor.Factory decryptorFactory,
            final AESBytesEncryptor.Factory encryptorFactory,
            final SecretKeyProvider secretKeyProvider,
            final ExceptionToErrorConverter exceptionToErrorConverter,
            final InitVectorGenerator initVectorGenerator
    ) {
        this.fileStorage = fileStorage;
        this.decryptorFactory = decryptorFactory;
        this.encryptorFactory = encryptorFactory;
        this.secretKeyProvider = secretKeyProvider;
        this.exceptionToErrorConverter = exceptionToErrorConverter;
        this.initVectorGenerator = initVectorGenerator;
        this.plainFileStorage = new AndroidPlainFileStorage(fileStorage, exceptionToErrorConverter);
    }

    @Override
    public Result<Boolean> containsFile(final String directory, final String file) {
        return plainFileStorage.containsFile(directory, file);
    }

    @Override
    public Result<Void> deleteFile(final String directory, final String file) {
        return plainFileStorage.deleteFile(directory, file);
    }

    @Override
    public Result<Void> deleteFiles(final String directory) {
        return plainFileStorage.deleteFiles(directory);
    }

    @Override
    public Result<byte[]> getFileContents(final String directory, final String file) {
        try {
            final byte[] stored = fileStorage.getFileContents(directory, file);
            if (stored == null) {
                return new Result<>(null, null);
            }
            final int initVectorLength = initVectorGenerator.getInitVectorLengthInBytes();
            final byte[] initVector = Arrays.copyOf(stored, initVectorLength);
            final byte[] data = decryptorFactory.create(secretKeyProvider.provide(directory))
                    .decrypt(Arrays.copyOfRange(stored, initVectorLength, stored.length), initVector);
            return new Result<>(data, null);
        } catch (final FileStorageException | CryptoException e) {
            return new Result<>(null, exceptionToErrorConverter.convertExceptionToError(e));
        }
    }

    @Override
    public Result<Date> getLastModifiedDate(final String directory, final String file) {
        return plainFileStorage.getLastModifiedDate(directory, file);
    }

    @Override
    public Result<List<String>> listFiles(final String directory) {
        return plainFileStorage.listFiles(directory);
    }

    @Override
    public Result<Void> saveFileContents(final String directory, final String file, final byte[] data) {
        try {
            final byte[] initVector = initVectorGenerator.generateInitVector();
            final byte[] encrypted = encryptorFactory.create(secretKeyProvider.provide(directory)).encrypt(data, initVector);
            final byte[] stored = Arrays.copyOf(initVector, initVector.length + encrypted.length);
            System.arraycopy(encrypted, 0, stored, initVector.length, encrypted.length);
            fileStorage.saveFileContents(directory, file, stored);
            return new Result<>(null, null);
        } catch (final FileStorageException | CryptoException e) {
            return new Result<>(null, exceptionToErrorConverter.convertExceptionToError(e));
        }
    }
}
