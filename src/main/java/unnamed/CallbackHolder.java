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

    /** The listener a holder hands its callback to; SwitchTask's kind 14 clears it before dispatch. */
    public Object listener;

    /** Runs the kept callback, if one was set. */
    public void dispatch() {
        if (callback != null) {
            callback.invoke();
        }
    }
}
