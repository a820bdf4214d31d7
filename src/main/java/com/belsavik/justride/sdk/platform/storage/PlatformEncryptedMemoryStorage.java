package com.belsavik.justride.sdk.platform.storage;

/**
 * Keeps a card's number and security code only in memory, and only for the order being paid,
 * for the next payment step to read back.
 */
public interface PlatformEncryptedMemoryStorage {

    Result<String> getPaymentCardNumber(String orderId);

    Result<String> getSecurityCode(String orderId);

    Result<String> getPaymentCardNumberForCard2(String orderId);

    Result<String> getSecurityCodeForCard2(String orderId);

    void removePaymentCardNumber();

    void removeSecurityCode();

    void removePaymentCardNumberForCard1();

    void removePaymentCardNumberForCard2();

    void removeSecurityCodeForCard1();

    void removeSecurityCodeForCard2();
}
