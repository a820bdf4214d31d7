/*
 * Immutable details about the device an account is bound to: that device's name, how many device
 * changes remain, and the days until the next change is allowed.
 */
package com.belsavik.justride.sdk.internal.models.account;

/**
 * What the server adds to a login refused because the account is on another device.
 */
public class AdditionalInfo {

    private final String assignedDeviceName;
    /**
     * Boxed Integers let a missing count stay null instead of reading as 0.
     */
    private final Integer remainingChanges;
    private final Integer nextChangeAvailableInDays;

    public AdditionalInfo(final String assignedDeviceName,
                          final Integer remainingChanges,
                          final Integer nextChangeAvailableInDays) {
        this.assignedDeviceName = assignedDeviceName;
        this.remainingChanges = remainingChanges;
        this.nextChangeAvailableInDays = nextChangeAvailableInDays;
    }

    public String getAssignedDeviceName() {
        return assignedDeviceName;
    }

    public Integer getRemainingChanges() {
        return remainingChanges;
    }

    public Integer getNextChangeAvailableInDays() {
        return nextChangeAvailableInDays;
    }
}
