/*
 * Holds the inputs of one SegmentSummary composition so the composer can compose it again with
 * them when its scope is restarted.
 */
package unnamed;

import kotlin.Unit;

import sydeto.java.src.TripDetailsPathSegments;

/**
 * Restart block of TagRenderers.SegmentSummary: composes it again with the inputs of its last call.
 */
public final class SegmentSummaryRestarter implements df4 {
    public final boolean isDarkMode;
    public final TripDetailsPathSegments segments;
    public final boolean expanded;
    /**
     * onClick and onToggle are handed over as captured, so a restart uses the callbacks of the
     * last call.
     */
    public final Action0 onClick;
    public final Action1 onToggle;
    public final Modifier3 modifier;
    public final boolean highlighted;
    /**
     * These are the changed flags of the captured call, reused on every restart.
     */
    public final int changed;

    public SegmentSummaryRestarter(boolean isDarkMode, TripDetailsPathSegments segments, boolean expanded, Action0 onClick, Action1 onToggle, Modifier3 modifier, boolean highlighted, int changed) {
        this.isDarkMode = isDarkMode;
        this.segments = segments;
        this.expanded = expanded;
        this.onClick = onClick;
        this.onToggle = onToggle;
        this.modifier = modifier;
        this.highlighted = highlighted;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The composer's changed argument is not read; the stored flags get their low bit ORed in
        // and go through ChangedFlags.update.
        TagRenderers.SegmentSummary(this.isDarkMode, this.segments, this.expanded, this.onClick, this.onToggle, this.modifier, this.highlighted, (Composer) composer, ChangedFlags.update(this.changed | 1));
        return Unit.INSTANCE;
    }
}
