/*
 * Wraps one picked media file so that two items are equal, and hash alike, just when their media
 * values are equal under Objects.equals.
 */
package unnamed;

import io.intercom.android.sdk.m5.upload.data.MediaData;

/** One picked file of a survey's media answer. */
public final class MediaItem {
    public final MediaData.Media media;

    public MediaItem(MediaData.Media media) {
        this.media = media;
    }

    @Override
    public boolean equals(Object other) {
        // A null media equals only another item's null media.
        return other instanceof MediaItem && java.util.Objects.equals(((MediaItem) other).media, this.media);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(this.media);
    }
}
