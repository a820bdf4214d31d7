package com.belsavik.justride.sdk.jobs.network.aeg;

import unnamed.Preconditions2;

public class AEGUrlBuilder {

    private String brandId;
    private String hostname;
    private String path;

    /**
     * hostname, brandId and path are each required. A missing one goes to Preconditions2.fail and,
     * if that returns, build yields null.
     */
    public String build() {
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
        final StringBuilder sb = new StringBuilder();
        sb.append("https://")
                .append(hostname)
                .append("/edge/v4/")
                .append(brandId);
        if (!path.startsWith("/")) {
            sb.append("/");
        }
        sb.append(path);
        return sb.toString();
    }

    public AEGUrlBuilder setBrandId(String brandId) {
        this.brandId = brandId;
        return this;
    }

    public AEGUrlBuilder setHostname(String hostname) {
        this.hostname = hostname;
        return this;
    }

    public AEGUrlBuilder setPath(String path) {
        this.path = path;
        return this;
    }
}
