package com.belsavik.justride.sdk.jobs.purchase.payment;

import com.belsavik.justride.sdk.jobs.JobResult;
import com.belsavik.justride.sdk.jobs.purchase.finalise.OrderProgressStore;
import com.belsavik.justride.sdk.platform.storage.PlatformEncryptedMemoryStorage;

/**
 * Marks an order's purchase as successful in the order progress the purchase steps keep (no
 * request: the top-up's twin, MarkTopUpAsSuccessfulUseCase, does the same), and forgets the card
 * numbers and security codes kept in encrypted memory for it. What the second argument means is not
 * known from its callers (the purchase passes false, the app's call true); it changes nothing here.
 */
public class MarkPurchaseAsSuccessfulUseCase {

    private final OrderProgressStore orderProgressStore;
    private final PlatformEncryptedMemoryStorage encryptedMemoryStorage;

    public MarkPurchaseAsSuccessfulUseCase(final OrderProgressStore orderProgressStore,
                                           final PlatformEncryptedMemoryStorage encryptedMemoryStorage) {
        this.orderProgressStore = orderProgressStore;
        this.encryptedMemoryStorage = encryptedMemoryStorage;
    }

    public JobResult<Void> markPurchaseAsSuccessful(final String orderId, final boolean option) {
        orderProgressStore.succeedPayment(orderId);
        encryptedMemoryStorage.removePaymentCardNumberForCard1();
        encryptedMemoryStorage.removeSecurityCodeForCard1();
        encryptedMemoryStorage.removePaymentCardNumberForCard2();
        encryptedMemoryStorage.removeSecurityCodeForCard2();
        return new JobResult<>(null, null);
    }
}
