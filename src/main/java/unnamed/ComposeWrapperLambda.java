/*
 * Captures every argument of one SurfaceComposable call so the composer can run it again as a
 * two-argument function. Each invoke passes the stored values with a changed mask adjusted from
 * the captured one.
 */
package unnamed;

import kotlin.Unit;

public final class ComposeWrapperLambda implements BinaryInvoker {
    public final Modifier3 modifier;
    public final df4 firstSlot;
    public final df4 secondSlot;
    public final df4 thirdSlot;
    public final df4 fourthSlot;
    public final byte mode;
    public final long reboundSpec;
    public final long tonalSpec;
    public final androidx.compose.foundation.layout.WindowInsets shape;
    public final androidx.compose.runtime.internal.a shadowLambda;
    /**
     * Changed flags captured at creation and reused, adjusted, on every invoke.
     */
    public final int changed;
    public final short defaultFlags;

    public ComposeWrapperLambda(Modifier3 modifier, df4 firstSlot, df4 secondSlot, df4 thirdSlot, df4 fourthSlot, int mode, long reboundSpec, long tonalSpec, androidx.compose.foundation.layout.WindowInsets shape, androidx.compose.runtime.internal.a shadowLambda, int changed, int defaultFlags) {
        this.modifier = modifier;
        this.firstSlot = firstSlot;
        this.secondSlot = secondSlot;
        this.thirdSlot = thirdSlot;
        this.fourthSlot = fourthSlot;
        this.mode = (byte) mode;
        this.reboundSpec = reboundSpec;
        this.tonalSpec = tonalSpec;
        this.shape = shape;
        this.shadowLambda = shadowLambda;
        this.changed = changed;
        this.defaultFlags = (short) defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        RuntimeComposer composer = (RuntimeComposer) obj;
        ((Integer) obj2).getClass();
        // Sets the low bit of the captured flags before spreading them; for example, changed 0
        // becomes 1 and changed 4 becomes 5 before spreadBits runs.
        int spreadChanged = ComposeUtils2.spreadBits(this.changed | 1);
        UiHelpers2.SurfaceComposable(this.modifier, this.firstSlot, this.secondSlot, this.thirdSlot, this.fourthSlot, this.mode, this.reboundSpec, this.tonalSpec, this.shape, this.shadowLambda, composer, spreadChanged, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
