/*
 * Holds three values fixed at construction and passes them, with the composer given on each call,
 * into AppUtils2.showIcon. The constructor's trailing int is not stored.
 */
package unnamed;

import kotlin.Unit;

/**
 * Runs AppUtils2.showIcon again (its restart) with the modifier, thickness and colour captured at
 * construction.
 */
public final class DrawPathLambda implements BinaryInvoker {
    public final Modifier3 brush;
    public final float strokeWidth;
    public final long seed;

    public DrawPathLambda(Modifier3 brush, float strokeWidth, long seed, int unused) {
        this.brush = brush;
        this.strokeWidth = strokeWidth;
        this.seed = seed;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // The first argument must be a Composer and the second an Integer, otherwise a cast
        // throws.
        Composer composer = (Composer) o;
        ((Integer) o1).getClass();
        // The flag passed on comes from spreadBits of the constant 49, not from the incoming
        // Integer.
        int spread = ComposeUtils2.spreadBits(49);
        AppUtils2.showIcon(brush, strokeWidth, seed, composer, spread);
        return Unit.INSTANCE;
    }
}
