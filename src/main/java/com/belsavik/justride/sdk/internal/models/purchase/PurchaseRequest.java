/*
 * Holds the inputs of one purchase in final fields: the buyer's identity, a request reference, the
 * price, a description, the payments and the products. PurchaseRequestConverter reads it from and
 * writes it to JSON. equals and hashCode cover all six fields and treat null as a value of its
 * own.
 */
package com.belsavik.justride.sdk.internal.models.purchase;

import com.belsavik.justride.sdk.models.purchase.PaymentProducts;
import com.belsavik.justride.sdk.models.purchase.UserIdentity;
import com.belsavik.justride.sdk.models.ticket.Price;

import java.util.List;

public class PurchaseRequest {
    private final UserIdentity userIdentity;
    private final String requestReference;
    private final Price amount;
    private final String description;
    private final List<Payment> payments;
    private final PaymentProducts products;

    /**
     * The parameter order differs from the field order, with amount first and userIdentity last.
     * The payments list is stored as given rather than copied, so a caller who later changes that
     * list also changes this request.
     */
    public PurchaseRequest(final Price amount,
                           final String description,
                           final List<Payment> payments,
                           final PaymentProducts products,
                           final String requestReference,
                           final UserIdentity userIdentity) {
        this.userIdentity = userIdentity;
        this.requestReference = requestReference;
        this.amount = amount;
        this.description = description;
        this.payments = payments;
        this.products = products;
    }

    public UserIdentity getUserIdentity() {
        return userIdentity;
    }

    public String getRequestReference() {
        return requestReference;
    }

    public Price getAmount() {
        return amount;
    }

    public String getDescription() {
        return description;
    }

    public List<Payment> getPayments() {
        return payments;
    }

    public PaymentProducts getProducts() {
        return products;
    }

    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        } else if (obj == null || getClass() != obj.getClass()) {
            return false;
        }

        final PurchaseRequest that = (PurchaseRequest) obj;

        // Each check treats two nulls as equal and a null against a non-null as unequal. Payments
        // are compared with List.equals, so the same payments in a different order make the
        // requests unequal.
        if (userIdentity != null ? !userIdentity.equals(that.userIdentity) : that.userIdentity != null) {
            return false;
        }
        if (requestReference != null ? !requestReference.equals(that.requestReference) : that.requestReference != null) {
            return false;
        }
        if (amount != null ? !amount.equals(that.amount) : that.amount != null) {
            return false;
        }
        if (description != null ? !description.equals(that.description) : that.description != null) {
            return false;
        }
        if (payments != null ? !payments.equals(that.payments) : that.payments != null) {
            return false;
        }
        return products != null ? products.equals(that.products) : that.products == null;
    }

    @Override
    public int hashCode() {
        // Folds the fields in the same order as equals, multiplying by 31 at each step, and a null
        // field adds 0. For example, if every field is null except a description hashing to 5, the
        // result is 5 * 31^2 = 4805, because two fields follow description.
        int result = userIdentity != null ? userIdentity.hashCode() : 0;
        result = 31 * result + (requestReference != null ? requestReference.hashCode() : 0);
        result = 31 * result + (amount != null ? amount.hashCode() : 0);
        result = 31 * result + (description != null ? description.hashCode() : 0);
        result = 31 * result + (payments != null ? payments.hashCode() : 0);
        result = 31 * result + (products != null ? products.hashCode() : 0);
        return result;
    }
}
