package com.belsavik.justride.sdk.jobs.network;

/**
 * Values the SDK's HTTP jobs share.
 */
public final class NetworkConstants {

    /** The body of a request that sends none. */
    public static final byte[] EMPTY_REQUEST_BODY = new byte[0];

    private NetworkConstants() {
    }
}
