/*
 * Immutable profile compared by content, so two profiles are equal when all three fields match,
 * with null matching null; this lets it work in sets and as a map key.
 */
package com.belsavik.justride.sdk.internal.models.account;

import java.util.Objects;

/**
 * The rider's profile as the account service keeps it: first and last name and phone number, any
 * of which may be null.
 */
public class UserProfileInternal {

    private final String firstName;
    private final String lastName;
    private final String phoneNumber;

    public UserProfileInternal(final String firstName, final String lastName, final String phoneNumber) {
        this.firstName = firstName;
        this.lastName = lastName;
        this.phoneNumber = phoneNumber;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        // Using getClass instead of instanceof means a subclass instance never equals a plain
        // UserProfileInternal, which keeps equals symmetric.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        final UserProfileInternal that = (UserProfileInternal) o;
        return Objects.equals(firstName, that.firstName)
                && Objects.equals(lastName, that.lastName)
                && Objects.equals(phoneNumber, that.phoneNumber);
    }

    @Override
    public int hashCode() {
        // Built from the same three fields as equals, so equal profiles always share a hash code.
        return Objects.hash(firstName, lastName, phoneNumber);
    }
}
