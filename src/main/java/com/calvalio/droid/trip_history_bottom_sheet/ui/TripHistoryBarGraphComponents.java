/*
 * A restartable composable shows a label's text with the caller's modifier and, on restart, is
 * replayed through a content lambda holding the same arguments.
 */
package com.calvalio.droid.trip_history_bottom_sheet.ui;

import sydeto.java.src.Label;
import unnamed.ComposableContentLambda;
import unnamed.ComposeScopeUpdate;
import unnamed.ComposerImpl;
import unnamed.Modifier3;
import unnamed.RuntimeComposer;
import unnamed.Texts;

/** The trip history bar graph's summary label, ComposableContentLambda kind 22 its restart block. */
public final class TripHistoryBarGraphComponents {
    private TripHistoryBarGraphComponents() {
    }

    /** The graph's summary label in words, with the caller's modifier. */
    public static final void summaryLabel(final Label label, final boolean isDarkMode, final Modifier3 modifier, RuntimeComposer composer, final int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-2061542717);
        int dirty = changed;
        // A slot is compared only when the caller left it 0; otherwise the caller's bits stand.
        if ((changed & 6) == 0) {
            dirty |= composerImpl.changed(label) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            dirty |= composerImpl.changed(isDarkMode) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composerImpl.changed(modifier) ? 256 : 128;
        }
        // 147 keeps bits 1, 2, 16 and 128; the result is 146 only when 2, 16 and 128 are set and 1
        // is clear, as changed 0 with nothing new gives, and then the second argument is false.
        if (composerImpl.T(dirty & 1, (dirty & 147) != 146)) {
            Texts.text(label.getText(), modifier, 0L, 0L, null, 0L, null, 0L, 0, true, Integer.MAX_VALUE, 1, null, null, composerImpl, 0, 0, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ComposeScopeUpdate scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new ComposableContentLambda(label, isDarkMode, modifier, changed, (byte) 22);
        }
    }
}
