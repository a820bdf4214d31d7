package com.belsavik.justride.sdk.jobs.network.brand_data;

/**
 * The brand data the data store serves: each one's path under the brand and the version of the
 * data store API that serves it.
 */
public enum BrandDataEndpoint {

    STATIONS("stations", "1"),
    BRAND("brand", "1"),
    AUTOLOAD("autoload", "1"),
    FARE_BLOCKS("fare-blocks", "1");

    private final String path;
    private final String version;

    BrandDataEndpoint(final String path, final String version) {
        this.path = path;
        this.version = version;
    }

    public String getPath() {
        return path;
    }

    public String getVersion() {
        return version;
    }
}
