/*
 * Immutable postal-code holder compared by value: two addresses are equal exactly when their
 * postal codes are equal, two null codes included.
 */
package com.belsavik.justride.sdk.models.purchase;

import java.util.Objects;

/**
 * The billing address of a new card; only the postal code is collected.
 */
public class Address {

    private final String postalCode;

    public Address(final String postalCode) {
        this.postalCode = postalCode;
    }

    public String getPostalCode() {
        return postalCode;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        return Objects.equals(postalCode, ((Address) o).postalCode);
    }

    @Override
    public int hashCode() {
        // Objects.hashCode gives 0 for a null postal code, which keeps it consistent with equals.
        return Objects.hashCode(postalCode);
    }
}
