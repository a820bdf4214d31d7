package com.belsavik.justride.sdk.internal.models.storedvalue;

import java.util.List;

/**
 * The AEG service's answer to the autoloads of an account: the account's autoloads, none when it
 * has none.
 */
public class GetAutoloadsResponse {

    private final List<AutoloadInternal> autoloads;

    public GetAutoloadsResponse(final List<AutoloadInternal> autoloads) {
        this.autoloads = autoloads;
    }

    public List<AutoloadInternal> getAutoloads() {
        return autoloads;
    }
}
