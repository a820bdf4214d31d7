/*
 * Restart lambda that captures the arguments of a composable call and, when invoked with a
 * composer, calls DescriptorPrinter.render again with them. Only the composer comes from the
 * invocation; every other argument is the captured one.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class SurveyPageLambda implements BinaryInvoker {
    public final Modifier3 modifier;
    public final int changedFlags;
    public final int changedFlags2;
    public final int defaultFlags;
    public final long seed;
    public final Function0 colors;
    public final int flags;

    public SurveyPageLambda(final Modifier3 modifier, final int changedFlags, final int changedFlags2, final int defaultFlags, final long seed, final Function0 colors, final int flags) {
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
        this.defaultFlags = defaultFlags;
        this.seed = seed;
        this.colors = colors;
        this.flags = flags;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final Composer composer = (Composer) o;
        ((Integer) o2).getClass();
        // Bit 0 is set on the captured flags before spreadBits converts them for the nested call.
        final int spreadBits = ComposeUtils2.spreadBits(this.flags | 0x1);
        DescriptorPrinter.render(this.modifier, this.changedFlags, this.changedFlags2, this.defaultFlags, this.seed, this.colors, composer, spreadBits);
        return Unit.INSTANCE;
    }
}
