// Stand-in for com.google.android.datatransport.runtime.firebase.transport.LogEventDropped: the
// reasons the transport records for dropped events, each with its wire number.
package com.google.android.datatransport.runtime.firebase.transport;

public final class LogEventDropped {

    private LogEventDropped() {
    }

    public enum Reason {
        REASON_UNKNOWN(0),
        MESSAGE_TOO_OLD(1),
        CACHE_FULL(2),
        PAYLOAD_TOO_BIG(3),
        MAX_RETRIES_REACHED(4),
        INVALID_PAYLOD(5),
        SERVER_ERROR(6);

        private final int number;

        Reason(final int number) {
            this.number = number;
        }

        public int getNumber() {
            return number;
        }
    }
}
