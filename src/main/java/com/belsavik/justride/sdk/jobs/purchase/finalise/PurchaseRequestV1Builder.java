/*
 * Collects the fields of a V1 purchase request through chained setters and creates the request in
 * build. The products come from one of two routes: setProducts converts line items with
 * OrderItemListFactory, and setOrder keeps only the items beside a travel token. Whichever of
 * these runs last replaces the products. Payments accumulate, one per addPayment call, and any
 * field never set is passed to the request as null.
 */
package com.belsavik.justride.sdk.jobs.purchase.finalise;

import com.belsavik.justride.sdk.internal.models.purchase.Payment;
import com.belsavik.justride.sdk.internal.models.purchase.PurchaseRequestV1;
import com.belsavik.justride.sdk.jobs.purchase.get.OrderItemListFactory;
import com.belsavik.justride.sdk.models.purchase.LineItem;
import com.belsavik.justride.sdk.models.purchase.NewCard;
import com.belsavik.justride.sdk.models.purchase.PaymentProducts;
import com.belsavik.justride.sdk.models.purchase.SavedCard;
import com.belsavik.justride.sdk.models.purchase.UserIdentity;
import com.belsavik.justride.sdk.models.ticket.Price;

import java.util.ArrayList;
import java.util.List;

/**
 * Builder for an internal V1 purchase request model for the purchase endpoint v1.
 */
public class PurchaseRequestV1Builder {

    private Price amount;
    private String description;
    private PaymentProducts products;
    /**
     * Starts as an empty list so payments can be appended without a null check; build passes this
     * same list.
     */
    private List<Payment> payments = new ArrayList<>();
    private UserIdentity userIdentity;
    private String requestReference;
    private String promotionValidationKey;
    private String abtTravelTokenId;
    private String multiLegJourneyId;
    private String previousTransferAgencyId;
    private String nextTransferAgencyId;

    public PurchaseRequestV1Builder setAmount(final Price amount) {
        this.amount = amount;
        return this;
    }

    PurchaseRequestV1Builder setDescription(final String description) {
        this.description = description;
        return this;
    }

    PurchaseRequestV1Builder setProducts(
            final Integer paymentReference,
            final Integer itemSubtotal,
            final List<LineItem> items,
            final String currency,
            final Long effectivePurchaseDate) {
        // Replaces any products set earlier, including those from setOrder.
        products = new PaymentProducts(
                paymentReference,
                itemSubtotal,
                new OrderItemListFactory().create(items),
                currency,
                effectivePurchaseDate
        );
        return this;
    }

    /**
     * The products of a multi-leg journey: as the five-argument form, with the journey and the
     * agencies transferred from and to.
     */
    public PurchaseRequestV1Builder setProducts(
            final Integer originStationId,
            final Integer destinationStationId,
            final List<LineItem> items,
            final String contactEmailAddress,
            final Long effectivePurchaseDate,
            final String multiLegJourneyId,
            final String previousTransferAgencyId,
            final String nextTransferAgencyId) {
        // The multi-leg fields are set after the shared products. A later call to the
        // five-argument form replaces the products but leaves these three fields as they are.
        setProducts(originStationId, destinationStationId, items, contactEmailAddress, effectivePurchaseDate);
        this.multiLegJourneyId = multiLegJourneyId;
        this.previousTransferAgencyId = previousTransferAgencyId;
        this.nextTransferAgencyId = nextTransferAgencyId;
        return this;
    }

    /**
     * An account-based ticketing order: its travel token and line items only (no stations, contact
     * or purchase date).
     */
    public PurchaseRequestV1Builder setOrder(final String abtTravelTokenId, final List<LineItem> items) {
        this.abtTravelTokenId = abtTravelTokenId;
        // Only the items are kept, so reference, subtotal, currency and date go to the request as
        // null. The multi-leg fields are left untouched.
        products = new PaymentProducts(null, null, new OrderItemListFactory().create(items), null, null);
        return this;
    }

    public PurchaseRequestV1Builder setPromotionValidationKey(final String promotionValidationKey) {
        this.promotionValidationKey = promotionValidationKey;
        return this;
    }

    /**
     * Appends a payment of price's amount with the card of the given payment model (a new or a
     * saved card).
     */
    public PurchaseRequestV1Builder addPayment(final Price price, final Payment payment) {
        // The new card wins when both are present; otherwise the saved card is used, even when it
        // is null.
        if (payment.getNewCard() != null) {
            return addNewCard(price, payment.getNewCard());
        }
        return addSavedCard(price, payment.getSavedCard());
    }

    PurchaseRequestV1Builder addNewCard(final Price price,
                                        final NewCard newCard) {
        // Only the price's amount is kept, and the third argument is null, so V1 payments carry no
        // 3DS options.
        payments.add(new Payment(price.getAmount(), newCard, null));
        return this;
    }

    PurchaseRequestV1Builder addSavedCard(final Price price,
                                          final SavedCard savedCard) {
        // Like addNewCard, this appends without replacing, so a two-card payment needs two calls.
        payments.add(new Payment(price.getAmount(), savedCard, null));
        return this;
    }

    public PurchaseRequestV1Builder setUserIdentity(final String id, final String countryCode) {
        // The id and country code are held together, and a second call replaces the first.
        userIdentity = new UserIdentity(id, countryCode);
        return this;
    }

    public PurchaseRequestV1Builder setRequestReference(final String requestReference) {
        this.requestReference = requestReference;
        return this;
    }

    public PurchaseRequestV1 build() {
        // The argument order differs from the field order: payments come before products, and the
        // request reference before the user identity. Any change must follow the constructor.
        return new PurchaseRequestV1(
                amount,
                description,
                payments,
                products,
                requestReference,
                userIdentity,
                promotionValidationKey,
                abtTravelTokenId,
                multiLegJourneyId,
                previousTransferAgencyId,
                nextTransferAgencyId);
    }
}
