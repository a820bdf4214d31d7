/*
 * Text opens a restart group and works out which arguments changed. It composes the title and then
 * the content, unless both are known unchanged. It then registers itself to be replayed on
 * recomposition.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Titled sections in their lowered form. */
public final class TextComponents {
    private TextComponents() {
    }

    /**
     * A section under a title, as the labelled list sections compose it (ComposeHelpers2.ListSection,
     * ComposeUtils4.showLabeledList): the title's text, then the content. Nothing is drawn.
     */
    public static final void Text(final String title, final androidx.compose.runtime.internal.a content, Composer composer,
            final int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1186353120);
        int dirty = changed;
        // Mask 6 holds the title's state. When the caller leaves it 0, the composer is asked, and
        // 4 (changed) or 2 (same) is set.
        if ((changed & 6) == 0) {
            dirty |= composerImpl.changed(title) ? 4 : 2;
        }
        // Mask 48 does the same for content, setting 32 or 16.
        if ((changed & 48) == 0) {
            dirty |= composerImpl.changedInstance(content) ? 32 : 16;
        }
        // Skipping is possible only when dirty & 19 is 18: both arguments are the same and bit 0
        // is clear.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 19) != 18)) {
            Texts.text(title, null, 0L, 0L, null, 0L, null, 0L, 0, true, Integer.MAX_VALUE, 1, null, null,
                    composerImpl, 0, 0, 0);
            // Shifts content's bits down into its own flag position, so 32 becomes 4.
            content.invoke(composerImpl, (dirty >> 3) & 14);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.updateScope();
        if (scope != null) {
            scope.updateBlock = (Function2<Composer, Integer, Unit>) (c, i) -> {
                // The replay passes the original changed with bit 0 set.
                Text(title, content, c, RecomposeFlags.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            };
        }
    }
}
