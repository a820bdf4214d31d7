/*
 * Pairs a message block with a flag saying whether it is a video. Equality, hashing and `toString`
 * all use both values.
 */
package unnamed;

import io.intercom.android.sdk.blocks.lib.models.Block;

public final class MediaItem2 {
    public final Block block;
    public final boolean isVideo;

    public MediaItem2(Block block, boolean isVideo) {
        // The block must be non-null because `hashCode` calls it directly.
        block.getClass();
        this.block = block;
        this.isVideo = isVideo;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof MediaItem2) {
                MediaItem2 mediaItem = (MediaItem2) obj;
                if (ObjectUtils.areEqual(this.block, mediaItem.block) && this.isVideo == mediaItem.isVideo) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is 31 times the block's hash plus the flag's hash. Equal items therefore hash
        // equally.
        int hash = this.block.hashCode() * 31;
        return Boolean.hashCode(this.isVideo) + hash;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("MediaItem(block=").append(this.block).append(", isVideo=");
        return BoolStrings.appendAndFinish(sb, this.isVideo, ')');
    }
}
