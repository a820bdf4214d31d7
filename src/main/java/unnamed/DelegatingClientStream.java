/*
 * Abstract client call that forwards every shown operation to the call returned by delegate(),
 * which subclasses supply. delegate() is called again on each operation rather than cached, so the
 * target is whatever it returns at that moment. toString describes the wrapper and its delegate.
 */
package unnamed;

public abstract class DelegatingClientStream extends ClientCallBase {

    public abstract ClientCallBase delegate();

    @Override
    public void request(int numMessages) {
        delegate().request(numMessages);
    }

    @Override
    public void start(CallListener responseListener, CallContext headers) {
        delegate().start(responseListener, headers);
    }

    @Override
    public void setMessageCompression(boolean enable) {
        delegate().setMessageCompression(enable);
    }

    @Override
    public void cancel(String message, Throwable cause) {
        delegate().cancel(message, cause);
    }

    @Override
    public void halfClose() {
        delegate().halfClose();
    }

    /**
     * Starts a helper from this object, adds the delegate's value under the name "delegate", and
     * returns the helper's text.
     */
    public final String describeDelegate() {
        SwitchableHolder helper = AppUtils2.getSimpleClassName(this);
        helper.appendEntry(delegate(), "delegate");
        return helper.toString();
    }

    @Override
    public boolean isReady() {
        return delegate().isReady();
    }

    @Override
    public CredentialsHolder getAttributes() {
        return delegate().getAttributes();
    }

    @Override
    public void sendMessage(Object message) {
        delegate().sendMessage(message);
    }

    @Override
    public String toString() {
        // The text is built freshly from delegate() each time.
        return describeDelegate();
    }
}
