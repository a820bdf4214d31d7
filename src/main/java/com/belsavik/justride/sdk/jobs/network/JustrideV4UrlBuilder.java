package com.belsavik.justride.sdk.jobs.network;

import unnamed.Preconditions2;

public class JustrideV4UrlBuilder {

    private String brandId;
    private String hostname;
    private String path;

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

        return "https://" + hostname + "/api/v4/" + brandId + path;
    }

    public JustrideV4UrlBuilder setBrandId(String brandId) {
        this.brandId = brandId;
        return this;
    }

    public JustrideV4UrlBuilder setHostname(String hostname) {
        this.hostname = hostname;
        return this;
    }

    public JustrideV4UrlBuilder setPath(String path) {
        // The leading slash is added here, so oauth2/token and /oauth2/token build the same URL.
        // Because startsWith is called first, a null path fails at this call.
        if (!path.startsWith("/")) {
            path = "/" + path;
        }
        this.path = path;
        return this;
    }

}
