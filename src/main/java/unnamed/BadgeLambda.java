/*
 * Replays one showBadge call from its four captured values and stored changed flags, with bit 0
 * set and the result spread through ChangedFlags.spreadBits.
 */
package unnamed;

import kotlin.Unit;

/** Restart scope of ComposeUtils4.showBadge: composes the badge again with the captured arguments. */
public final class BadgeLambda implements BinaryInvoker {
    public final Modifier3 modifier;
    public final String text;
    public final long color;
    public final long textColor;
    public final int changed;

    public BadgeLambda(Modifier3 modifier, String text, long color, long textColor, int changed) {
        this.modifier = modifier;
        this.text = text;
        this.color = color;
        this.textColor = textColor;
        this.changed = changed;
    }

    /**
     * A null or non-Integer second argument throws at the cast check before the replay, though its
     * value is never used.
     */
    @Override
    public final Object invoke(Object composer, Object ignored) {
        ((Integer) ignored).getClass();
        ComposeUtils4.showBadge(this.modifier, this.text, this.color, this.textColor, (Composer) composer,
                ChangedFlags.spreadBits(this.changed | 1));
        return Unit.INSTANCE;
    }
}
