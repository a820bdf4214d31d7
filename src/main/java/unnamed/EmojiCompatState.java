package unnamed;

import android.graphics.Typeface;

import androidx.emoji2.text.flatbuffer.MetadataList;

/**
 * The loaded emoji font: its typeface and the metadata table read from the same file.
 */
public final class EmojiCompatState {
    public final Typeface typeface;
    public final MetadataList metadataList;

    public EmojiCompatState(Typeface typeface, MetadataList metadataList) {
        this.typeface = typeface;
        this.metadataList = metadataList;
    }
}
