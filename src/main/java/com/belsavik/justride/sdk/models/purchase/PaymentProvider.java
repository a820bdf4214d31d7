/*
 * Identifies a provider by its name alone. Two instances are equal when their names are equal,
 * null names included, so it works as a map key or set member.
 */
package com.belsavik.justride.sdk.models.purchase;

import java.util.Objects;

/**
 * A payment provider a payment option can be paid through, by its name.
 */
public class PaymentProvider {

    private final String name;

    public PaymentProvider(final String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        // An exact-class check: a subclass instance never equals a PaymentProvider, which keeps
        // equals symmetric.
        if (o == null || PaymentProvider.class != o.getClass()) {
            return false;
        }
        return Objects.equals(name, ((PaymentProvider) o).name);
    }

    @Override
    public int hashCode() {
        // Objects.hashCode gives 0 for a null name, which agrees with equals treating two null
        // names as equal.
        return Objects.hashCode(name);
    }
}
