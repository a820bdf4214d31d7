package unnamed;

public abstract class CallbackHolder {

    public final Delegate delegate;

    /**
     * The delegate is fixed at construction.
     */
    public CallbackHolder(Delegate delegate) {
        this.delegate = delegate;
    }

    /** The callback a holder runs when it is told to; none is handed in, so it stays null. */
    public kotlin.jvm.functions.Function0 callback;

    /** The last value handed to this holder. */
    public Object value;

    /** Keeps the value handed to this holder. */
    public void onValue(Object value) {
        this.value = value;
    }
}
