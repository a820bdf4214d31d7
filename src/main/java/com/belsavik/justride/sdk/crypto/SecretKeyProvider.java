/*
 * Gives each folder its own AES key, stored in the keys folder and encrypted under a master key.
 * The first request for a folder generates a key and an IV, encrypts the key bytes and saves them
 * as the IV followed by the ciphertext. Later requests read that file, split off the IV and
 * decrypt the key. The master-key encryptor, the decryptor and the key generator are created on
 * first use and then cached, and provide runs under the instance lock.
 */
package com.belsavik.justride.sdk.crypto;

import com.belsavik.justride.sdk.error.storage.StorageError;
import com.belsavik.justride.sdk.platform.storage.BrandedFileStorage;
import com.belsavik.justride.sdk.platform.storage.FileStorageException;
import com.belsavik.justride.sdk.platform.storage.Folder;
import com.belsavik.ticket.flexitikt.utils.ByteArrayUtils;

import java.util.Arrays;

import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

public class SecretKeyProvider {
    private final BrandedFileStorage fileStorage;
    private final MasterKeyProvider masterKeyProvider;
    private final AESKeyGenerator.Factory aesKeyGeneratorFactory;
    private final AESBytesDecryptor.Factory aesBytesDecryptorFactory;
    private final AESBytesEncryptor.Factory aesBytesEncryptorFactory;
    private final InitVectorGenerator initVectorGenerator;
    /**
     * Stays null until first use, and a failed master key lookup leaves it null, so the next call
     * tries again.
     */
    private AESBytesDecryptor aesBytesDecryptorForMasterKey;
    private AESBytesEncryptor aesBytesEncryptorForMasterKey;
    private AESKeyGenerator aesSecretKeyGenerator;
    private AESKeyGenerator aesInitVectorGenerator;

    public SecretKeyProvider(
            BrandedFileStorage fileStorage,
            MasterKeyProvider masterKeyProvider,
            AESKeyGenerator.Factory aesKeyGeneratorFactory,
            AESBytesDecryptor.Factory aesBytesDecryptorFactory,
            AESBytesEncryptor.Factory aesBytesEncryptorFactory,
            InitVectorGenerator initVectorGenerator
    ) {
        this.fileStorage = fileStorage;
        this.masterKeyProvider = masterKeyProvider;
        this.aesKeyGeneratorFactory = aesKeyGeneratorFactory;
        this.aesBytesDecryptorFactory = aesBytesDecryptorFactory;
        this.aesBytesEncryptorFactory = aesBytesEncryptorFactory;
        this.initVectorGenerator = initVectorGenerator;
    }

    private AESBytesDecryptor getAESBytesDecryptorForMasterKey() throws CryptoException {
        if (aesBytesDecryptorForMasterKey == null) {
            try {
                SecretKey secretKey = masterKeyProvider.provide();
                aesBytesDecryptorForMasterKey = aesBytesDecryptorFactory.create(secretKey);
            } catch (CryptoException exception) {
                // Wraps the master key error with a storage error code that differs from the one
                // on the encryptor path, so the message shows which side failed.
                throw new CryptoException(
                        String.format("Failed getting data (%d)", StorageError.CODE_GET_DECRYPTOR_FAILED_SECRET_KEY),
                        exception
                );
            }
        }
        return aesBytesDecryptorForMasterKey;
    }

    private AESBytesEncryptor getAESBytesEncryptorForMasterKey() throws CryptoException {
        if (aesBytesEncryptorForMasterKey == null) {
            try {
                SecretKey secretKey = masterKeyProvider.provide();
                aesBytesEncryptorForMasterKey = aesBytesEncryptorFactory.create(secretKey);
            } catch (CryptoException exception) {
                throw new CryptoException(
                        String.format("Failed getting data (%d)", StorageError.CODE_GET_ENCRYPTOR_FAILED_SECRET_KEY),
                        exception
                );
            }
        }
        return aesBytesEncryptorForMasterKey;
    }

    private AESKeyGenerator getAESSecretKeyGenerator() {
        if (aesSecretKeyGenerator == null) {
            aesSecretKeyGenerator = aesKeyGeneratorFactory.createSecretKeyGenerator();
        }
        return aesSecretKeyGenerator;
    }

    /**
     * The first IV-length bytes are the IV and the rest is ciphertext: with a 12-byte IV, a
     * 44-byte file gives bytes 0 to 11 as the IV and bytes 12 to 43 to decrypt.
     */
    private byte[] getDecryptedData(AESBytesDecryptor decryptor, byte[] encryptedData) throws CryptoException {
        int initVectorLength = initVectorGenerator.getInitVectorLengthInBytes();
        byte[] initVector = Arrays.copyOf(encryptedData, initVectorLength);
        return decryptor.decrypt(Arrays.copyOfRange(encryptedData, initVectorLength, encryptedData.length), initVector);
    }

    private void saveEncryptedData(String keyId, byte[] encryptedKeyValue, byte[] initVector) throws FileStorageException {
        // Writes the IV first, which matches the split that getDecryptedData makes.
        byte[] dataToSave = ByteArrayUtils.concatenateArrays(initVector, encryptedKeyValue);
        fileStorage.saveFileContents(Folder.getKeysFolderName(), keyId, dataToSave);
    }

    public SecretKey provide(String folderName) throws CryptoException {
        // Locking the whole read-or-create sequence stops two threads from each generating and
        // saving a different key for the same folder.
        synchronized (this) {
            final byte[] encryptedAesBytes;
            try {
                encryptedAesBytes = fileStorage.getFileContents(Folder.getKeysFolderName(), folderName);
            } catch (FileStorageException exception) {
                throw new CryptoException("Failed providing SecretKey for folder " + folderName, exception);
            }
            SecretKey secretKey;
            try {
                // A null result means no file is stored for this folder yet, so a new key is
                // created.
                if (encryptedAesBytes == null) {
                    AESBytesEncryptor encryptor = getAESBytesEncryptorForMasterKey();
                    AESKeyGenerator keyGenerator = getAESSecretKeyGenerator();
                    SecretKey generatedSecretKey = keyGenerator.generateSecretKey();
                    byte[] initVector = initVectorGenerator.generateInitVector();
                    byte[] secretKeyBytesEncrypted = encryptor.encrypt(generatedSecretKey.getEncoded(), initVector);
                    // The key is saved before it is returned, so a storage failure ends the call
                    // with an exception rather than handing out a key that would be lost.
                    saveEncryptedData(folderName, secretKeyBytesEncrypted, initVector);
                    secretKey = generatedSecretKey;
                } else {
                    AESBytesDecryptor decryptor = getAESBytesDecryptorForMasterKey();
                    byte[] keyBytesDecrypted = getDecryptedData(decryptor, encryptedAesBytes);
                    // The decrypted bytes serve as raw AES key material, the same bytes that
                    // getEncoded gave when the key was created.
                    secretKey = new SecretKeySpec(keyBytesDecrypted, "AES");
                }
            } catch (CryptoException | FileStorageException exception) {
                // Storage failures and crypto failures both come out as a CryptoException that
                // carries the folder name.
                throw new CryptoException("Failed providing a key for folder " + folderName, exception);
            }
            return secretKey;
        }
    }

}
