/*
 * Holds one wallet-history ticket exactly as passed in: the constructor takes twenty-two values in
 * a fixed order, stores each in a final field, and each getter returns its field with no
 * conversion. Nothing is checked, so any value, including the counts, dates, price and card list,
 * may be null. The Date and List objects are kept and handed back as the same references that were
 * given.
 */
package com.belsavik.justride.sdk.internal.models.wallet;

import com.belsavik.justride.sdk.models.ticket.PaymentCardInfo;
import com.belsavik.justride.sdk.models.ticket.Price;
import java.util.Date;
import java.util.List;

/**
 * A ticket of the wallet's history as the server sends it.
 */
public class HistoryTicketInternal {

    private final String accountId;
    private final String destinationId;
    private final String destinationName;
    private final String fareType;
    private final String fulfilmentType;
    private final String groupId;
    private final Date issuedAt;
    /**
     * Integer rather than int, so an absent count stays null; unboxing it without a null check
     * would throw a NullPointerException.
     */
    private final Integer maxUses;
    /**
     * Date objects are stored by reference as passed, so the caller's Date and this field are the
     * same object.
     */
    private final Date mustExpireBefore;
    private final Date mustStartAfter;
    private final String originId;
    private final String originName;
    private final String partner;
    private final Price price;
    private final String productName;
    private final String productReference;
    private final String purchaseId;
    private final Integer remainingUses;
    private final String state;
    private final String ticketId;
    private final Integer usesSoFar;
    /**
     * The list passed in, held as is; it may be null or empty, and getPaymentCardInfo returns this
     * same list.
     */
    private final List<PaymentCardInfo> paymentCardInfo;

    /**
     * Arguments are positional and most share the type String, so swapping two of them, such as
     * originId and originName, still compiles; callers must follow this exact order.
     */
    public HistoryTicketInternal(final String accountId,
            final String destinationId,
            final String destinationName,
            final String fareType,
            final String fulfilmentType,
            final String groupId,
            final Date issuedAt,
            final Integer maxUses,
            final Date mustExpireBefore,
            final Date mustStartAfter,
            final String originId,
            final String originName,
            final String partner,
            final Price price,
            final String productName,
            final String productReference,
            final String purchaseId,
            final Integer remainingUses,
            final String state,
            final String ticketId,
            final Integer usesSoFar,
            final List<PaymentCardInfo> paymentCardInfo) {
        // Each argument goes straight into its field with no null check, default or copy.
        this.accountId = accountId;
        this.destinationId = destinationId;
        this.destinationName = destinationName;
        this.fareType = fareType;
        this.fulfilmentType = fulfilmentType;
        this.groupId = groupId;
        this.issuedAt = issuedAt;
        this.maxUses = maxUses;
        this.mustExpireBefore = mustExpireBefore;
        this.mustStartAfter = mustStartAfter;
        this.originId = originId;
        this.originName = originName;
        this.partner = partner;
        this.price = price;
        this.productName = productName;
        this.productReference = productReference;
        this.purchaseId = purchaseId;
        this.remainingUses = remainingUses;
        this.state = state;
        this.ticketId = ticketId;
        this.usesSoFar = usesSoFar;
        this.paymentCardInfo = paymentCardInfo;
    }

    public String getAccountId() {
        return accountId;
    }

    public String getDestinationId() {
        return destinationId;
    }

    public String getDestinationName() {
        return destinationName;
    }

    public String getFareType() {
        return fareType;
    }

    public String getFulfilmentType() {
        return fulfilmentType;
    }

    public String getGroupId() {
        return groupId;
    }

    public Date getIssuedAt() {
        return issuedAt;
    }

    /**
     * May be null, because the constructor stores whatever it was given.
     */
    public Integer getMaxUses() {
        return maxUses;
    }

    public Date getMustExpireBefore() {
        return mustExpireBefore;
    }

    public Date getMustStartAfter() {
        return mustStartAfter;
    }

    public String getOriginId() {
        return originId;
    }

    public String getOriginName() {
        return originName;
    }

    public String getPartner() {
        return partner;
    }

    public Price getPrice() {
        return price;
    }

    public String getProductName() {
        return productName;
    }

    public String getProductReference() {
        return productReference;
    }

    public String getPurchaseId() {
        return purchaseId;
    }

    /**
     * Returned as stored; no code here ties it to maxUses or usesSoFar, so maxUses 10 and
     * usesSoFar 3 do not make this 7 unless the sender sent 7.
     */
    public Integer getRemainingUses() {
        return remainingUses;
    }

    public String getState() {
        return state;
    }

    public String getTicketId() {
        return ticketId;
    }

    public Integer getUsesSoFar() {
        return usesSoFar;
    }

    /**
     * Returns the same list reference that was passed to the constructor, or null if null was
     * passed.
     */
    public List<PaymentCardInfo> getPaymentCardInfo() {
        return paymentCardInfo;
    }
}
