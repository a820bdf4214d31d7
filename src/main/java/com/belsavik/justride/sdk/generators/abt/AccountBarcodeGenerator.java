package com.belsavik.justride.sdk.generators.abt;

import com.belsavik.justride.sdk.error.Error;

/**
 * Makes the payload of the account's barcode token, which the gate reads in place of a ticket.
 */
public interface AccountBarcodeGenerator {

    Result generatePayload();

    /**
     * The payload, or the error that prevented it.
     */
    final class Result {
        private final String payload;
        private final Error error;

        public Result(final String payload, final Error error) {
            this.payload = payload;
            this.error = error;
        }

        public String getPayload() {
            return payload;
        }

        public Error getError() {
            return error;
        }

        public boolean hasFailed() {
            return error != null;
        }
    }
}
