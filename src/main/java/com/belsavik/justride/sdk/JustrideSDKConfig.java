/*
 * Holds the brand ID, environment and hostname, fixed at construction and exposed only through
 * getters; the constructor checks none of them, so a null argument is handed back unchanged by its
 * getter.
 */
package com.belsavik.justride.sdk;

/**
 * The brand, environment and host an SDK instance was configured with.
 */
public class JustrideSDKConfig {

    private final String brandId;
    private final String environment;
    private final String hostname;

    public JustrideSDKConfig(final String brandId, final String environment, final String hostname) {
        this.brandId = brandId;
        this.environment = environment;
        this.hostname = hostname;
    }

    public String getBrandId() {
        return brandId;
    }

    public String getEnvironment() {
        return environment;
    }

    public String getHostname() {
        return hostname;
    }
}
