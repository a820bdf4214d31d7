/*
 * Answers every card-number and security-code read with a failed Result carrying a no-item
 * StorageError, and gives every removal no effect. All four getters go through one helper that
 * builds that failure, so callers get the same error code whichever card or field they ask for,
 * and must check hasFailed() rather than read a value.
 */
package com.belsavik.justride.sdk.platform.storage;

import com.belsavik.justride.sdk.crypto.AESBytesDecryptor;
import com.belsavik.justride.sdk.crypto.AESBytesEncryptor;
import com.belsavik.justride.sdk.crypto.InitVectorGenerator;
import com.belsavik.justride.sdk.crypto.KeyStorageAES;
import com.belsavik.justride.sdk.error.storage.StorageError;
import com.belsavik.justride.sdk.helpers.ExceptionToErrorConverter;

/**
 * Card data held in memory for the order being paid. Nothing stores a card here, so a read finds
 * no item and a removal has nothing to clear.
 */
public class AndroidEncryptedMemoryStorage implements PlatformEncryptedMemoryStorage {

    private final KeyStorageAES keyStorage;
    private final AESBytesEncryptor.Factory encryptorFactory;
    private final AESBytesDecryptor.Factory decryptorFactory;
    private final ExceptionToErrorConverter exceptionToErrorConverter;
    private final InitVectorGenerator initVectorGenerator;

    public AndroidEncryptedMemoryStorage(
            final KeyStorageAES keyStorage,
            final AESBytesEncryptor.Factory encryptorFactory,
            final AESBytesDecryptor.Factory decryptorFactory,
            final ExceptionToErrorConverter exceptionToErrorConverter,
            final InitVectorGenerator initVectorGenerator
    ) {
        this.keyStorage = keyStorage;
        this.encryptorFactory = encryptorFactory;
        this.decryptorFactory = decryptorFactory;
        this.exceptionToErrorConverter = exceptionToErrorConverter;
        this.initVectorGenerator = initVectorGenerator;
    }

    /**
     * The success slot is null and the failure is set, so hasFailed() is true; the order id is
     * joined into the message as given, so "A1" gives "No card data for order A1" and a null id
     * gives "No card data for order null".
     */
    private static Result<String> noItem(final String orderId) {
        return new Result<>(null, new StorageError(StorageError.CODE_NO_ITEM_FOR_KEY, "No card data for order " + orderId));
    }

    @Override
    public Result<String> getPaymentCardNumber(final String orderId) {
        return noItem(orderId);
    }

    @Override
    public Result<String> getSecurityCode(final String orderId) {
        return noItem(orderId);
    }

    /**
     * The second card fails with the same code and message as the first, so the error does not
     * tell a caller which card or field was asked for.
     */
    @Override
    public Result<String> getPaymentCardNumberForCard2(final String orderId) {
        return noItem(orderId);
    }

    @Override
    public Result<String> getSecurityCodeForCard2(final String orderId) {
        return noItem(orderId);
    }

    /**
     * Each remove method returns at once, so calling them in any order or any number of times
     * changes nothing.
     */
    @Override
    public void removePaymentCardNumber() {
    }

    @Override
    public void removeSecurityCode() {
    }

    @Override
    public void removePaymentCardNumberForCard1() {
    }

    @Override
    public void removePaymentCardNumberForCard2() {
    }

    @Override
    public void removeSecurityCodeForCard1() {
    }

    @Override
    public void removeSecurityCodeForCard2() {
    }
}
