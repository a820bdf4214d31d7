/*
 * Holds the server's reply to a stored-value top-up: the resulting balance and currency, the
 * outcome or error text, the payment references, and the purchase and request references. It is
 * immutable after construction, and equals and hashCode both cover the same seven fields, so equal
 * responses always hash alike.
 */
package com.belsavik.justride.sdk.internal.models.storedvalue;

import com.belsavik.justride.sdk.models.purchase.PaymentReference;

import java.util.List;
import java.util.Objects;

/**
 * @hide
 *
 * Data object holding the server's answer to a top-up of a stored value cash account.
 */
public class TopUpStoredValueResponse {

    /**
     * Boxed, so it may be null, for example when the top-up did not produce a balance.
     */
    private final Integer balance;
    private final String error;
    private final String outcome;
    private final String currencyCode;
    private final List<PaymentReference> paymentReferences;
    private final String purchaseId;
    private final String requestReference;

    public TopUpStoredValueResponse(
            Integer balance,
            String error,
            String outcome,
            String currencyCode,
            List<PaymentReference> paymentReferences,
            String purchaseId,
            String requestReference
    ) {
        this.balance = balance;
        this.error = error;
        this.outcome = outcome;
        this.currencyCode = currencyCode;
        // The list reference is stored as given, not copied, so later changes the caller makes to
        // it show through getPaymentReferences, equals and hashCode.
        this.paymentReferences = paymentReferences;
        this.purchaseId = purchaseId;
        this.requestReference = requestReference;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        TopUpStoredValueResponse that = (TopUpStoredValueResponse) o;
        // Balance, error, currencyCode and purchaseId are compared null-tolerantly, and by value:
        // two separately boxed balances of 500 are equal because Integer.equals is used rather
        // than identity. Outcome, paymentReferences and requestReference are dereferenced
        // directly, so they must be non-null on the receiving object. Payment references are
        // matched element by element, in order.
        return Objects.equals(balance, that.balance) &&
                Objects.equals(error, that.error) &&
                outcome.equals(that.outcome) &&
                Objects.equals(currencyCode, that.currencyCode) &&
                paymentReferences.equals(that.paymentReferences) &&
                Objects.equals(purchaseId, that.purchaseId) &&
                requestReference.equals(that.requestReference);
    }

    @Override
    public int hashCode() {
        // Objects.hash accepts null fields, so hashing works even where equals requires non-null
        // values.
        return Objects.hash(
                balance,
                error,
                outcome,
                currencyCode,
                paymentReferences,
                purchaseId,
                requestReference
        );
    }

    public Integer getBalance() {
        return balance;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public String getError() {
        return error;
    }

    public String getOutcome() {
        return outcome;
    }

    public List<PaymentReference> getPaymentReferences() {
        return paymentReferences;
    }

    public String getPurchaseId() {
        return purchaseId;
    }

    public String getRequestReference() {
        return requestReference;
    }
}
