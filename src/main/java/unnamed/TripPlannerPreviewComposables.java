/*
 * Composes a trip planner result preview inside a restart group. Each of its five arguments gets a
 * change state in a dirty bit set. The column is composed unless every argument reads as unchanged
 * and no forced recomposition was asked for; otherwise the group is skipped. Afterwards a
 * ComponentRenderer of kind 27 is attached, so that the composer can run the preview again.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowColumnKt;
import androidx.compose.ui.Alignment;

import kotlin.Unit;

import sydeto.java.src.TripPlannerResultPreviewComponent;

/** The trip planner result preview, ComponentRenderer kind 27 its restart block. */
public final class TripPlannerPreviewComposables {
    private TripPlannerPreviewComposables() {
    }

    /**
     * A trip planner result preview: a padded column that says its accessibility label in words
     * when it has one. Its results are not drawn.
     */
    public static final void TripPlannerResultPreview(final TripPlannerResultPreviewComponent component, final ComposableFunction onAction,
            final boolean isDarkMode, final Modifier3 modifier, final PaddingValues contentPadding, ComposeContext composer, final int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-612584131);
        int dirty = changed;
        // Each argument has its own three-bit slot: component 6, onAction 48, isDarkMode 384,
        // modifier 3072, contentPadding 24576. A slot the caller left at 0 is filled from the
        // composer: 4 (changed), or 2 (same) for the first slot.
        if ((changed & 6) == 0) {
            dirty |= composerImpl.changed(component) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            dirty |= composerImpl.changedInstance(onAction) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composerImpl.changed(isDarkMode) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composerImpl.changed(modifier) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composerImpl.changed(contentPadding) ? 16384 : 8192;
        }
        // 9362 is 2+16+128+1024+8192, so the test is false only when every slot reads "same" and
        // bit 0 is clear.
        if (composerImpl.T(dirty & 1, (dirty & 9363) != 9362)) {
            // Read once, before the column, and captured by its content lambda.
            final String accessibilityLabel = component.getAccessibilityLabel();
            RowColumnKt.Column(ObjectUtils.padding(modifier, contentPadding), Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), scope -> {
                // Without a label the column stays empty.
                if (accessibilityLabel != null) {
                    Texts.text(accessibilityLabel, null, 0L, 0L, null, 0L, null, 0L, 0, true, Integer.MAX_VALUE, 1, null, null, composerImpl, 0, 0, 0);
                }
                return Unit.INSTANCE;
            });
        } else {
            // Keeps what was composed last time instead of composing again.
            composerImpl.skipToGroupEnd();
        }
        ComposeScopeUpdate scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            // Receives changed as the caller passed it, not dirty, so a rerun starts again from
            // the caller's flags.
            scopeUpdate.block = new ComponentRenderer(component, onAction, isDarkMode, modifier, contentPadding, changed, (byte) 27);
        }
    }
}
