/*
 * Groups the order items, the user identity and the rider email address for an external order.
 * Only the items list goes through ImmutableLists.copyOf, while the identity and the email are
 * held as given. Equality and hashing use java.util.Objects over all three fields, so null fields
 * compare without throwing.
 */
package com.belsavik.justride.sdk.models.purchase;

import com.belsavik.justride.sdk.helpers.ImmutableLists;

import java.util.List;
import java.util.Objects;

/**
 * External Order request.
 */
public class ExternalOrderRequest {

    private final List<OrderItem> orderItems;
    private final UserIdentity userIdentity;
    private final String riderEmailAddress;

    public ExternalOrderRequest(final List<OrderItem> orderItems,
                                final UserIdentity userIdentity,
                                final String riderEmailAddress) {

        // This uses copyOf, not the nullableCopyOf that Criteria and CriteriaData use.
        this.orderItems = ImmutableLists.copyOf(orderItems);
        this.userIdentity = userIdentity;
        this.riderEmailAddress = riderEmailAddress;
    }

    public List<OrderItem> getOrderItems() {
        return orderItems;
    }

    public UserIdentity getUserIdentity() {
        return userIdentity;
    }

    public String getRiderEmailAddress() {
        return riderEmailAddress;
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || getClass() != other.getClass()) {
            return false;
        }

        final ExternalOrderRequest that = (ExternalOrderRequest) other;

        return Objects.equals(orderItems, that.orderItems)
                && Objects.equals(userIdentity, that.userIdentity)
                && Objects.equals(riderEmailAddress, that.riderEmailAddress);
    }

    @Override
    public int hashCode() {
        // Hashes the same three fields that equals compares, so equal requests give equal hashes.
        return Objects.hash(orderItems, userIdentity, riderEmailAddress);
    }
}
