/*
 * Applies one stored argument to a visitor's stream, with kind choosing which setter receives it.
 */
package unnamed;

public final class DispatchingVisitable implements ItemCallback2 {
    public final byte kind;
    public final Object argument;

    public DispatchingVisitable(Object argument, byte kind) {
        this.kind = kind;
        this.argument = argument;
    }

    /**
     * Kind 0 sets the listener, kind 1 the deadline, and any other kind the transport host; the
     * argument is cast to that setter's type, so a mismatched argument throws ClassCastException.
     */
    @Override
    public final void onResult(EventVisitor visitor) {
        byte kind = this.kind;
        Object argument = this.argument;
        switch (kind) {
            case 0:
                visitor.stream.setListener((ClientStreamListener) argument);
                return;
            case 1:
                visitor.stream.setDeadline((Deadline) argument);
                return;
            default:
                visitor.stream.setTransportHost((ClientTransportHost) argument);
                return;
        }
    }
}
