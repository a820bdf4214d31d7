/*
 * Immutable account value compared by value, so two instances built from the same three strings
 * are equal. The two-argument constructor leaves the email address null.
 */
package com.belsavik.justride.sdk.models.account;

import java.util.Objects;

/**
 * The rider's signed-in account: the name shown, the account id and, where known, the email
 * address.
 */
public class UserAccount {

    private final String username;
    private final String accountId;
    private final String emailAddress;

    public UserAccount(final String username, final String accountId) {
        this(username, accountId, null);
    }

    public UserAccount(final String username, final String accountId, final String emailAddress) {
        this.username = username;
        this.accountId = accountId;
        this.emailAddress = emailAddress;
    }

    public String getUsername() {
        return username;
    }

    public String getAccountId() {
        return accountId;
    }

    public String getEmailAddress() {
        return emailAddress;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        // Uses a getClass comparison rather than instanceof, so an instance of a subclass never
        // equals a UserAccount.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        final UserAccount that = (UserAccount) o;
        // All three fields are compared null-safely, so an account that has an email is not equal
        // to one with the same username and id but no email.
        return Objects.equals(username, that.username)
                && Objects.equals(accountId, that.accountId)
                && Objects.equals(emailAddress, that.emailAddress);
    }

    @Override
    public int hashCode() {
        // Hashes the same three fields that equals compares, which keeps the hash codes of equal
        // accounts equal, as hash-based collections require.
        return Objects.hash(username, accountId, emailAddress);
    }
}
