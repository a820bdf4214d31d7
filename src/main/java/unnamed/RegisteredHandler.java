package unnamed;

/**
 * A back handler registered with one dispatcher (BackEventDispatcher) at most. Only an enabled
 * handler is given events; a change of enabled state is told to the dispatcher's queue.
 */
public abstract class RegisteredHandler {
    public BackEventDispatcher dispatcher;
    public boolean enabled = true;

    public boolean isEnabled() {
        return this.enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
        BackEventDispatcher dispatcher = this.dispatcher;
        if (dispatcher != null) {
            dispatcher.handlerQueue.update();
        }
    }

    /**
     * The start of a back event this handler is in charge of.
     */
    public void onEvent(DispatchEvent event) {
    }
}
