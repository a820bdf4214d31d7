/*
 * Moves each listed folder's files from the CBC-encrypted form to AES/GCM, in place. Each file is
 * read decrypted through cbcStorage and encrypted with its folder's key under a fresh random IV.
 * The IV, ciphertext and tag are then written back under the same folder and name through
 * fileStorage. The first failed read or thrown error ends the run with a failure result, and files
 * already rewritten stay in GCM form.
 */
package com.belsavik.justride.sdk.platform.storage;

import com.belsavik.justride.sdk.crypto.CryptoException;
import com.belsavik.justride.sdk.crypto.SecretKeyProvider;
import com.belsavik.justride.sdk.helpers.ExceptionToErrorConverter;
import com.belsavik.justride.sdk.jobs.Job;
import com.belsavik.justride.sdk.jobs.JobResult;

import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;

/**
 * A storage migration job (run by FileStorageMigrationExecutor): the files of the given folders,
 * read through the AES/CBC encrypted storage, are stored again encrypted with AES/GCM under the
 * same folder key from the secret key provider: a 12-byte IV followed by the ciphertext and its
 * 128-bit tag.
 */
public final class MigrateToGcmEncryptionJob implements Job<Void> {

    /**
     * Reads the old form, giving decrypted contents or an error for each file.
     */
    private final AndroidEncryptedFileStorage cbcStorage;
    private final BrandedFileStorage fileStorage;
    private final SecretKeyProvider secretKeyProvider;
    private final ExceptionToErrorConverter exceptionToErrorConverter;
    private final List<String> folders;

    public MigrateToGcmEncryptionJob(final AndroidEncryptedFileStorage cbcStorage, final BrandedFileStorage fileStorage,
            final SecretKeyProvider secretKeyProvider, final ExceptionToErrorConverter exceptionToErrorConverter,
            final List<String> folders) {
        this.cbcStorage = cbcStorage;
        this.fileStorage = fileStorage;
        this.secretKeyProvider = secretKeyProvider;
        this.exceptionToErrorConverter = exceptionToErrorConverter;
        this.folders = folders;
    }

    /** The job's run as a no-argument block (DispatchingInvoker kind 13). */
    public static Object runJob(final MigrateToGcmEncryptionJob job) {
        return job.execute();
    }

    @Override
    public JobResult<Void> execute() {
        try {
            for (final String folder : folders) {
                for (final String file : fileStorage.listFiles(folder)) {
                    final Result<byte[]> contents = cbcStorage.getFileContents(folder, file);
                    // A failed read stops the whole job at once, so later files and folders are
                    // left as they were.
                    if (contents.hasFailed()) {
                        return JobResult.failureResult(contents.getFailure());
                    }
                    // Each file gets its own random 12-byte IV, even though every file in the
                    // folder shares one key.
                    final byte[] initVector = new byte[12];
                    new SecureRandom().nextBytes(initVector);
                    final Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
                    // With a 128-bit tag length, doFinal appends 16 tag bytes after the
                    // ciphertext, which is as long as the plaintext.
                    cipher.init(Cipher.ENCRYPT_MODE, secretKeyProvider.provide(folder), new GCMParameterSpec(128, initVector));
                    final byte[] encrypted = cipher.doFinal(contents.getSuccess());
                    // The stored layout is the IV, then the ciphertext plus tag. A 100-byte file
                    // becomes 116 encrypted bytes and 128 stored bytes.
                    final byte[] stored = Arrays.copyOf(initVector, initVector.length + encrypted.length);
                    System.arraycopy(encrypted, 0, stored, initVector.length, encrypted.length);
                    // Overwrites the file just read, under the same folder and name.
                    fileStorage.saveFileContents(folder, file, stored);
                }
            }
            // Reached only once every file in every folder has been rewritten.
            return JobResult.successResult(null);
        } catch (final FileStorageException | CryptoException | GeneralSecurityException e) {
            return JobResult.failureResult(exceptionToErrorConverter.convertExceptionToError(e));
        }
    }
}
