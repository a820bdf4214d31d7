/*
 * Composes a padded, optionally clickable column around caller content inside a restart group:
 * parameter changes are folded into dirty bits, the body is skipped when none changed, and a
 * restart block is stored so the call can be replayed.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowColumnKt;
import androidx.compose.ui.Alignment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The messenger's container, ComposableCallback variant 0 its restart block. */
public final class ContainerComposables {
    private ContainerComposables() {
    }

    /**
     * A container: a column padded by its style's padding, clickable when onClick is given, that
     * composes its content. Its background and corners are not drawn.
     */
    public static final void Container(final Function0 onClick, final Modifier modifier, final ContainerStyle style,
            final androidx.compose.runtime.internal.a content, Composer composer, final int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1429620281);
        int dirty = changed;
        // Each parameter owns a bit pair; when the caller's bits for it are 0 they are filled by
        // comparison, the higher bit for changed and the lower for same (onClick: 4 or 2).
        if ((changed & 6) == 0) {
            dirty |= composerImpl.changedInstance(onClick) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            dirty |= composerImpl.changed(modifier) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composerImpl.changed(style) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composerImpl.changedInstance(content) ? 2048 : 1024;
        }
        // dirty & 1171 equals 1170 only when all four parameters carry their same bit (2, 16, 128,
        // 1024) and bit 0 is clear.
        if (composerImpl.T(dirty & 1, (dirty & 1171) != 1170)) {
            Modifier3 containerModifier = ObjectUtils.padding((Modifier3) modifier, style.padding, style.padding, style.padding, style.padding);
            if (onClick != null) {
                containerModifier = ClickableModifiers.clickable(containerModifier, true, null, null, null, onClick, 0);
            }
            // Moves content's pair from the 1024/2048 bits down to 2/4, its slot as a first
            // parameter: a changed content gives 2048 >> 9 = 4, and 4 & 14 = 4.
            final int contentChanged = (dirty >> 9) & 14;
            RowColumnKt.Column(containerModifier, Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), scope -> {
                content.invoke(composerImpl, contentChanged);
                return Unit.INSTANCE;
            });
        } else {
            composerImpl.skipToGroupEnd();
        }
        ComposeScopeUpdate scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            // Replays get the caller's original changed, not the computed dirty.
            scopeUpdate.block = new ComposableCallback((byte) 0, changed, onClick, modifier, style, content);
        }
    }
}
