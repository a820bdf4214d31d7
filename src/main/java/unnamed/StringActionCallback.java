package unnamed;

import kotlin.Unit;

/** Restart scope of a composable taking a string and a callback: composes it again with the captured arguments; the kind picks which one. */
public final class StringActionCallback implements BinaryInvoker {
    public final String text;
    public final Action0 action;
    public final int changed;
    public final byte kind;

    public StringActionCallback(String text, Action0 action, int changed, byte kind) {
        this.text = text;
        this.action = action;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        ((Integer) ignored).getClass();
        switch (this.kind) {
            case 9:
                DrawingUtils.UploadingFileRow(this.text, this.action, (Composer) composer, ChangedFlags.spreadBits(this.changed | 1));
                break;
            default:
                throw new IllegalStateException("StringActionCallback kind " + this.kind);
        }
        return Unit.INSTANCE;
    }
}
