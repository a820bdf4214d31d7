package com.belsavik.justride.sdk.internal.models.storedvalue;

import com.belsavik.justride.sdk.internal.models.purchase.Payment;
import com.belsavik.justride.sdk.models.common.Money;
import com.belsavik.justride.sdk.models.purchase.UserIdentity;

import java.util.List;
import java.util.Objects;

/**
 * @hide
 *
 * Data object that contains all the necessary information for topping up
 * stored value.
 */
public class TopUpStoredValueRequest {

    /**
     * Fields are final with no setters. The payments list is kept as passed, so a caller that
     * later changes that list changes this request too.
     */
    private final Money amount;
    private final List<Payment> payments;
    private final String reason;
    private final String requestReference;
    private final String ledgerPosition;
    private final String svaId;
    private final UserIdentity userIdentity;

    /**
     * No arguments are checked. Order matters here, because reason, requestReference,
     * ledgerPosition and svaId are all Strings and can be swapped without a compile error.
     */
    public TopUpStoredValueRequest(
            Money amount,
            List<Payment> payments,
            String reason,
            String requestReference,
            String ledgerPosition,
            String svaId,
            UserIdentity userIdentity
    ) {
        this.amount = amount;
        this.payments = payments;
        this.reason = reason;
        this.requestReference = requestReference;
        this.ledgerPosition = ledgerPosition;
        this.svaId = svaId;
        this.userIdentity = userIdentity;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        TopUpStoredValueRequest that = (TopUpStoredValueRequest) o;
        // Each field's own equals is called directly, so every field of this instance must be
        // non-null when equals runs. hashCode uses Objects.hash and accepts nulls.
        return amount.equals(that.amount) &&
                payments.equals(that.payments) &&
                reason.equals(that.reason) &&
                requestReference.equals(that.requestReference) &&
                ledgerPosition.equals(that.ledgerPosition) &&
                svaId.equals(that.svaId) &&
                userIdentity.equals(that.userIdentity);
    }

    @Override
    public int hashCode() {
        // This hashes the same seven fields that equals compares, so equal requests hash alike.
        return Objects.hash(amount, payments, reason, requestReference, ledgerPosition, svaId, userIdentity);
    }

    /**
     * Returns the {@link Money} that should be added to the stored value cash balance
     */
    public Money getAmount() {
        return amount;
    }

    /**
     * Returns the ledger position
     */
    public String getLedgerPosition() {
        return ledgerPosition;
    }

    /**
     * Returns a {@link List} of {@link Payment} objects that should be used to pay for the
     * stored-value top-up
     */
    public List<Payment> getPayments() {
        return payments;
    }

    /**
     * Returns the reason for the request.
     */
    public String getReason() {
        return reason;
    }

    /**
     * Returns a string which identifies this request.
     */
    public String getRequestReference() {
        return requestReference;
    }

    /**
     * The id of the stored value account to be topped-up.
     */
    public String getSvaId() {
        return svaId;
    }

    /**
     * {@link UserIdentity} object to which the stored value will be linked
     */
    public UserIdentity getUserIdentity() {
        return userIdentity;
    }
}
