// Stand-in for Compose foundation's remembered MutableInteractionSource under the obfuscated holder r80
// that lowered Java calls when its slot is still empty: g makes a new source and keeps it at the
// composer's current slot.
package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;

public final class r80 {
    private r80() {
    }

    public static MutableInteractionSource g(Composer composer) {
        return InteractionSources.rememberNew(composer);
    }
}
