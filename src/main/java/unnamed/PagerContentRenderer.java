/*
 * Captures every argument of a single renderPage call and replays it when invoked with a composer.
 * invoke unboxes the changed-flags value, then passes flagsX with its lowest bit set and flagsY
 * unchanged through ComposeUtils2.spreadBits, with the short as the last argument. The int given
 * for shortArg is narrowed to a short, so only its low 16 bits survive; for example 65537 becomes
 * 1.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import sydeto.java.src.VisibilityState;

import kotlin.Unit;

final public class PagerContentRenderer implements BinaryInvoker {
    public final androidx.compose.foundation.pager.d pagerState;
    public final PersistentList layoutParams;
    public final Modifier3 modifier;
    public final VisibilityState visibility;
    public final long startOffset;
    public final long endOffset;
    public final float fraction;
    public final float pivotX;
    public final float pivotY;
    public final float scale;
    public final ColorSpec transition;
    public final Function0 alignment;
    public final int flagsX;
    public final int flagsY;
    public final short shortArg;

    public PagerContentRenderer(androidx.compose.foundation.pager.d pagerState, PersistentList layoutParams, Modifier3 modifier, VisibilityState visibility, long startOffset, long endOffset, float fraction, float pivotX, float pivotY, float scale, ColorSpec transition, Function0 alignment, int flagsX, int flagsY, int shortArg) {
        this.pagerState = pagerState;
        this.layoutParams = layoutParams;
        this.modifier = modifier;
        this.visibility = visibility;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.fraction = fraction;
        this.pivotX = pivotX;
        this.pivotY = pivotY;
        this.scale = scale;
        this.transition = transition;
        this.alignment = alignment;
        this.flagsX = flagsX;
        this.flagsY = flagsY;
        this.shortArg = (short) shortArg;
    }

    @Override
    final public Object invoke(Object composer, Object changedFlags) {
        Composer composer2 = (Composer) composer;
        ((Integer) changedFlags).intValue();
        // For example flagsX 4 reaches spreadBits as 5, while flagsY 4 reaches it as 4.
        PagerComposables.renderPage(this.pagerState, this.layoutParams, this.modifier, this.visibility, this.startOffset, this.endOffset, this.fraction, this.pivotX, this.pivotY, this.scale, this.transition, this.alignment, composer2,  ComposeUtils2.spreadBits(this.flagsX | 1), ComposeUtils2.spreadBits(this.flagsY),  this.shortArg);
        return Unit.INSTANCE;
    }
}
