package unnamed;

import androidx.compose.foundation.layout.PaddingValues;

import sydeto.java.src.Padding;

/** The padding a background without its own padding gets: none on any side. */
public final class DefaultPadding {
    public static final PaddingValues DEFAULT = BackgroundShapesKt.toPaddingValues(new Padding(0, 0, 0, 0));

    private DefaultPadding() {
    }
}
