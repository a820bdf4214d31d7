package unnamed;

import kotlin.Unit;

/** Restart scope of the HTML text composable ComposeUtils.d (kind 2): composes it again with the captured text and modifier. */
public final class HtmlTextRestart implements BinaryInvoker {
    public final String text;
    public final Modifier3 modifier;
    public final int changed;
    public final byte kind;

    public HtmlTextRestart(String text, Modifier3 modifier, int changed, byte kind) {
        this.text = text;
        this.modifier = modifier;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        ((Integer) ignored).getClass();
        if (this.kind != 2) {
            throw new IllegalStateException("HtmlTextRestart kind " + this.kind);
        }
        ComposeUtils.d(ChangedFlags.spreadBits(this.changed | 1), (Composer) composer, this.modifier, this.text);
        return Unit.INSTANCE;
    }
}
