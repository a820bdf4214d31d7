/*
 * Captures every argument of one TripPlannerResultsComposables.renderResults call. It acts as a
 * two-argument function: given a composer and an Integer, it repeats that call with the stored
 * values and returns Unit.
 */
package unnamed;

import sydeto.java.src.TripPlannerResults;

import kotlin.Unit;

public final class TripPlannerContentWrapper implements BinaryInvoker {
    public final TripPlannerResults plannerResults;
    public final Action1 content;
    public final int sectionCount;
    public final Modifier3 modifier;
    public final ContentPadding2 callbacks;
    public final GridStyle style;
    public final boolean enabled;
    public final float padding;
    public final int changed;
    /**
     * Stored as short, so only the low 16 bits of the constructor's mask survive, e.g. 0x10003
     * becomes 0x0003.
     */
    public final short mask;

    public TripPlannerContentWrapper(
            TripPlannerResults plannerResults,
            Action1 content,
            int sectionCount,
            Modifier3 modifier,
            ContentPadding2 callbacks,
            GridStyle style,
            boolean enabled,
            float padding,
            int changed,
            int mask) {
        this.plannerResults = plannerResults;
        this.content = content;
        this.sectionCount = sectionCount;
        this.modifier = modifier;
        this.callbacks = callbacks;
        this.style = style;
        this.enabled = enabled;
        this.padding = padding;
        this.changed = changed;
        this.mask = (short) mask;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be the composer; the Integer second argument is only
        // null-checked, throwing NullPointerException for null, and its value is otherwise
        // ignored.
        oy1 composer = (oy1) obj;
        ((Integer) obj2).getClass();
        // Bit 0 is forced on before spreading, e.g. changed 0 is sent as spreadBits(1).
        int spreadBits = ComposeUtils2.spreadBits(this.changed | 1);
        TripPlannerResultsComposables.renderResults(
                this.plannerResults,
                this.content,
                this.sectionCount,
                this.modifier,
                this.callbacks,
                this.style,
                this.enabled,
                this.padding,
                composer,
                spreadBits,
                this.mask);
        return Unit.INSTANCE;
    }
}
