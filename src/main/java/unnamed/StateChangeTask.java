package unnamed;

/**
 * A state change announced on a StateHolder's handler (DispatchRunnable kind 17 posts it once an
 * update has replaced the holder's state): the new state becomes the value readers take as current.
 */
public final class StateChangeTask implements Runnable {
    public final StateHolder holder;
    public final Object state;
    public final byte kind;

    public StateChangeTask(StateHolder holder, Object state, byte kind) {
        this.holder = holder;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final void run() {
        this.holder.value = this.state;
    }
}
