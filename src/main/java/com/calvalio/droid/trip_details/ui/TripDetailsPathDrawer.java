/*
 * Composes one path segment in a restartable group: a dirty mask from the four parameters decides
 * whether the body runs, and the group keeps a block that replays the call with the same
 * arguments.
 */
package com.calvalio.droid.trip_details.ui;

import android.content.Context;

import com.calvalio.droid.shared.util.SmartStringUtils;

import sydeto.java.src.Label;
import sydeto.java.src.TripDetailsPathSegment;

import unnamed.BitmapUtils;
import unnamed.Composer;
import unnamed.ComposerImpl;
import unnamed.CompositionLocals;
import unnamed.Modifier3;
import unnamed.RecomposeFlags;
import unnamed.ScopeUpdateScope;

/**
 * The trip details path's composables.
 */
public final class TripDetailsPathDrawer {
    private TripDetailsPathDrawer() {
    }

    /**
     * One path segment (restarted by TripDetailsPathSegmentComposeUpdate and RenderLambda kind
     * 24): the segment's title in words, then the label of each road it crosses. The path line and
     * its images are not drawn.
     */
    public static final void TripDetailsPathSegmentCompose(boolean isDarkMode, TripDetailsPathSegment segment,
            Modifier3 modifier, SegmentIndex segmentIndex, Composer composer, int changed, int defaults) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1217462218);
        // Each parameter sets its slot's high bit when changed and its low bit otherwise; with
        // changed 0 and nothing new, dirty is 2|16|128|1024 = 1170.
        int dirty = changed | (composerImpl.changed(isDarkMode) ? 4 : 2) | (composerImpl.changed(segment) ? 32 : 16)
                | (composerImpl.changed(modifier) ? 256 : 128) | (composerImpl.changed(segmentIndex) ? 2048 : 1024);
        // dirty & 0x493 equals 1170 only when bits 2, 16, 128 and 1024 are all set and bit 1 is
        // clear, so only then is the second argument false.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            Context context = (Context) composerImpl.consume(CompositionLocals.secondaryLocal);
            composerImpl.addText(SmartStringUtils.resolve(segment.getTitle(), false, false, context));
            for (Label crossroad : segment.getCrossroads()) {
                BitmapUtils.renderLabel(crossroad, isDarkMode, null, 0, 0, false, 0, null, null, composer, 0, 0);
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.updateScope();
        if (scope != null) {
            scope.updateBlock = (kotlin.jvm.functions.Function2<Composer, Integer, kotlin.Unit>) (c, i) -> {
                // Bit 1 in the replayed flags makes dirty & 1 nonzero and the masked value differ
                // from 1170, so a restart passes true.
                TripDetailsPathSegmentCompose(isDarkMode, segment, modifier, segmentIndex, c,
                        RecomposeFlags.updateChangedFlags(changed | 1), defaults);
                return kotlin.Unit.INSTANCE;
            };
        }
    }
}
