package com.belsavik.justride.sdk.models.purchase;

import java.io.Serializable;
import java.util.Objects;

/**
 * Who a payment is made for: the app's id for this installation and, when signed in, the
 * rider's account id.
 */
public class UserIdentity implements Serializable {

    private final String appId;
    private final String accountId;

    public UserIdentity(final String appId, final String accountId) {
        this.appId = appId;
        this.accountId = accountId;
    }

    public String getAppId() {
        return appId;
    }

    public String getAccountId() {
        return accountId;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        final UserIdentity that = (UserIdentity) o;
        return Objects.equals(appId, that.appId) && Objects.equals(accountId, that.accountId);
    }

    @Override
    public int hashCode() {
        return Objects.hash(appId, accountId);
    }
}
