package com.belsavik.justride.sdk.models.abt;

/**
 * One token (a barcode or a smart card) registered to the signed-in account: its media type and
 * whether it may be used for travel.
 */
public final class AccountToken {
    private final String mediaType;
    private final String travelEligibility;

    public AccountToken(final String mediaType, final String travelEligibility) {
        this.mediaType = mediaType;
        this.travelEligibility = travelEligibility;
    }

    public String getMediaType() {
        return mediaType;
    }

    public String getTravelEligibility() {
        return travelEligibility;
    }
}
