/*
 * Captures every argument of one call to a Material 3 composable so the call can be replayed.
 * invoke receives a composer and calls the same function again with the stored values, letting a
 * recomposition rerun it.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class Material3ComponentRenderer implements BinaryInvoker {
    public final Function0 onClick;
    public final Modifier modifier;
    public final androidx.compose.material3.y colors;
    public final float elevation;
    public final boolean enabled;
    public final ColorSpec textStyle;
    public final long containerColor;
    public final long contentColor;
    public final long borderColor;
    public final BinaryInvoker leadingIcon;
    public final BinaryInvoker trailingIcon;
    public final ComponentShape shape;
    public final androidx.compose.runtime.internal.a content;
    /**
     * Flag words from the original call. The two default-flag words are stored as shorts, so only
     * their low 16 bits survive.
     */
    public final int changedFlags;
    public final short defaultFlags;
    public final short extraDefaultFlags;

    public Material3ComponentRenderer(Function0 onClick, Modifier modifier, androidx.compose.material3.y colors, float elevation, boolean enabled, ColorSpec textStyle, long containerColor, long contentColor, long borderColor, BinaryInvoker leadingIcon, BinaryInvoker trailingIcon, ComponentShape shape, androidx.compose.runtime.internal.a content, int changedFlags, int defaultFlags, int extraDefaultFlags) {
        this.onClick = onClick;
        this.modifier = modifier;
        this.colors = colors;
        this.elevation = elevation;
        this.enabled = enabled;
        this.textStyle = textStyle;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.borderColor = borderColor;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.shape = shape;
        this.content = content;
        this.changedFlags = changedFlags;
        this.defaultFlags = (short) defaultFlags;
        this.extraDefaultFlags = (short) extraDefaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Bit 0 is set before spreading, so the replayed call is forced to recompose rather than
        // skip. extraDefaultFlags is passed without spreading.
        int changed = ComposeUtils2.spreadBits(this.changedFlags | 1);
        int defaults = ComposeUtils2.spreadBits(this.defaultFlags);
        androidx.compose.material3.v.a(this.onClick, this.modifier, this.colors, this.elevation, this.enabled, this.textStyle, this.containerColor, this.contentColor, this.borderColor, this.leadingIcon, this.trailingIcon, this.shape, this.content, composer, changed, defaults, this.extraDefaultFlags);
        // The second argument is ignored and Unit is returned, since the call is made only for its
        // effect on the composition.
        return Unit.INSTANCE;
    }
}
