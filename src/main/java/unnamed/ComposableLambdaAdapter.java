/*
 * Captures a style, stroke width, seed and change flags so that a two-argument call with a
 * Composer renders AppUtils2.scaledSpacer. invoke ignores the integer argument, forces bit 0 of
 * the stored flags on, and passes the result through ComposeUtils2.spreadBits.
 */
package unnamed;

import kotlin.Unit;

public final class ComposableLambdaAdapter implements BinaryInvoker {
    public final float strokeWidth;
    public final int changedFlags;
    public final Modifier3 style;
    public final long seed;

    public ComposableLambdaAdapter(Modifier3 style, float strokeWidth, long seed, int changedFlags) {
        this.style = style;
        this.strokeWidth = strokeWidth;
        this.seed = seed;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer) object;
        ((Integer) object2).intValue();
        int i = ComposeUtils2.spreadBits(this.changedFlags | 1);
        AppUtils2.scaledSpacer(this.style, this.strokeWidth, this.seed, composer, i);
        return Unit.INSTANCE;
    }
}
