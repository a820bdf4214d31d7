/*
 * Maps an Error from an HTTP job into a feature's error domain in three tiers: registered mappings
 * first, in the order added, then network connectivity, then a catch-all. The Builder gathers
 * mappings, and build hands the mapper its own copy of the list, so a built mapper never changes.
 * Every returned error carries the incoming one as its cause, so the chain it was matched in stays
 * reachable.
 */
package com.belsavik.justride.sdk.jobs.network;

import com.belsavik.justride.sdk.error.Error;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns the error of an HTTP request into the calling feature's domain: an error found in the chain
 * maps to the feature error registered for it (as BrokerHttpErrorMapper's mappings), a lost
 * connection becomes its network error, anything else its unexpected error, with the original attached.
 */
public class HttpErrorMapper {

    /**
     * The builder's domain. Only the connectivity and catch-all errors use it; a mapped error
     * takes its mapping's own domain.
     */
    private final String domain;
    private final List<Mapping> mappings;

    private HttpErrorMapper(final String domain, final List<Mapping> mappings) {
        this.domain = domain;
        this.mappings = mappings;
    }

    public Error mapError(final Error error) {
        // The first mapping whose domain and code appear in the error wins. With mappings for A/1
        // and then B/2, and both present, A/1's error is returned.
        for (final Mapping mapping : mappings) {
            if (error.containsError(mapping.errorDomain, mapping.errorCode)) {
                return new Error(mapping.domain, mapping.code, mapping.description, error);
            }
        }
        // Checked only after every mapping missed, so a registered mapping beats the network
        // classification.
        if (error.isNetworkConnectivityError()) {
            return new Error(domain, Error.CODE_UNDERLYING_NETWORK_ERROR, Error.DESCRIPTION_UNDERLYING_NETWORK_ERROR, error);
        }
        return new Error(domain, Error.CODE_UNEXPECTED_ERROR, Error.DESCRIPTION_UNEXPECTED_ERROR, error);
    }

    private static final class Mapping {
        private final String errorDomain;
        private final int errorCode;
        private final String domain;
        private final int code;
        private final String description;

        private Mapping(final String errorDomain, final int errorCode, final String domain, final int code, final String description) {
            this.errorDomain = errorDomain;
            this.errorCode = errorCode;
            this.domain = domain;
            this.code = code;
            this.description = description;
        }
    }

    public static class Builder {

        private final String domain;
        private final List<Mapping> mappings = new ArrayList<>();

        public Builder(final String domain) {
            this.domain = domain;
        }

        /**
         * This domain names the resulting error and may differ from the builder's domain. The
         * method returns the builder for chaining.
         */
        public Builder addErrorMapping(final String errorDomain, final int errorCode,
                                       final String domain, final int code, final String description) {
            mappings.add(new Mapping(errorDomain, errorCode, domain, code, description));
            return this;
        }

        public HttpErrorMapper build() {
            return new HttpErrorMapper(domain, new ArrayList<>(mappings));
        }
    }
}
