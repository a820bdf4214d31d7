package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowColumnKt;
import androidx.compose.ui.Alignment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sydeto.java.src.RoyaleAvatar;

/** The Royale avatar, in its lowered form. */
public final class RoyaleAvatarComposables {
    private RoyaleAvatarComposables() {
    }

    /**
     * The Royale avatar in words: its emoji, in the content modifier inside the modifier. The crown,
     * rays and the two flags, three ints and two floats after the content modifier (the subscription
     * screen passes true, false, 0, 0, 0, 0, 0 with the defaults mask) are not drawn or used.
     */
    public static final void RoyaleAvatar(final RoyaleAvatar avatar, final boolean isDarkMode, final Modifier3 modifier, final Modifier3 contentModifier,
            final boolean flag1, final boolean flag2, final float float1, final int int1, final int int2, final int int3, final float float2,
            final float float3, Composer composer, final int changed, final int changed1, final int defaults) {
        final Composer restartComposer = composer.startRestartGroup(-1503867126);
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty |= restartComposer.changed(avatar) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            dirty |= restartComposer.changedBoolean(isDarkMode) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= restartComposer.changed(modifier) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= restartComposer.changed(contentModifier) ? 2048 : 1024;
        }
        if (restartComposer.shouldExecute(dirty & 1, (dirty & 1171) != 1170)) {
            RowColumnKt.Row(modifier, Arrangement.INSTANCE.getCenter(), Alignment.Companion.getCenterVertically(), scope -> {
                Texts.text(avatar.getEmoji(), contentModifier, 0L, 0L, null, 0L, null, 0L, 0, true, Integer.MAX_VALUE, 1, null, null, restartComposer, 0, 0, 0);
                return Unit.INSTANCE;
            });
        } else {
            restartComposer.skipToGroupEnd();
        }
        ComposeScopeUpdate scope = restartComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((Function2<Object, Object, Object>) (nextComposer, force) -> {
                RoyaleAvatar(avatar, isDarkMode, modifier, contentModifier, flag1, flag2, float1, int1, int2, int3, float2, float3,
                        (Composer) nextComposer, changed | 1, changed1, defaults);
                return Unit.INSTANCE;
            });
        }
    }
}
