/*
 * Captures the arguments of a composable call and replays them when invoked with a composer,
 * returning Unit.
 */
package unnamed;

import kotlin.Unit;

public final class ButtonRowLambda
        implements BinaryInvoker {
    public final LimitsSpec value;
    public final qk2 border;
    public final Modifier3 modifier;
    public final RangeBounds shape;
    public final Action1 content;
    public final long color;
    public final SurfaceState state;

    public ButtonRowLambda(Modifier3 mod, long c, Action1 composable, LimitsSpec value, SurfaceState mI, RangeBounds shape, qk2 border, int changed) {
        modifier = mod;
        color = c;
        content = composable;
        this.value = value;
        state = mI;
        this.shape = shape;
        this.border = border;
    }

    @Override
    public Object invoke(final Object p1, final Object p2) {
        Modifier3 mod = modifier;
        long c = color;
        Action1 composable = content;
        LimitsSpec value = this.value;
        SurfaceState mI = state;
        RangeBounds shape = this.shape;
        qk2 border = this.border;
        // p1 must be an oy1 and p2 a Number, or the casts throw ClassCastException. The number's
        // value itself is not used.
        oy1 $composer = (oy1) p1;
        ((Number) p2).intValue();
        // The flags argument is always spreadBits(7), whatever p2 holds.
        int i = ComposeUtils2.spreadBits(7);
        androidx.compose.material3.k.n(mod, c, composable, value, mI, shape, border, $composer, i);
        return Unit.INSTANCE;
    }
}
