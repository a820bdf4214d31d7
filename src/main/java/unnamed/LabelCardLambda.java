/*
 * Keeps the arguments of one updateNoticeLabel call so the composer can run it again; invoke
 * checks the kind, then passes every saved field on with the new composer.
 */
package unnamed;

import sydeto.java.src.LabelComponent;
import kotlin.Unit;

/** Restart scope of ComposeUtils4.updateNoticeLabel (kind 1): composes the label again with the captured arguments. */
public final class LabelCardLambda implements BinaryInvoker {
    public final LabelComponent labelComponent;
    public final boolean selected;
    public final Modifier3 modifier;
    public final ContentPadding2 contentPadding;
    public final boolean enabled;
    public final int changed;
    public final byte kind;

    public LabelCardLambda(LabelComponent labelComponent, boolean selected, Modifier3 modifier, ContentPadding2 contentPadding, boolean enabled, int changed, byte kind) {
        this.labelComponent = labelComponent;
        this.selected = selected;
        this.modifier = modifier;
        this.contentPadding = contentPadding;
        this.enabled = enabled;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        ((Integer) ignored).getClass();
        // Kind 1 is the only case handled; any other kind throws IllegalStateException with the
        // kind in its message.
        if (this.kind != 1) {
            throw new IllegalStateException("LabelCardLambda kind " + this.kind);
        }
        // The saved changed flags get bit value 1 set before ChangedFlags.spreadBits; the second
        // invoke argument is only cast to Integer and is otherwise unused.
        ComposeUtils4.updateNoticeLabel(this.labelComponent, this.selected, this.modifier, this.contentPadding, this.enabled,
                (Composer) composer, ChangedFlags.spreadBits(this.changed | 1));
        return Unit.INSTANCE;
    }
}
