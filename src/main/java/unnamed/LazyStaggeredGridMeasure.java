/*
 * Captures every argument of one staggered-grid composable call so that invoke can repeat that
 * call with a new Composer. Only the first invoke argument is read and the second is ignored; the
 * result is always Unit.
 */
package unnamed;

import androidx.compose.foundation.gestures.Orientation;

import kotlin.Unit;

public final class LazyStaggeredGridMeasure implements TwoArgFunction {
    public final androidx.compose.foundation.lazy.staggeredgrid.c state;
    public final Orientation orientation;
    public final ItemProvider itemProvider;
    public final Modifier3 modifier;
    public final ContentPadding contentPadding;
    public final Measurer measurer;
    public final boolean enabled;
    public final androidx.compose.foundation.c overscroll;
    public final float mainAxisSpacing;
    public final float crossAxisSpacing;
    public final Action1 content;
    /**
     * Changed flags of the captured call; invoke sets bit 0 on a copy before passing it on.
     */
    public final int changed;
    public final int defaultFlags;

    public LazyStaggeredGridMeasure(androidx.compose.foundation.lazy.staggeredgrid.c state, Orientation orientation,
            ItemProvider itemProvider, Modifier3 modifier, ContentPadding contentPadding, Measurer measurer,
            boolean enabled, androidx.compose.foundation.c overscroll, float mainAxisSpacing, float crossAxisSpacing,
            Action1 content, int changed, int defaultFlags) {
        this.state = state;
        this.orientation = orientation;
        this.itemProvider = itemProvider;
        this.modifier = modifier;
        this.contentPadding = contentPadding;
        this.measurer = measurer;
        this.enabled = enabled;
        this.overscroll = overscroll;
        this.mainAxisSpacing = mainAxisSpacing;
        this.crossAxisSpacing = crossAxisSpacing;
        this.content = content;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // OR-ing with 1 sets bit 0 before delinearize runs, so a stored value of 6 becomes 7;
        // defaultFlags goes through delinearize without that bit.
        int updatedChanged = ComposeUtils2.delinearize(this.changed | 1);
        int updatedDefault = ComposeUtils2.delinearize(this.defaultFlags);
        // Passes the captured fields in constructor order, with the Composer and the two
        // recomputed flag words at the end.
        androidx.compose.foundation.lazy.staggeredgrid.a.a(this.state, this.orientation, this.itemProvider,
                this.modifier, this.contentPadding, this.measurer, this.enabled, this.overscroll,
                this.mainAxisSpacing, this.crossAxisSpacing, this.content, composer, updatedChanged, updatedDefault);
        return Unit.INSTANCE;
    }
}
