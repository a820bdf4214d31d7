/*
 * Composes a component's icons centred in a padded, vertically centred row, writing the emoji of
 * each icon that has one as text. Each argument's changed state is folded into dirty flags, so
 * recomposition can skip the body when nothing changed.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowColumnKt;
import androidx.compose.ui.Alignment;

import kotlin.Unit;

import sydeto.java.src.CenterHorizontalIconWithBackgroundListComponent;
import sydeto.java.src.IconWithBackground;

/** The centred row of icons on backgrounds, in its lowered form. */
public final class CenterHorizontalIconComposables {
    private CenterHorizontalIconComposables() {
    }

    /**
     * The component's icons side by side in a padded row, each one's emoji in words when it has
     * one; icons and backgrounds are not drawn. Restarts through RenderLambda variant 2.
     */
    public static final void renderCenterHorizontalIconList(final CenterHorizontalIconWithBackgroundListComponent component, final Modifier3 modifier,
            final ContentPadding2 padding, final boolean isDarkMode, Composer composer, final int changed) {
        final Composer restartComposer = composer.startRestartGroup(-1630873527);
        int dirty = changed;
        // For each argument whose state the caller left open, the composer is asked: 4 means
        // changed, 2 means unchanged.
        if ((changed & 6) == 0) {
            dirty |= restartComposer.changed(component) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            dirty |= restartComposer.changed(modifier) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= restartComposer.changed(padding) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= restartComposer.changedBoolean(isDarkMode) ? 2048 : 1024;
        }
        // 1170 is 2+16+128+1024, all four arguments unchanged; only then, with the low bit clear,
        // is the body skipped.
        if (restartComposer.shouldExecute(dirty & 1, (dirty & 1171) != 1170)) {
            RowColumnKt.Row(ObjectUtils.padding(modifier, padding), Arrangement.INSTANCE.getCenter(), Alignment.Companion.getCenterVertically(), scope -> {
                for (IconWithBackground icon : component.getIconsWithBackground()) {
                    String emoji = icon.getEmoji();
                    // An icon without an emoji adds nothing to the row.
                    if (emoji != null) {
                        Texts.text(emoji, null, 0L, 0L, null, 0L, null, 0L, 0, true, Integer.MAX_VALUE, 1, null, null, restartComposer, 0, 0, 0);
                    }
                }
                return Unit.INSTANCE;
            });
        } else {
            restartComposer.skipToGroupEnd();
        }
        // When the composer gives a scope, RenderLambda variant 2 keeps the arguments and the
        // caller's flags, so this row can recompose on its own.
        ComposeScopeUpdate scope = restartComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new RenderLambda(component, modifier, padding, isDarkMode, changed, (byte) 2));
        }
    }
}
