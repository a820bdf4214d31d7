/*
 * Repeats one renderResults call with a new composer, reusing the result, layout and scroll
 * arguments captured when the call was first composed.
 */
package unnamed;

import sydeto.java.src.TripPlannerResults;

import kotlin.Unit;

/** Restart block of TripPlannerResultsComposables.renderResults: composes it again with the captured arguments. */
public final class RenderResultsRestart implements BinaryInvoker {
    public final TripPlannerResults result;
    public final Action1 darkLambda;
    public final int position;
    public final Modifier3 modifier;
    public final ContentPadding2 contentPadding;
    public final GridStyle gridStyle;
    public final boolean isDragging;
    public final float verticalOffset;
    /**
     * The first changed mask; it alone gets bit 0 and passes through spreadBits on restart.
     */
    public final int changed;
    /**
     * The second changed mask, passed back exactly as captured.
     */
    public final int changed1;

    public RenderResultsRestart(TripPlannerResults result, Action1 darkLambda, int position, Modifier3 modifier, ContentPadding2 contentPadding, GridStyle gridStyle, boolean isDragging, float verticalOffset, int changed, int changed1) {
        this.result = result;
        this.darkLambda = darkLambda;
        this.position = position;
        this.modifier = modifier;
        this.contentPadding = contentPadding;
        this.gridStyle = gridStyle;
        this.isDragging = isDragging;
        this.verticalOffset = verticalOffset;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        ((Integer) o2).intValue();
        // The parameter order must match renderResults. For example, changed 2 and changed1 0 are
        // passed as spreadBits(3) and 0. The second invoke argument is unboxed and its value
        // dropped.
        TripPlannerResultsComposables.renderResults(this.result, this.darkLambda, this.position, this.modifier, this.contentPadding, this.gridStyle, this.isDragging, this.verticalOffset, (Composer) o, ComposeUtils2.spreadBits(this.changed | 1), this.changed1);
        return Unit.INSTANCE;
    }
}
