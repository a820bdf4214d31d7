package com.calvalio.droid.shared.model.cpp;

import java.io.Serializable;

/**
 * How to sign in to a rideshare service, as the native engine gives it for the auth dialog: the
 * dialog's texts and logo, the promo code to offer, the sign-in and sign-up addresses, and the
 * service's name and colour.
 */
public class RideshareAuthConfig implements Serializable {
    private final SharingSystemIdentifier systemIdentifier;
    private final String serviceName;
    private final String title;
    private final String message;
    private final String logo;
    private final String promoCode;
    private final String signInUrl;
    private final String signUpUrl;
    private final int color;

    public RideshareAuthConfig(SharingSystemIdentifier systemIdentifier, String serviceName, String title, String message, String logo, String promoCode, String signInUrl, String signUpUrl, int color) {
        this.systemIdentifier = systemIdentifier;
        this.serviceName = serviceName;
        this.title = title;
        this.message = message;
        this.logo = logo;
        this.promoCode = promoCode;
        this.signInUrl = signInUrl;
        this.signUpUrl = signUpUrl;
        this.color = color;
    }

    public SharingSystemIdentifier getSystemIdentifier() {
        return systemIdentifier;
    }

    public String getServiceName() {
        return serviceName;
    }

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }

    public String getLogo() {
        return logo;
    }

    public String getPromoCode() {
        return promoCode;
    }

    public String getSignInUrl() {
        return signInUrl;
    }

    public String getSignUpUrl() {
        return signUpUrl;
    }

    public int getColor() {
        return color;
    }
}
