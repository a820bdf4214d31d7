package com.belsavik.justride.sdk.jobs.config;

/**
 * Prefixes a name with the brand id, so files and keys of different brands never share a name.
 */
public class PrependBrandFunction {

    private final String brandId;

    public PrependBrandFunction(final String brandId) {
        this.brandId = brandId;
    }

    public String apply(final String name) {
        return brandId + "_" + name;
    }
}
