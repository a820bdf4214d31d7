/*
 * Captures every argument of one image-drawing call so the call can be run again: invoke takes the
 * composer and the changed value, uses that value only for a null check, and calls
 * Logger2.drawImage with the stored painter, description, modifier, alignment, scale, alpha, color
 * filter and flags.
 */
package unnamed;

import kotlin.Unit;

public final class PainterComposableLambda implements BinaryInvoker
{
    public final androidx.compose.ui.graphics.painter.a painter;
    public final String description;
    public final Modifier3 modifier;
    public final AlignmentSpec alignment;
    public final ScaleMode contentScale;
    public final float alpha;
    public final TintFilter colorFilter;
    public final int changedFlags;
    public final byte flags;
    
    public PainterComposableLambda(final androidx.compose.ui.graphics.painter.a painter, final String description, final Modifier3 modifier, final AlignmentSpec alignment, final ScaleMode contentScale, final float alpha, final TintFilter colorFilter, final int changedFlags, final int flags) {
        this.painter = painter;
        this.description = description;
        this.modifier = modifier;
        this.alignment = alignment;
        this.contentScale = contentScale;
        this.alpha = alpha;
        this.colorFilter = colorFilter;
        this.changedFlags = changedFlags;
        // Only the low eight bits of flags are kept by the narrowing to byte.
        this.flags = (byte)flags;
    }
    
    @Override
    public final Object invoke(final Object composerArg, final Object changedArg) {
        final Composer composer = (Composer)composerArg;
        ((Integer)changedArg).getClass();
        // Bit 0 is forced on before spreadBits, so stored changedFlags of 0 enter as 1 and 6 enter
        // as 7.
        final int changed = ComposeUtils2.spreadBits(this.changedFlags | 0x1);
        Logger2.drawImage(this.painter, this.description, this.modifier, this.alignment, this.contentScale, this.alpha, this.colorFilter, composer, changed, this.flags);
        return Unit.INSTANCE;
    }
}
