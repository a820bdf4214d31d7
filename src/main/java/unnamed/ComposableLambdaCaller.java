/*
 * Captures every argument of one LayoutComposables.Content call so that the call can be repeated
 * later with a new Composer. The second argument is unboxed but its value is discarded, so a null
 * or a non-Integer there throws.
 */
package unnamed;

import kotlin.Unit;

public final class ComposableLambdaCaller implements BinaryInvoker {

    public final Modifier3 state;
    public final HorizontalArrangement content;
    public final VerticalAlignment modifier;
    public final ImageColorFilter options;
    public final int width;
    public final int height;
    public final androidx.compose.runtime.internal.a lambda;
    public final int flags;
    public final byte mask;

    public ComposableLambdaCaller(Modifier3 state, HorizontalArrangement content, VerticalAlignment modifier, ImageColorFilter options, int width, int height, androidx.compose.runtime.internal.a lambda, int flags, int mask) {
        this.state = state;
        this.content = content;
        this.modifier = modifier;
        this.options = options;
        this.width = width;
        this.height = height;
        this.lambda = lambda;
        this.flags = flags;
        // The mask is narrowed to byte here and widened again when it is passed back to Content.
        this.mask = (byte) mask;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The lowest bit is always forced on before the flags go through ComposeUtils2.spreadBits.
        int spreadBits = ComposeUtils2.spreadBits(this.flags | 1);
        LayoutComposables.Content(this.state, this.content, this.modifier, this.options, this.width, this.height, this.lambda, composer, spreadBits, this.mask);
        return Unit.INSTANCE;
    }
}
