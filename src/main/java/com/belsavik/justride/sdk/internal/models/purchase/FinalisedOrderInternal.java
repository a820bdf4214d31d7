/*
 * Immutable snapshot of a finalised order. The constructor stores seventeen values by reference
 * and each has one getter, with no checks, defaults or derived values. The prices are kept as
 * separate figures: initial total, discount, total, transaction fee and payment due. The class
 * never works one out from the others, so any change to pricing must set each figure itself.
 * Station, journey, transfer agency, ledger and travel token values are kept as given for later
 * steps to read.
 */
package com.belsavik.justride.sdk.internal.models.purchase;

import com.belsavik.justride.sdk.models.brand_data.Station;
import com.belsavik.justride.sdk.models.purchase.LineItem;
import com.belsavik.justride.sdk.models.ticket.Price;
import java.util.List;
import java.util.Set;

/**
 * An order made final for payment, as the SDK keeps it until it is paid.
 */
public class FinalisedOrderInternal {

    private final String finalisedOrderId;
    /**
     * The list stays shared with whoever built this object, because it is held as passed.
     */
    private final List<LineItem> lineItems;
    private final Price paymentDue;
    private final PaymentOptionsInternal paymentOptions;
    private final Price totalPrice;
    private final Price transactionFee;
    /**
     * Initial total and total discount sit beside total price, and nothing here checks that the
     * initial total minus the discount equals the total.
     */
    private final Price initialTotalPrice;
    private final Price totalDiscount;
    private final Station originStation;
    private final Station destinationStation;
    private final String ledgerPosition;
    private final String multiLegJourneyId;
    private final String previousTransferAgencyId;
    private final String nextTransferAgencyId;
    private final String abtTravelTokenId;
    /**
     * Being a Set, it holds each promotion code once, as judged by PromotionCodeInternal's own
     * equals and hashCode.
     */
    private final Set<PromotionCodeInternal> promotionCodes;
    private final String promotionValidationKey;

    /**
     * Five Price and seven String parameters sit in fixed positions, so the compiler cannot catch
     * two swapped prices or ids; callers must match this order exactly.
     */
    public FinalisedOrderInternal(final String finalisedOrderId,
            final List<LineItem> lineItems,
            final Price paymentDue,
            final PaymentOptionsInternal paymentOptions,
            final Price totalPrice,
            final Price transactionFee,
            final Price initialTotalPrice,
            final Price totalDiscount,
            final Station originStation,
            final Station destinationStation,
            final String ledgerPosition,
            final String multiLegJourneyId,
            final String previousTransferAgencyId,
            final String nextTransferAgencyId,
            final String abtTravelTokenId,
            final Set<PromotionCodeInternal> promotionCodes,
            final String promotionValidationKey) {
        // These are plain assignments with no validation, so a null argument reaches its getter
        // unchanged.
        this.finalisedOrderId = finalisedOrderId;
        this.lineItems = lineItems;
        this.paymentDue = paymentDue;
        this.paymentOptions = paymentOptions;
        this.totalPrice = totalPrice;
        this.transactionFee = transactionFee;
        this.initialTotalPrice = initialTotalPrice;
        this.totalDiscount = totalDiscount;
        this.originStation = originStation;
        this.destinationStation = destinationStation;
        this.ledgerPosition = ledgerPosition;
        this.multiLegJourneyId = multiLegJourneyId;
        this.previousTransferAgencyId = previousTransferAgencyId;
        this.nextTransferAgencyId = nextTransferAgencyId;
        this.abtTravelTokenId = abtTravelTokenId;
        this.promotionCodes = promotionCodes;
        this.promotionValidationKey = promotionValidationKey;
    }

    public String getFinalisedOrderId() {
        return finalisedOrderId;
    }

    public List<LineItem> getLineItems() {
        return lineItems;
    }

    public Price getPaymentDue() {
        return paymentDue;
    }

    public PaymentOptionsInternal getPaymentOptions() {
        return paymentOptions;
    }

    public Price getTotalPrice() {
        return totalPrice;
    }

    public Price getTransactionFee() {
        return transactionFee;
    }

    public Price getInitialTotalPrice() {
        return initialTotalPrice;
    }

    public Price getTotalDiscount() {
        return totalDiscount;
    }

    public Station getOriginStation() {
        return originStation;
    }

    public Station getDestinationStation() {
        return destinationStation;
    }

    public String getLedgerPosition() {
        return ledgerPosition;
    }

    public String getMultiLegJourneyId() {
        return multiLegJourneyId;
    }

    public String getPreviousTransferAgencyId() {
        return previousTransferAgencyId;
    }

    public String getNextTransferAgencyId() {
        return nextTransferAgencyId;
    }

    public String getAbtTravelTokenId() {
        return abtTravelTokenId;
    }

    public Set<PromotionCodeInternal> getPromotionCodes() {
        return promotionCodes;
    }

    public String getPromotionValidationKey() {
        return promotionValidationKey;
    }
}
