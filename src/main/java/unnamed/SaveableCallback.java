package unnamed;

import kotlin.Unit;

/** Restart scope of a composable taking only its content: composes it again with the captured content; the kind picks which one. */
public final class SaveableCallback implements BinaryInvoker {
    public final androidx.compose.runtime.internal.a content;
    public final int changed;
    public final byte kind;

    public SaveableCallback(androidx.compose.runtime.internal.a content, int changed, byte kind) {
        this.content = content;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        ((Integer) ignored).getClass();
        switch (this.kind) {
            case 2:
                DrawingUtils.SaveableStateProvider(this.content, (Composer) composer, ChangedFlags.spreadBits(this.changed | 1));
                break;
            default:
                throw new IllegalStateException("SaveableCallback kind " + this.kind);
        }
        return Unit.INSTANCE;
    }
}
