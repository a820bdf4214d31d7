/*
 * Collects the two parts of a V2 purchase request, a 3DS authorisation request and the products,
 * and combines them in build. Either of the two setAuthRequest methods wraps a single card payment
 * with its 3DS options, plus the amount, order id, description and user identity, into the
 * authorisation request. A second call of either one replaces the earlier request. Anything never
 * set reaches the request as null.
 */
package com.belsavik.justride.sdk.jobs.purchase.finalise;

import com.belsavik.justride.sdk.internal.models.purchase.Auth3DSOptions;
import com.belsavik.justride.sdk.internal.models.purchase.Auth3DSRequest;
import com.belsavik.justride.sdk.internal.models.purchase.Payment;
import com.belsavik.justride.sdk.internal.models.purchase.PurchaseRequestV2;
import com.belsavik.justride.sdk.jobs.purchase.get.OrderItemListFactory;
import com.belsavik.justride.sdk.models.purchase.LineItem;
import com.belsavik.justride.sdk.models.purchase.NewCard;
import com.belsavik.justride.sdk.models.purchase.PaymentProducts;
import com.belsavik.justride.sdk.models.purchase.SavedCard;
import com.belsavik.justride.sdk.models.purchase.UserIdentity;
import com.belsavik.justride.sdk.models.ticket.Price;

import java.util.Collections;
import java.util.List;

/**
 * Builder for an internal V2 purchase request model for the purchase endpoint v2.
 */
public class PurchaseRequestV2Builder {

    private Auth3DSRequest auth3DSRequest;
    private PaymentProducts paymentProducts;

    /**
     * The builder keeps its fields, so build can be called again after a setter changes one part.
     */
    PurchaseRequestV2 build() {
        return new PurchaseRequestV2(
                auth3DSRequest,
                paymentProducts);
    }

    /**
     * Set the Auth3DS Request for the Purchase with New Card.
     */
    PurchaseRequestV2Builder setAuthRequestForNewCard(
            final Price amount,
            final String purchaseOrderId,
            final NewCard newCard,
            final String description,
            final String userIdentity,
            final String countryCode,
            final List<String> supported3DSVersions) {

        // The list has exactly one payment. A list from Collections.singletonList cannot be
        // changed, so a split payment cannot be added to it. The same Price supplies this
        // payment's amount and the request's total.
        final List<Payment> paymentsList = Collections.singletonList(
                new Payment(amount.getAmount(), newCard, new Auth3DSOptions(supported3DSVersions)));
        // The identity is made from a bare id plus country code, as V1's setUserIdentity does.
        final UserIdentity userIdentityObject = new UserIdentity(userIdentity, countryCode);
        final Auth3DSRequest auth3DSRequestObject = new Auth3DSRequest(amount, purchaseOrderId, paymentsList, description, userIdentityObject);

        // Replaces any request set by either method.
        auth3DSRequest = auth3DSRequestObject;
        return this;
    }

    /**
     * Set the Auth3DS Request for the Purchase with Saved Card.
     */
    PurchaseRequestV2Builder setAuthRequestForSavedCard(
            final Price amount,
            final String purchaseOrderId,
            final SavedCard savedCard,
            final String description,
            final String userIdentity,
            final String countryCode,
            final List<String> supported3DSVersions) {

        // Same shape as the new-card version: one payment with the 3DS versions wrapped in
        // Auth3DSOptions.
        final List<Payment> paymentList = Collections.singletonList(
                new Payment(amount.getAmount(), savedCard, new Auth3DSOptions(supported3DSVersions)));
        final UserIdentity userIdentityObject = new UserIdentity(userIdentity, countryCode);
        auth3DSRequest = new Auth3DSRequest(amount, purchaseOrderId, paymentList, description, userIdentityObject);
        return this;
    }

    /**
     * Sets the products list - basket reference, item subtotal, and basket currency.
     */
    PurchaseRequestV2Builder setProducts(
            final Integer paymentReference,
            final Integer itemSubtotal,
            final List<LineItem> items,
            final String currency,
            final Long effectivePurchaseDate) {

        // Items are converted by OrderItemListFactory as in V1, and a later call replaces the
        // products.
        paymentProducts = new PaymentProducts(
                paymentReference,
                itemSubtotal,
                new OrderItemListFactory().create(items),
                currency,
                effectivePurchaseDate);
        return this;
    }
}
