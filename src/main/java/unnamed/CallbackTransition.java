/*
 * Acts as one of three listener behaviours, chosen by the byte kind. Kind 0 drops a detached child
 * from the owning group. If the group then has no active children, it dispatches CANCEL, marks the
 * group ended and dispatches END. Kind 1 begins the owning group on the first onStart and counts
 * activeCount down on each onDispatch, calling onAllFinished at zero. Kind 2 finishes the owner on
 * dispatch. Kinds 1 and 2 remove themselves from the dispatching container afterwards, so that
 * container does not call them again.
 */
package unnamed;

public final class CallbackTransition extends TransitionCallbacks {

    /**
     * Host this callback acts on; kinds 0 and 1 cast it to TransitionGroup, so for those kinds it
     * must be a group.
     */
    public TransitionHost owner;
    public final byte kind;

    public CallbackTransition(TransitionHost transition, byte kind) {
        this.kind = kind;
        this.owner = transition;
    }

    @Override
    public void onDetach(TransitionHost container) {
        byte kind = this.kind;
        TransitionGroup group;

        switch (kind) {

            case 0:
                group = (TransitionGroup) this.owner;
                group.children.remove(container);
                if (!group.hasActiveChildren()) {
                    // CANCEL is sent while ended is still false and END after it is set, so CANCEL
                    // listeners see the group as not yet ended.
                    group.dispatchEvent(group, TransitionEvent.CANCEL, false);
                    group.ended = true;
                    group.dispatchEvent(group, TransitionEvent.END, false);
                }
                return;
            default:
                return;
        }
    }

    @Override
    public void onDispatch(TransitionHost container) {
        byte kind = this.kind;
        TransitionGroup group;

        switch (kind) {

            case 2:
                this.owner.finish();
                container.removeListener(this);
                return;
            case 1:
                group = (TransitionGroup) this.owner;
                // Example: with activeCount 3, the third dispatch leaves 0. started is cleared
                // before onAllFinished, so a later onStart begins the group again.
                int i = group.activeCount - 1;
                group.activeCount = i;
                if (i == 0) {
                    group.started = false;
                    group.onAllFinished();
                }
                container.removeListener(this);
                return;
            default:
                return;
        }
    }

    @Override
    public void onStart(TransitionHost transition) {
        byte kind = this.kind;
        TransitionGroup group;
        switch (kind) {

            case 1:
                group = (TransitionGroup) this.owner;
                // The started guard makes only the first onStart of a run call begin.
                if (!group.started) {
                    group.begin();
                    group.started = true;
                }
                return;
            default:
                return;
        }
    }

    /**
     * owner stays null here while kind is 1, and kind 1 casts owner, so owner must be assigned
     * before any callback arrives.
     */
    public CallbackTransition() {
        this.kind = 1;
    }


}
