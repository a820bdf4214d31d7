package com.belsavik.justride.sdk.internal.models.config;

import java.util.List;

/**
 * The configuration an SDK instance is built from: which brand it serves, on which environment
 * and host, and the brand's local settings.
 */
public class SdkConfiguration {

    private final String brandId;
    private final String brandName;
    private final String environment;
    private final String hostname;
    private final String countryCode;
    private final String timeZone;
    private final String partner;
    private final List<String> certificatePins;
    private final List<String> apiEntitlements;
    // Read from the configuration's JSON only; absent, payment data is sent encrypted.
    private Boolean encryptionEnabled;

    public SdkConfiguration(final String brandId,
                            final String brandName,
                            final String environment,
                            final String hostname,
                            final String countryCode,
                            final String timeZone,
                            final String partner,
                            final List<String> certificatePins,
                            final List<String> apiEntitlements) {
        this.brandId = brandId;
        this.brandName = brandName;
        this.environment = environment;
        this.hostname = hostname;
        this.countryCode = countryCode;
        this.timeZone = timeZone;
        this.partner = partner;
        this.certificatePins = certificatePins;
        this.apiEntitlements = apiEntitlements;
    }

    public String getBrandId() {
        return brandId;
    }

    public String getBrandName() {
        return brandName;
    }

    public String getEnvironment() {
        return environment;
    }

    public String getHostname() {
        return hostname;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getTimeZone() {
        return timeZone;
    }

    public String getPartner() {
        return partner;
    }

    public List<String> getCertificatePins() {
        return certificatePins;
    }

    /**
     * The names of the server features this brand may use.
     */
    public List<String> getApiEntitlements() {
        return apiEntitlements;
    }

    /**
     * Whether purchases send payment data encrypted: on unless the configuration turns it off.
     */
    public boolean isEncryptionEnabled() {
        return encryptionEnabled == null || encryptionEnabled;
    }
}
