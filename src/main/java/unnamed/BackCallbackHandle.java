package unnamed;

/** A handle on the back-press dispatcher (androidx.activity's OnBackPressedDispatcher) it was made for. */
public final class BackCallbackHandle {
    public final androidx.activity.OnBackPressedDispatcher dispatcher;

    public BackCallbackHandle(androidx.activity.OnBackPressedDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }
}
