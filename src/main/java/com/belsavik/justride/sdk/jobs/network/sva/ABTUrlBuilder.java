/*
 * Assembles an HTTPS URL for an SVA resource from four fields set through chained setters, and
 * checks that every field is set only when build() is called.
 */
package com.belsavik.justride.sdk.jobs.network.sva;

public class ABTUrlBuilder {

    private String hostname;
    private String brandId;
    private String svaId;
    private String path;

    public String build() {

        // Fields are checked in the order hostname, brandId, svaId, path; the first null found
        // throws a RuntimeException.
        if (hostname == null) {
            throw new RuntimeException("hostname cannot be null");
        }

        if (brandId == null) {
            throw new RuntimeException("brandId cannot be null");
        }

        if (svaId == null) {
            throw new RuntimeException("svaId cannot be null");
        }

        if (path == null) {
            throw new RuntimeException("path cannot be null");
        }

        StringBuilder stringBuilder = new StringBuilder();

        // The protocol
        stringBuilder.append("https://");

        // The base of the URL
        stringBuilder.append(hostname);
        stringBuilder.append("/edge/eta/internal/v1/");
        stringBuilder.append(brandId);
        stringBuilder.append("/sva/");
        stringBuilder.append(svaId);

        // The final path of the URL
        if (!path.startsWith("/")) {
            stringBuilder.append("/");
        }
        stringBuilder.append(path);

        return stringBuilder.toString();
    }

    /**
     * Setters store the value without checking it and return this so calls can be chained.
     */
    public ABTUrlBuilder setBrandId(String brandId) {
        this.brandId = brandId;
        return this;
    }

    public ABTUrlBuilder setHostname(String hostname) {
        this.hostname = hostname;
        return this;
    }

    public ABTUrlBuilder setPath(String path) {
        this.path = path;
        return this;
    }

    public ABTUrlBuilder setSvaId(String svaId) {
        this.svaId = svaId;
        return this;
    }
}
