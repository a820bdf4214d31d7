/*
 * Shared do-nothing Cancellable whose INSTANCE ignores both execute and cancel, so it can be
 * passed wherever a callback is required.
 */
package unnamed;

public final class EmptyCallback2 implements Cancellable
{
    public static final EmptyCallback2 INSTANCE;
    
    static {
        INSTANCE = new EmptyCallback2();
    }
    
    @Override
    public final void execute() {
    }
    
    @Override
    public final void cancel() {
    }
}
