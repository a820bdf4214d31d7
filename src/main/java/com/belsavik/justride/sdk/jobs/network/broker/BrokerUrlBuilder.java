/*
 * Builds a broker REST URL from a hostname, a brand id and a path, using https or http depending
 * on the encryption flag. The setters return the builder so calls can be chained, and all three
 * strings must be set before build is called.
 */
package com.belsavik.justride.sdk.jobs.network.broker;

import unnamed.Preconditions2;
import unnamed.JsonUtils;

public class BrokerUrlBuilder {
    /**
     * Defaults to true, so URLs use https unless setEncryption(false) is called.
     */
    private boolean encryptionEnabled = true;
    private String hostname;
    private String brandId;
    private String path;

    public BrokerUrlBuilder() {
    }

    public String build() {
        final String protocol = encryptionEnabled ? "https" : "http";

        // Each missing field is reported through Preconditions2.fail. If that call returns, build
        // gives null instead of a URL.
        if (hostname == null) {
            Preconditions2.fail("hostname cannot be null");
            return null;
        }
        if (brandId == null) {
            Preconditions2.fail("brandId cannot be null");
            return null;
        }
        if (path == null) {
            Preconditions2.fail("path cannot be null");
            return null;
        }
        final StringBuilder urlBuilder = JsonUtils.newBuilder(protocol, "://");
        urlBuilder.append(hostname);
        urlBuilder.append("/edge/broker/enc/rest/V3.5/");
        urlBuilder.append(brandId);
        // A separating slash is added only when the path lacks one. For example, brand "b" with
        // path "tickets" or "/tickets" both end in "/edge/broker/enc/rest/V3.5/b/tickets".
        if (!path.startsWith("/")) {
            urlBuilder.append("/");
        }
        urlBuilder.append(path);

        return urlBuilder.toString();
    }

    public BrokerUrlBuilder setBrandId(final String brandId) {
        this.brandId = brandId;
        return this;
    }

    public BrokerUrlBuilder setEncryption(final boolean encryptionEnabled) {
        this.encryptionEnabled = encryptionEnabled;
        return this;
    }

    public BrokerUrlBuilder setHostname(final String hostname) {
        this.hostname = hostname;
        return this;
    }

    public BrokerUrlBuilder setPath(final String path) {
        this.path = path;
        return this;
    }

}
