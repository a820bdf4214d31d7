package com.belsavik.justride.sdk.jobs.network;

import com.belsavik.justride.sdk.error.Error;

/**
 * Turns the error of an HTTP request into the calling feature's domain: a lost connection
 * becomes its network error, anything else its unexpected error, with the original attached.
 */
public class HttpErrorMapper {

    private final String domain;

    private HttpErrorMapper(final String domain) {
        this.domain = domain;
    }

    public Error mapError(final Error error) {
        if (error.isNetworkConnectivityError()) {
            return new Error(domain, Error.CODE_UNDERLYING_NETWORK_ERROR, Error.DESCRIPTION_UNDERLYING_NETWORK_ERROR, error);
        }
        return new Error(domain, Error.CODE_UNEXPECTED_ERROR, Error.DESCRIPTION_UNEXPECTED_ERROR, error);
    }

    public static class Builder {

        private final String domain;

        public Builder(final String domain) {
            this.domain = domain;
        }

        public HttpErrorMapper build() {
            return new HttpErrorMapper(domain);
        }
    }
}
