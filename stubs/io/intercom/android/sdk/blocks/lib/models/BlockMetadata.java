// Stand-in for the Intercom SDK: io.intercom.android.sdk.blocks.lib.models.BlockMetadata, where a block stands in its part. There is no Intercom service here, so none arrives from one; it is a plain value.
package io.intercom.android.sdk.blocks.lib.models;

public final class BlockMetadata {
}
