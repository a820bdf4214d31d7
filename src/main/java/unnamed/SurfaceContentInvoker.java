/*
 * Holds the arguments of one composable call and replays it. Each invoke passes the stored values,
 * in constructor order, to androidx.compose.material3.n.b together with the given composer.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class SurfaceContentInvoker implements BinaryInvoker {
    public final float elevation;
    public final long contentColor;
    public final androidx.compose.runtime.internal.a content;
    public final int defaultFlags;
    public final Modifier3 shape;
    public final int changedFlags;
    public final ColorSpec textStyle;
    public final Function0 modifier;
    public final ComposableSlot border;
    public final long backgroundColor;
    public final TextStyle colors;

    public SurfaceContentInvoker(Function0 modifier, TextStyle colors, float elevation, Modifier3 shape, ColorSpec textStyle, long backgroundColor, long contentColor, ComposableSlot border, androidx.compose.runtime.internal.a content, int changedFlags, int defaultFlags) {
        this.modifier = modifier;
        this.colors = colors;
        this.elevation = elevation;
        this.shape = shape;
        this.textStyle = textStyle;
        this.backgroundColor = backgroundColor;
        this.contentColor = contentColor;
        this.border = border;
        this.content = content;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // composerArg must be a Composer, or a ClassCastException follows. changedArg is ignored
        // and the stored flags are used instead.
        Composer composer = (Composer) composerArg;

        // changedFlags has its lowest bit set before going through spreadBits; defaultFlags goes
        // through spreadBits unchanged.
        androidx.compose.material3.n.b(this.modifier, this.colors, this.elevation, this.shape, this.textStyle, this.backgroundColor, this.contentColor, this.border, this.content, composer, ComposeUtils2.spreadBits(this.changedFlags | 1), ComposeUtils2.spreadBits(this.defaultFlags));

        return Unit.INSTANCE;
    }
}
