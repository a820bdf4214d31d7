/*
 * Holds a currency code and an amount as a value whose equals, hashCode and toString all use both
 * fields, so two prices match only when the code and the amount both match. Either field may be
 * null, and Objects.equals and Objects.hash treat two nulls as equal.
 */
package com.belsavik.justride.sdk.models.ticket;

import java.io.Serializable;
import java.util.Objects;

/**
 * An amount of money in the minor unit of its currency, e.g. 350 with "GBP" for 3.50 pounds.
 */
public class Price implements Serializable {
    private final String currencyCode;
    private final Integer amount;

    public Price(final String currencyCode, final Integer amount) {
        this.currencyCode = currencyCode;
        this.amount = amount;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public Integer getAmount() {
        return amount;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        final Price price = (Price) o;
        // For example 350 with GBP equals another 350 with GBP, but not 350 with EUR or 351 with
        // GBP.
        return Objects.equals(currencyCode, price.currencyCode) && Objects.equals(amount, price.amount);
    }

    @Override
    public int hashCode() {
        return Objects.hash(currencyCode, amount);
    }

    @Override
    public String toString() {
        return "Price{currencyCode='" + currencyCode + "', amount=" + amount + "}";
    }
}
