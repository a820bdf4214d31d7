/*
 * Holds every argument of one renderCells call, and on invoke repeats that call with the composer
 * it is handed. The changed mask gets bit 0 set and passes through ComposeUtils2.spreadBits first;
 * the second invoke argument is unboxed but its value is dropped.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlinx.collections.immutable.ImmutableList;
import sydeto.java.src.TripPlannerResultsAlignment;

import kotlin.Unit;

/** Restart block of TripPlannerResultsComposables.renderCells: composes it again with the captured arguments. */
public final class RenderCellsRestart implements BinaryInvoker {
    public final ImmutableList tripPlannerCellList;
    public final TripPlannerResultsAlignment alignment;
    public final Action1 darkLambda;
    public final boolean isDark;
    public final Function0 scrollOffsetGetter;
    public final ContentPadding padding2;
    public final int secondaryRefreshAnimationState;
    public final Action1 scrollerCallback;
    /**
     * The changed mask of the call being restarted, stored exactly as given; bit 0 is added only
     * inside invoke.
     */
    public final int changed;

    public RenderCellsRestart(ImmutableList tripPlannerCellList, TripPlannerResultsAlignment alignment, Action1 darkLambda, boolean isDark, Function0 scrollOffsetGetter, ContentPadding padding2, int secondaryRefreshAnimationState, Action1 scrollerCallback, int changed) {
        this.tripPlannerCellList = tripPlannerCellList;
        this.alignment = alignment;
        this.darkLambda = darkLambda;
        this.isDark = isDark;
        this.scrollOffsetGetter = scrollOffsetGetter;
        this.padding2 = padding2;
        this.secondaryRefreshAnimationState = secondaryRefreshAnimationState;
        this.scrollerCallback = scrollerCallback;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        ((Integer) o2).intValue();
        // Arguments go back in the order they were captured, so any change to renderCells'
        // parameter list must be mirrored here. For example, a captured changed of 6 is passed as
        // spreadBits(7).
        TripPlannerResultsComposables.renderCells(this.tripPlannerCellList, this.alignment, this.darkLambda, this.isDark, this.scrollOffsetGetter, this.padding2, this.secondaryRefreshAnimationState, this.scrollerCallback, (Composer) o, ComposeUtils2.spreadBits(this.changed | 1));
        return Unit.INSTANCE;
    }
}
