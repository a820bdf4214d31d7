/*
 * Holds the details of one payment transaction as an immutable value: amount, card and funding
 * details, provider references, status and the new-card, saved-card and 3DS challenge-response
 * parts. All twelve fields are set once in the constructor and read back through getters. equals
 * and hashCode are defined over the same twelve fields, so instances compare and hash by content.
 */
package com.belsavik.justride.sdk.internal.models.purchase;

import com.belsavik.justride.sdk.models.purchase.NewCardConfirmation;
import com.belsavik.justride.sdk.models.purchase.SavedCardConfirmation;
import com.belsavik.justride.sdk.models.ticket.Price;

import java.util.Objects;

/**
 * Represents the details of various payment methods used in a transaction.
 */
public class PaymentTransactionV2 {

    private final Price amount;
    private final String backAccountNumber;
    private final String cardType;
    private final String fundingSource;
    private final String merchantReference;
    private final NewCardConfirmation newCard;
    private final Pay3DSChallengeResponse pay3DSChallengeResponse;
    private final String postCode;
    private final String pspReference;
    private final String pspType;
    private final SavedCardConfirmation savedCard;
    private final String status;

    /**
     * Stores each argument as given without checks, so any field, including amount and status, may
     * be null, and callers reading the getters should be ready for that.
     */
    public PaymentTransactionV2(
            Price amount,
            String backAccountNumber,
            String cardType,
            String fundingSource,
            String merchantReference,
            NewCardConfirmation newCard,
            Pay3DSChallengeResponse pay3DSChallengeResponse,
            String postCode,
            String pspReference,
            String pspType,
            SavedCardConfirmation savedCard,
            String status
    ) {
        this.amount = amount;
        this.backAccountNumber = backAccountNumber;
        this.cardType = cardType;
        this.fundingSource = fundingSource;
        this.merchantReference = merchantReference;
        this.newCard = newCard;
        this.pay3DSChallengeResponse = pay3DSChallengeResponse;
        this.postCode = postCode;
        this.pspReference = pspReference;
        this.pspType = pspType;
        this.savedCard = savedCard;
        this.status = status;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }

        // Requires the exact runtime class, so a subclass instance is never equal to a
        // PaymentTransactionV2 even when its fields match.
        if (object == null || !PaymentTransactionV2.class.equals(object.getClass())) {
            return false;
        }

        PaymentTransactionV2 that = (PaymentTransactionV2) object;

        // Compares all twelve fields with Objects.equals, which treats two nulls as equal, so two
        // transactions that both lack a saved card can still match; a single differing field, such
        // as status, makes them unequal.
        return Objects.equals(this.amount, that.amount)
                && Objects.equals(this.backAccountNumber, that.backAccountNumber)
                && Objects.equals(this.cardType, that.cardType)
                && Objects.equals(this.fundingSource, that.fundingSource)
                && Objects.equals(this.merchantReference, that.merchantReference)
                && Objects.equals(this.newCard, that.newCard)
                && Objects.equals(this.pay3DSChallengeResponse, that.pay3DSChallengeResponse)
                && Objects.equals(this.postCode, that.postCode)
                && Objects.equals(this.pspReference, that.pspReference)
                && Objects.equals(this.pspType, that.pspType)
                && Objects.equals(this.savedCard, that.savedCard)
                && Objects.equals(this.status, that.status);
    }

    /**
     * Getters return the stored references themselves, so the nested Price and confirmation
     * objects are shared with the caller and not copied here.
     */
    public Price getAmount() {
        return amount;
    }

    public String getBackAccountNumber() {
        return backAccountNumber;
    }

    public String getCardType() {
        return cardType;
    }

    public String getFundingSource() {
        return fundingSource;
    }

    public String getMerchantReference() {
        return merchantReference;
    }

    public NewCardConfirmation getNewCard() {
        return newCard;
    }

    public Pay3DSChallengeResponse getPay3DSChallengeResponse() {
        return pay3DSChallengeResponse;
    }

    public String getPostCode() {
        return postCode;
    }

    public String getPspReference() {
        return pspReference;
    }

    public String getPspType() {
        return pspType;
    }

    public SavedCardConfirmation getSavedCard() {
        return savedCard;
    }

    public String getStatus() {
        return status;
    }

    @Override
    public int hashCode() {
        // Hashes the same twelve fields that equals compares, which keeps equal transactions on
        // equal hash codes; a change to the field list must be made in both methods together.
        return Objects.hash(
                amount,
                backAccountNumber,
                cardType,
                fundingSource,
                merchantReference,
                newCard,
                pay3DSChallengeResponse,
                postCode,
                pspReference,
                pspType,
                savedCard,
                status
        );
    }
}
