/*
 * Composes one trip history section as a restartable group. It compares its three parameters
 * against the last composition, and composes the title text in a column when something changed or
 * the run is forced. It then registers a restart block with the same arguments.
 */
package unnamed;

import android.content.Context;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowColumnKt;
import androidx.compose.ui.Alignment;

import com.calvalio.droid.shared.util.SmartStringUtils;

import kotlin.Unit;

import sydeto.java.src.TripHistorySummaryListSection;

/** A section of the trip history list, ComposableContentLambda kind 23 its restart block. */
public final class TripHistoryListSections {
    private TripHistoryListSections() {
    }

    /** A trip history list section: a column headed by the section's title in words. Its entries' timebars are not drawn. */
    public static final void listSection(final TripHistorySummaryListSection section, final boolean isDarkMode, final Action1 onAction,
            RuntimeComposer composer, final int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1208530905);
        int dirty = changed;
        if ((changed & 6) == 0) {
            // A caller slot of 0 means unknown, so the composer is asked: 4 marks the section
            // changed, 2 unchanged. The same pattern fills bits 4 to 6 for isDarkMode and bits 7
            // to 9 for onAction.
            dirty |= composerImpl.changed(section) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            dirty |= composerImpl.changed(isDarkMode) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composerImpl.changedInstance(onAction) ? 256 : 128;
        }
        // The mask 147 keeps bit 0 and the low bit of each slot. With all three parameters
        // unchanged and no force, dirty is 2|16|128 = 146, so the test is false. A changed section
        // gives 4|16|128 = 148, masked to 144, so the test is true.
        if (composerImpl.T(dirty & 1, (dirty & 147) != 146)) {
            final Context context = (Context) composerImpl.consume(CompositionLocals.secondaryLocal);
            RowColumnKt.Column(ModifierCompanion.INSTANCE, Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), scope -> {
                Texts.text(SmartStringUtils.resolve(section.getTitle().getText(), false, false, context), null, 0L, 0L, null, 0L, null, 0L, 0, true,
                        Integer.MAX_VALUE, 1, null, null, composerImpl, 0, 0, 0);
                return Unit.INSTANCE;
            });
        } else {
            composerImpl.skipToGroupEnd();
        }
        ComposeScopeUpdate scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            // The block gets the caller's changed, not dirty, so this pass's comparisons are not
            // carried into the replay.
            scopeUpdate.block = new ComposableContentLambda(section, isDarkMode, onAction, changed);
        }
    }
}
