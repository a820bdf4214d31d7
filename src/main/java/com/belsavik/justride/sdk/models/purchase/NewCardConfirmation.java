/*
 * Holds four strings reported for a new card: the cardholder name, the values named firstSix and
 * lastFour, and an approval code. They are fixed in the constructor and read back through getters.
 * Equality and hashing cover all four, and a null matches only another null. PaymentReference
 * holds an instance of it as its newCard.
 */
package com.belsavik.justride.sdk.models.purchase;

public class NewCardConfirmation {

    /**
     * Technical credit card information.
     */

    private final String cardholderName;
    /**
     * Stored exactly as given, with no check on length or content.
     */
    private final String firstSix;
    private final String lastFour;
    private final String approvalCode;

    /**
     * All four parameters are String, so swapping two arguments at a call site still compiles, and
     * the values land in the wrong fields.
     */
    public NewCardConfirmation(String cardholderName, String firstSix, String lastFour, String approvalCode) {
        this.cardholderName = cardholderName;
        this.firstSix = firstSix;
        this.lastFour = lastFour;
        this.approvalCode = approvalCode;
    }

    public String getCardholderName() {
        return cardholderName;
    }

    public String getFirstSix() {
        return firstSix;
    }

    public String getLastFour() {
        return lastFour;
    }

    public String getApprovalCode() {
        return approvalCode;
    }

    @Override
    public boolean equals(final Object that) {
        if (this == that) {
            return true;
        }
        if (that == null || getClass() != that.getClass()) {
            return false;
        }
        NewCardConfirmation newCardConfirmation = (NewCardConfirmation) that;
        // Fields are compared in declaration order, and the first mismatch returns false.
        if (cardholderName != null ? !cardholderName.equals(newCardConfirmation.cardholderName) : newCardConfirmation.cardholderName != null) {
            return false;
        }
        if (firstSix != null ? !firstSix.equals(newCardConfirmation.firstSix) : newCardConfirmation.firstSix != null) {
            return false;
        }
        if (lastFour != null ? !lastFour.equals(newCardConfirmation.lastFour) : newCardConfirmation.lastFour != null) {
            return false;
        }
        return approvalCode != null ? approvalCode.equals(newCardConfirmation.approvalCode) : newCardConfirmation.approvalCode == null;
    }

    @Override
    public int hashCode() {
        // Worked case: when all four fields are null, every step yields 31 * 0 + 0, so the hash is
        // 0.
        int result = cardholderName != null ? cardholderName.hashCode() : 0;
        result = 31 * result + (firstSix != null ? firstSix.hashCode() : 0);
        result = 31 * result + (lastFour != null ? lastFour.hashCode() : 0);
        result = 31 * result + (approvalCode != null ? approvalCode.hashCode() : 0);
        return result;
    }

}
