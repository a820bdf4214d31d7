package unnamed;

public abstract class CallbackHolder {

    public final Delegate delegate;

    /**
     * The delegate is fixed at construction.
     */
    public CallbackHolder(Delegate delegate) {
        this.delegate = delegate;
    }
}
