package com.belsavik.justride.sdk.internal.models.token;

/**
 * The broker's answer to a {@link TokensRequest}: a body holding the token, or no body.
 */
public class TokensResponse {

    private final Body body;

    public TokensResponse(final Body body) {
        this.body = body;
    }

    public Body getBody() {
        return body;
    }

    /**
     * The response body: the token string.
     */
    public static class Body {

        private final String token;

        public Body(final String token) {
            this.token = token;
        }

        public String getToken() {
            return token;
        }
    }
}
