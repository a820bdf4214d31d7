/*
 * Defines the brand data domain's codes 100 to 108. Four constructors cover each mix of an
 * optional description and an optional underlying error, all fixed to this domain.
 */
package com.belsavik.justride.sdk.error.brand_data;

import com.belsavik.justride.sdk.error.Error;

/**
 * Errors of loading brand data (brand, stations, products and fares), in the "brand_data" domain.
 */
public class BrandDataError extends Error {

    public static final String DOMAIN_BRAND_DATA = "brand_data";

    /**
     * Codes 100 to 102 concern the whole cache, 103 the brand, 104 to 106 stations, and 107 and
     * 108 the request mode and endpoint; they are unique only inside this domain.
     */
    public static final int CODE_FAILED_LOADING_CACHE_FROM_NETWORK = 100;
    public static final int CODE_FAILED_LOADING_CACHE_FROM_STORAGE = 101;
    public static final int CODE_FAILED_UPDATING_CACHE = 102;
    public static final int CODE_FAILED_LOADING_BRAND_FROM_NETWORK = 103;
    public static final int CODE_STATIONS_DATA_NOT_LOADED = 104;
    public static final int CODE_NO_STATION_FOR_ID = 105;
    public static final int CODE_EMPTY_STATIONS_RESPONSE = 106;
    public static final int CODE_UNKNOWN_GET_BRAND_DATA_MODE = 107;
    public static final int CODE_UNSUPPORTED_BRAND_DATA_ENDPOINT = 108;

    public BrandDataError(final Integer code) {
        super(DOMAIN_BRAND_DATA, code);
    }

    public BrandDataError(final Integer code, final Error underlyingError) {
        super(DOMAIN_BRAND_DATA, code, underlyingError);
    }

    public BrandDataError(final Integer code, final String description) {
        super(DOMAIN_BRAND_DATA, code, description);
    }

    public BrandDataError(final Integer code, final String description, final Error underlyingError) {
        super(DOMAIN_BRAND_DATA, code, description, underlyingError);
    }
}
