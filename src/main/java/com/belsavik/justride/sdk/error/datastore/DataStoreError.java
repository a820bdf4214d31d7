package com.belsavik.justride.sdk.error.datastore;

import com.belsavik.justride.sdk.error.Error;

/**
 * A concrete extension of {@link Error} for failures of requests to the data store; the cause is
 * kept as the underlying error.
 */
public class DataStoreError extends Error {

    public static final String DOMAIN_DATA_STORE = "data_store";

    public DataStoreError(final int code, final Error underlyingError) {
        super(DOMAIN_DATA_STORE, code, underlyingError);
    }
}
