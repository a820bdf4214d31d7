/*
 * Tracks each order identifier through IN_PROGRESS, FAILED and SUCCEEDED, so that only one
 * purchase attempt runs per order and a succeeded order is refused. Callers run initiatePayment
 * before paying, then failPayment or succeedPayment. State lives only in this in-memory map, and
 * its atomic putIfAbsent and replace calls keep two concurrent callers from both starting.
 */
package com.belsavik.justride.sdk.jobs.purchase.finalise;

import com.belsavik.justride.sdk.error.purchase.PurchaseError;
import com.belsavik.justride.sdk.jobs.JobResult;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Class responsible for storing the progress of the purchase process
 * for a particular order and returning meaningful error results
 */
public class OrderProgressStore {

    private final ConcurrentHashMap<String, OrderProgress> orderProgressMap = new ConcurrentHashMap<>();

    private JobResult<Void> notifyError(Integer errorCode, String errorMessage) {
        PurchaseError purchaseError = new PurchaseError(errorCode, errorMessage, null);
        return new JobResult<>(null, purchaseError);
    }

    /**
     * Only an IN_PROGRESS order becomes FAILED; a SUCCEEDED or unknown order is left as it is.
     */
    public void failPayment(String orderIdentifier) {
        orderProgressMap.replace(orderIdentifier, OrderProgress.IN_PROGRESS, OrderProgress.FAILED);
    }

    public JobResult<Void> initiatePayment(String orderIdentifier) {
        // putIfAbsent returns null for an unknown order, which is then stored as IN_PROGRESS and
        // allowed to proceed.
        OrderProgress previousState = orderProgressMap.putIfAbsent(orderIdentifier, OrderProgress.IN_PROGRESS);

        if (previousState == OrderProgress.SUCCEEDED) {
            return notifyError(PurchaseError.CODE_PURCHASE_ALREADY_SUCCEEDED, "The purchase for this order has already succeeded");
        } else if (previousState == OrderProgress.IN_PROGRESS) {
            return notifyError(PurchaseError.CODE_PURCHASE_ALREADY_IN_PROGRESS, "The purchase for this order is already in progress");
        } else if (previousState == OrderProgress.FAILED) {
            // A FAILED order may retry, but only one compare-and-set from FAILED to IN_PROGRESS
            // wins; the other caller gets CODE_CONCURRENT_PURCHASE_ERROR.
            if (!orderProgressMap.replace(orderIdentifier, OrderProgress.FAILED, OrderProgress.IN_PROGRESS)) {
                return notifyError(PurchaseError.CODE_CONCURRENT_PURCHASE_ERROR, "Multiple concurrent purchases for the same order have conflicted");
            }
        }

        return new JobResult<>(null, null);
    }

    /**
     * These checks expect the order to be in the map; for an unknown identifier get returns null
     * and the call throws NullPointerException.
     */
    protected boolean isFailed(String orderIdentifier) {
        return orderProgressMap.get(orderIdentifier).equals(OrderProgress.FAILED);
    }

    protected boolean isInProgress(String orderIdentifier) {
        return orderProgressMap.get(orderIdentifier).equals(OrderProgress.IN_PROGRESS);
    }

    protected boolean isSucceeded(String orderIdentifier) {
        return orderProgressMap.get(orderIdentifier).equals(OrderProgress.SUCCEEDED);
    }

    /**
     * Overwrites unconditionally, whatever the current state.
     */
    public void succeedPayment(String orderIdentifier) {
        orderProgressMap.put(orderIdentifier, OrderProgress.SUCCEEDED);
    }

    private enum OrderProgress {
        IN_PROGRESS,
        SUCCEEDED,
        FAILED
    }
}
