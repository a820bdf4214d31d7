// Stand-in for the Intercom SDK: io.intercom.android.sdk.blocks.StyleType, where blocks are shown. There is no Intercom service here, so none arrives from one; it is a plain value.
package io.intercom.android.sdk.blocks;

public enum StyleType {
    ADMIN,
    USER,
    CHAT_FULL,
    POST,
    PREVIEW,
    CAROUSEL
}
