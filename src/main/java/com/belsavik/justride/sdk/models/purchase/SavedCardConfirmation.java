/*
 * Value object compared on all three strings. equals and hashCode use the same fields, so equal
 * confirmations hash alike and behave in sets and maps.
 */
package com.belsavik.justride.sdk.models.purchase;

import java.util.Objects;

/**
 * Confirms a payment made with a saved card: the card's token, last four digits and the
 * approval code. Any may be null.
 */
public class SavedCardConfirmation {

    private final String token;
    private final String lastFour;
    private final String approvalCode;

    public SavedCardConfirmation(final String token, final String lastFour, final String approvalCode) {
        this.token = token;
        this.lastFour = lastFour;
        this.approvalCode = approvalCode;
    }

    public String getToken() {
        return token;
    }

    public String getLastFour() {
        return lastFour;
    }

    public String getApprovalCode() {
        return approvalCode;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        // Uses getClass() rather than instanceof, so a subclass never equals this class and
        // equality stays symmetric.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        final SavedCardConfirmation that = (SavedCardConfirmation) o;
        // Objects.equals treats two nulls as equal, so two confirmations with every field null are
        // equal.
        return Objects.equals(token, that.token)
                && Objects.equals(lastFour, that.lastFour)
                && Objects.equals(approvalCode, that.approvalCode);
    }

    @Override
    public int hashCode() {
        // Hashes the same three fields as equals. A field added to one of the two methods must be
        // added to the other, or equal objects could hash apart.
        return Objects.hash(token, lastFour, approvalCode);
    }
}
