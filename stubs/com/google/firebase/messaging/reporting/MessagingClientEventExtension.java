// Stand-in for Firebase Messaging's MessagingClientEventExtension (the message-delivery report logged
// through datatransport): it holds the report as its encoded bytes and gives them back.
package com.google.firebase.messaging.reporting;

public final class MessagingClientEventExtension {
    private final byte[] encoded;

    public MessagingClientEventExtension(byte[] encoded) {
        this.encoded = encoded.clone();
    }

    public byte[] toByteArray() {
        return encoded.clone();
    }
}
