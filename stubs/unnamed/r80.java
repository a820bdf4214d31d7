// Stand-in for Compose foundation's remembered MutableInteractionSource under the obfuscated holder r80
// that lowered Java calls when its slot is still empty: g makes a new source and keeps it at the
// composer's current slot. a is a helper of media3's MPEG audio header that the same holder carries.
package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;

public final class r80 {
    private r80() {
    }

    public static MutableInteractionSource g(Composer composer) {
        return InteractionSources.rememberNew(composer);
    }

    /** The frame size of an MPEG audio frame: a * b / c + d (coefficient, bitrate, sample rate, padding). */
    public static int a(int a, int b, int c, int d) {
        return a * b / c + d;
    }
}
