/*
 * Restarts the walk pathway segments: each invoke composes renderWalkPathwaySegments again with
 * the segments, action callback, theme flag and modifier captured when the block was made.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The restart block of the walk pathway segments (kind 8): it composes them again with the same arguments. */
public final class MapLambda implements Function2 {
    public final List segments;
    public final Action1 onAction;
    public final boolean darkMode;
    public final Modifier3 modifier;
    public final int changed;
    public final byte kind;

    public MapLambda(List segments, Action1 onAction, boolean darkMode, Modifier3 modifier, int changed, byte kind) {
        this.segments = segments;
        this.onAction = onAction;
        this.darkMode = darkMode;
        this.modifier = modifier;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changedFlags) {
        // The flags from the last call go back with their lowest bit set, under the composer that
        // invoke receives.
        TripDetailsComposables.renderWalkPathwaySegments(segments, onAction, darkMode, modifier, (Composer) composer,
                changed | 1);
        return Unit.INSTANCE;
    }
}
