package com.belsavik.justride.sdk.models.storedvalue;

import com.belsavik.justride.sdk.models.ticket.Price;

/**
 * The rider's stored value: its balance and the account's health status.
 */
public class StoredValueInfo {

    private final Price balance;
    private final String healthStatus;

    public StoredValueInfo(final Price balance,
            final String healthStatus) {
        this.balance = balance;
        this.healthStatus = healthStatus;
    }

    public Price getBalance() {
        return balance;
    }

    public String getHealthStatus() {
        return healthStatus;
    }
}
