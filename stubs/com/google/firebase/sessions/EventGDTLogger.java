// Stand-in for com.google.firebase.sessions.EventGDTLogger, which encodes session events for the data transport.
// Nothing is reported here, so the encoder built files call (under its minified name) gives no bytes.
package com.google.firebase.sessions;

public final class EventGDTLogger {
    public static byte[] a(EventGDTLogger logger, SessionEvent event) {
        return new byte[0];
    }
}
