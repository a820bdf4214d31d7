/*
 * Holds one way to pay: whether saving is allowed, 3-D Secure support, a type string, and lists of
 * cards, sub-items and providers. All six fields are final, and equals and hashCode cover every
 * one, so options compare by content. The list fields compare element-wise through each element's
 * own equals. Getters hand back the stored lists directly, so a change a caller makes to one shows
 * through this option.
 */
package com.belsavik.justride.sdk.models.purchase;

import java.util.List;
import java.util.Objects;

public class PaymentOption {
    private final Boolean ableToSave;
    private final boolean supports3ds;
    private final List<PaymentOptionSubitem> items;
    private final String type;
    private final List<Card> cards;
    private final List<PaymentProvider> providers;

    public PaymentOption(final Boolean ableToSave,
                         final boolean supports3ds,
                         final List<Card> cards,
                         final List<PaymentOptionSubitem> items,
                         final List<PaymentProvider> providers,
                         final String type) {
        this.ableToSave = ableToSave;
        this.supports3ds = supports3ds;
        this.items = items;
        this.type = type;
        this.cards = cards;
        this.providers = providers;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }

        // The exact class must match rather than pass instanceof, so a subclass instance never
        // equals a PaymentOption.
        if (o == null || PaymentOption.class != o.getClass()) {
            return false;
        }

        final PaymentOption that = (PaymentOption) o;
        // ableToSave and type are compared by calling equals on this object's values, while the
        // three lists go through Objects.equals, which treats two null lists as equal.
        return supports3ds == that.supports3ds &&
            ableToSave.equals(that.ableToSave) &&
            Objects.equals(cards, that.cards) &&
            Objects.equals(items, that.items) &&
            Objects.equals(providers, that.providers) &&
            type.equals(that.type);
    }

    public Boolean getAbleToSave() {
        return ableToSave;
    }

    public List<Card> getCards() {
        return cards;
    }

    public List<PaymentOptionSubitem> getItems() {
        return items;
    }

    public List<PaymentProvider> getProviders() {
        return providers;
    }

    public String getType() {
        return type;
    }

    @Override
    public int hashCode() {
        // Hashes the same six fields that equals compares, so equal options give equal hash codes.
        return Objects.hash(ableToSave, supports3ds, cards, items, providers, type);
    }

    /**
     * The stored-value ledger position of the option: the options listed here carry none, so it is null.
     */
    public String getLedgerPosition() {
        return null;
    }

    public boolean supports3ds() {
        return supports3ds;
    }
}
