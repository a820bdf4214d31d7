package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowColumnKt;
import androidx.compose.ui.Alignment;

import com.calvalio.droid.shared.model.cpp.Colors;
import com.calvalio.droid.shared.model.cpp.ImageViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The Royale header, in its lowered form. */
public final class RoyaleHeaderViews {
    private RoyaleHeaderViews() {
    }

    /**
     * The header's place in the modifier: its front and back theme icons, crown and rays hold no
     * words and are not drawn; the float after the modifier (left to its default by the sponsored
     * header's mask) and the crown's rotation are not used.
     */
    public static final void RoyaleHeader(final String frontIconName, final String backIconName, final ImageViewModel crownImage, final Colors colors,
            final boolean isDarkMode, final Modifier3 modifier, final float float1, final float crownRotationDegrees, Composer composer,
            final int changed, final int defaults) {
        final Composer restartComposer = composer.startRestartGroup(-93216730);
        int dirty = changed;
        if ((changed & 196608) == 0) {
            dirty |= restartComposer.changed(modifier) ? 131072 : 65536;
        }
        if (restartComposer.shouldExecute(dirty & 1, (dirty & 65537) != 65536)) {
            RowColumnKt.Row(modifier, Arrangement.INSTANCE.getCenter(), Alignment.Companion.getCenterVertically(), scope -> Unit.INSTANCE);
        } else {
            restartComposer.skipToGroupEnd();
        }
        ComposeScopeUpdate scope = restartComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((Function2<Object, Object, Object>) (nextComposer, force) -> {
                RoyaleHeader(frontIconName, backIconName, crownImage, colors, isDarkMode, modifier, float1, crownRotationDegrees,
                        (Composer) nextComposer, changed | 1, defaults);
                return Unit.INSTANCE;
            });
        }
    }
}
