package com.belsavik.justride.sdk.models.abt;

import java.util.List;

/**
 * The tokens (cards and barcodes) registered to the signed-in account.
 */
public final class AccountTokensInfo {
    private final List<Object> tokens;

    public AccountTokensInfo(final List<Object> tokens) {
        this.tokens = tokens;
    }

    public List<Object> getTokens() {
        return tokens;
    }
}
