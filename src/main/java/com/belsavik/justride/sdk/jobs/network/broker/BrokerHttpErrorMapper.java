/*
 * Works in the same three steps as HttpErrorMapper: the registered broker mappings in the order
 * added, then the connectivity check, then a catch-all in the builder's domain.
 * Builder.addErrorMapping gathers mappings, and build gives the mapper its own copy, so adding to
 * the builder afterwards leaves a built mapper unchanged. Each returned error wraps the incoming
 * one as its cause.
 */
package com.belsavik.justride.sdk.jobs.network.broker;

import com.belsavik.justride.sdk.error.Error;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns an error of a broker request into an error of the calling feature's domain: a broker
 * error found anywhere in the chain maps to the feature error registered for it; a lost
 * connection, or anything else, becomes the feature domain's network or unexpected error.
 */
public class BrokerHttpErrorMapper {

    /**
     * Domain of the fallback errors only; a matched mapping supplies its own.
     */
    private final String domain;
    private final List<Mapping> mappings;

    private BrokerHttpErrorMapper(final String domain, final List<Mapping> mappings) {
        this.domain = domain;
        this.mappings = mappings;
    }

    public Error mapError(final Error error) {
        // Mappings are tried in the order added, and the first whose broker domain and code the
        // error contains decides the result.
        for (final Mapping mapping : mappings) {
            if (error.containsError(mapping.brokerDomain, mapping.brokerCode)) {
                return new Error(mapping.domain, mapping.code, mapping.description, error);
            }
        }
        // Reached only when no mapping matched, so a mapping for a broker error outranks the
        // connectivity classification.
        if (error.isNetworkConnectivityError()) {
            return new Error(domain, Error.CODE_UNDERLYING_NETWORK_ERROR, Error.DESCRIPTION_UNDERLYING_NETWORK_ERROR, error);
        }
        return new Error(domain, Error.CODE_UNEXPECTED_ERROR, Error.DESCRIPTION_UNEXPECTED_ERROR, error);
    }

    private static final class Mapping {
        private final String brokerDomain;
        private final int brokerCode;
        private final String domain;
        private final int code;
        private final String description;

        private Mapping(final String brokerDomain, final int brokerCode, final String domain, final int code, final String description) {
            this.brokerDomain = brokerDomain;
            this.brokerCode = brokerCode;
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
         * brokerDomain and brokerCode select the error to look for; domain, code and description
         * make up the error returned in its place.
         */
        public Builder addErrorMapping(final String brokerDomain, final int brokerCode,
                                       final String domain, final int code, final String description) {
            mappings.add(new Mapping(brokerDomain, brokerCode, domain, code, description));
            return this;
        }

        public BrokerHttpErrorMapper build() {
            return new BrokerHttpErrorMapper(domain, new ArrayList<>(mappings));
        }
    }
}
