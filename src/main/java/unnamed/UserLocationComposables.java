/*
 * Composes the user location row: a Row in the given modifier, laid out from the start and centred
 * vertically, holding the text drawn by SmartStringViews.smartText. Each argument's change state
 * is folded into dirty bits so the body runs only when something changed, and the end of the
 * restart group registers a RenderLambda that composes the row again with the same arguments.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowColumnKt;
import androidx.compose.ui.Alignment;

import com.calvalio.droid.shared.model.cpp.SmartString;
import com.calvalio.droid.shared.model.cpp.UserLocation;
import com.calvalio.droid.shared.ui.SmartStringViews;

import kotlin.Unit;

/** The user location row, in its lowered form. */
public final class UserLocationComposables {
    private UserLocationComposables() {
    }

    /**
     * The row's text in words, in a row in the modifier; the location itself holds no words and its
     * marker is not drawn. Restarts through RenderLambda's last variant (29).
     */
    public static final void renderUserLocation(final UserLocation location, final SmartString text, final boolean isDarkMode,
            final Modifier3 modifier, Composer composer, final int changed) {
        final Composer restartComposer = composer.startRestartGroup(-301446270);
        int dirty = changed;
        // Each argument has a three-bit slot in changed (location 6, text 48, isDarkMode 384,
        // modifier 3072). When the caller left a slot empty, the composer is asked and writes 4
        // for changed or 2 for unchanged (32/16, 256/128 and 2048/1024 for the later slots).
        if ((changed & 6) == 0) {
            dirty |= restartComposer.changed(location) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            dirty |= restartComposer.changed(text) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= restartComposer.changedBoolean(isDarkMode) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= restartComposer.changed(modifier) ? 2048 : 1024;
        }
        // If changed is 0 and no argument changed, dirty is 2+16+128+1024 = 1170, so dirty & 1171
        // equals 1170 and the body is skipped; bit 0 forces it to run.
        if (restartComposer.shouldExecute(dirty & 1, (dirty & 1171) != 1170)) {
            RowColumnKt.Row(modifier, Arrangement.INSTANCE.getStart(), Alignment.Companion.getCenterVertically(), scope -> {
                SmartStringViews.smartText(text, null, null, false, null, 0, true, Integer.MAX_VALUE, 1, restartComposer, 0, 0, 0);
                return Unit.INSTANCE;
            });
        } else {
            restartComposer.skipToGroupEnd();
        }
        ComposeScopeUpdate scope = restartComposer.endRestartGroup();
        if (scope != null) {
            // The original changed value goes in, not dirty.
            scope.updateScope(new RenderLambda(location, text, modifier, isDarkMode, changed, (byte) 29));
        }
    }
}
