/*
 * Immutable pair of gender and proof id strings for a ticket's end user. Either value may be null,
 * and equality and hashing go through Objects.equals and Objects.hash over both.
 */
package com.belsavik.justride.sdk.models.ticket;

import java.util.Objects;

/**
 * Identity information about a {@link Ticket}'s end user.
 */
public class IdentityInformation {

    private final String proofId;
    private final String gender;

    /**
     * Takes gender first and proofId second, the reverse of the field declarations. Both are
     * Strings, so swapped arguments compile without error.
     */
    public IdentityInformation(final String gender, final String proofId) {
        this.proofId = proofId;
        this.gender = gender;
    }

    public String getGender() {
        return gender;
    }

    public String getProofId() {
        return proofId;
    }

    @Override
    public boolean equals(
            final Object o
    ) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        final IdentityInformation that = (IdentityInformation) o;
        return Objects.equals(gender, that.gender)
                && Objects.equals(proofId, that.proofId);
    }

    @Override
    public int hashCode() {
        return Objects.hash(gender, proofId);
    }
}
