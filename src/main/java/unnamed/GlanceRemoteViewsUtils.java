package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowColumnKt;
import androidx.compose.ui.Alignment;

import java.util.ArrayList;

import kotlin.Unit;

import sydeto.java.src.ProfileFloatingImageLayoutEnum;

/** The profile tiles' floating images, in their lowered form. */
public final class GlanceRemoteViewsUtils {
    private GlanceRemoteViewsUtils() {
    }

    /**
     * The floating images of a profile tile, laid out for the tile's layout: a row in the modifier
     * whose images hold no words and are not drawn. Restarts through RenderLambda variant 22.
     */
    public static final void renderFloatingImages(final ArrayList images, final ProfileFloatingImageLayoutEnum layout, final boolean isDarkMode,
            final Modifier3 modifier, Composer composer, final int changed) {
        final Composer restartComposer = composer.startRestartGroup(-855320146);
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty |= restartComposer.changedInstance(images) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            dirty |= restartComposer.changed(layout) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= restartComposer.changedBoolean(isDarkMode) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= restartComposer.changed(modifier) ? 2048 : 1024;
        }
        if (restartComposer.shouldExecute(dirty & 1, (dirty & 1171) != 1170)) {
            RowColumnKt.Row(modifier, Arrangement.INSTANCE.getStart(), Alignment.Companion.getTop(), scope -> Unit.INSTANCE);
        } else {
            restartComposer.skipToGroupEnd();
        }
        ComposeScopeUpdate scope = restartComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new RenderLambda(images, layout, isDarkMode, modifier, changed, (byte) 22));
        }
    }
}
