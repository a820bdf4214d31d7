/*
 * Collects the parts of a PurchaseRequest through chained setters, each returning the builder, and
 * produces the request with build. Fields stay null until set, payments accumulate in call order,
 * and build uses whatever has been set by then.
 */
package com.belsavik.justride.sdk.jobs.purchase.finalise;

import com.belsavik.justride.sdk.internal.models.purchase.Payment;
import com.belsavik.justride.sdk.internal.models.purchase.PurchaseRequest;
import com.belsavik.justride.sdk.jobs.purchase.get.OrderItemListFactory;
import com.belsavik.justride.sdk.models.purchase.LineItem;
import com.belsavik.justride.sdk.models.purchase.NewCard;
import com.belsavik.justride.sdk.models.purchase.PaymentProducts;
import com.belsavik.justride.sdk.models.purchase.SavedCard;
import com.belsavik.justride.sdk.models.purchase.UserIdentity;
import com.belsavik.justride.sdk.models.ticket.Price;

import java.util.ArrayList;
import java.util.List;

/* package */ class PurchaseRequestBuilder {

    private Price amount;
    private String description;
    /**
     * Each addNewCard or addSavedCard call appends one entry. Nothing here limits the count or
     * checks that the payments sum to the total amount.
     */
    private List<Payment> payments = new ArrayList<>();
    private PaymentProducts products;
    private String requestReference;
    private UserIdentity userIdentity;

    /* package */ PurchaseRequestBuilder setAmount(Price amount) {
        this.amount = amount;
        return this;
    }

    /* package */ PurchaseRequestBuilder setDescription(String description) {
        this.description = description;
        return this;
    }

    /* package */ PurchaseRequestBuilder addNewCard(Price amount,
            NewCard creditCard) {
        // Only the numeric amount of the Price goes into the payment, so amount must be non-null.
        Payment payment = new Payment(amount.getAmount(), creditCard);
        payments.add(payment);
        return this;
    }

    /* package */ PurchaseRequestBuilder addSavedCard(Price amount,
            SavedCard savedCard) {
        Payment payment = new Payment(amount.getAmount(), savedCard);
        payments.add(payment);
        return this;
    }

    /* package */ PurchaseRequestBuilder setProducts(Integer originStationId, Integer destinationStationId, List<LineItem> itemList, String guestEmailAddress, Long effectivePurchaseDate) {
        // Line items are converted by OrderItemListFactory. The station IDs, guest email and date
        // may each be null, as the saved-card flow passes them.
        products = new PaymentProducts(originStationId, destinationStationId, new OrderItemListFactory().create(itemList), guestEmailAddress, effectivePurchaseDate);
        return this;
    }

    /* package */ PurchaseRequestBuilder setRequestReference(String requestReference) {
        this.requestReference = requestReference;
        return this;
    }

    /* package */ PurchaseRequestBuilder setUserIdentity(String walletId,
            String accountId) {
        // Replaces any earlier identity; accountId may be null.
        this.userIdentity = new UserIdentity(walletId, accountId);
        return this;
    }

    /* package */ PurchaseRequest build() {
        // description stays null unless setDescription was called, and the saved-card flow never
        // calls it.
        return new PurchaseRequest(amount,
                description,
                payments,
                products,
                requestReference,
                userIdentity);
    }
}
