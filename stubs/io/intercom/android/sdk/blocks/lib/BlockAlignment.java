// Stand-in for the Intercom SDK: io.intercom.android.sdk.blocks.lib.BlockAlignment. There is no Intercom service here, so none arrives from one; it is a plain value.
package io.intercom.android.sdk.blocks.lib;

public enum BlockAlignment {
    LEFT,
    CENTER,
    RIGHT
}
