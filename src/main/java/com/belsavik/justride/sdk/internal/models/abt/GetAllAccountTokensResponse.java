/*
 * Holds the account tokens returned by a get-all-tokens call, with value equality. Two responses
 * are equal when their token lists are equal, and hashCode comes from the same list, so equals and
 * hashCode stay consistent.
 */
package com.belsavik.justride.sdk.internal.models.abt;

import com.belsavik.justride.sdk.models.abt.AccountToken;

import java.util.List;
import java.util.Objects;

public class GetAllAccountTokensResponse {
    private final List<AccountToken> tokens;

    public GetAllAccountTokensResponse(List<AccountToken> tokens) {
        this.tokens = tokens;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || GetAllAccountTokensResponse.class != o.getClass()) return false;
        GetAllAccountTokensResponse that = (GetAllAccountTokensResponse) o;
        return Objects.equals(tokens, that.tokens);
    }

    public List<AccountToken> getTokens() {
        return tokens;
    }

    @Override
    public int hashCode() {
        return Objects.hash(tokens);
    }
}
