package com.belsavik.justride.sdk.models.account;

import com.belsavik.justride.sdk.internal.models.account.AdditionalInfo;

/**
 * Tells a rider whose account is on another device which device that is and how many device
 * changes are left. An external login also carries the id token to retry with.
 */
public class DeviceSwitchInformation {

    private final String assignedDeviceName;
    private final Integer remainingChanges;
    private final Integer nextChangeAvailableInDays;
    private final String idToken;

    public DeviceSwitchInformation(final AdditionalInfo additionalInfo) {
        this(additionalInfo.getAssignedDeviceName(), additionalInfo.getRemainingChanges(),
                additionalInfo.getNextChangeAvailableInDays(), null);
    }

    public DeviceSwitchInformation(final String assignedDeviceName,
                                   final Integer remainingChanges,
                                   final Integer nextChangeAvailableInDays,
                                   final String idToken) {
        this.assignedDeviceName = assignedDeviceName;
        this.remainingChanges = remainingChanges;
        this.nextChangeAvailableInDays = nextChangeAvailableInDays;
        this.idToken = idToken;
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

    public String getIdToken() {
        return idToken;
    }
}
