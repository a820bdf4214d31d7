/*
 * A Runnable that calls into the controller of the owner's host, cast to ActionOwner. Type 0 calls
 * begin, and any other type calls finish.
 */
package unnamed;

public final class DelayedActionRunnable implements Runnable {
    public final ContactSolverState owner;
    /**
     * Only 0 is tested; every other byte value runs the finish branch.
     */
    public final byte type;

    public DelayedActionRunnable(ContactSolverState contactSolverState, byte b) {
        this.type = b;
        this.owner = contactSolverState;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.type) {
            case 0:
                ContactSolverState contactSolverState = this.owner;
                ((ActionOwner) contactSolverState.host).controller.begin();
                return;
            default:
                ContactSolverState contactSolverState2 = this.owner;
                ((ActionOwner) contactSolverState2.host).controller.finish();
                return;
        }
    }
}
