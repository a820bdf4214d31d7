package unnamed;

/**
 * A value-change notice posted to the main thread (kind 0: tells the typeface callback the code
 * through onValueChanged).
 */
public final class ValueChangedRunnable implements Runnable {
    public final TransitUiUtils2 callback;
    public final int code;
    public final byte kind;

    public ValueChangedRunnable(TransitUiUtils2 callback, int code, byte kind) {
        this.callback = callback;
        this.code = code;
        this.kind = kind;
    }

    @Override
    public final void run() {
        this.callback.onValueChanged(this.code);
    }
}
