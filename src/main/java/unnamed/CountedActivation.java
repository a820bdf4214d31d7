/*
 * Tracks whether one item is active and adds it to or removes it from a shared count in a
 * CounterHolder. transitionedToActive fires when the count rises from zero, and
 * transitionedToInactive fires when it falls to zero. The dispatchingChanges flag stops a nested
 * call from re-entering the loop: the nested call only adjusts the count, and the outer loop picks
 * up the new value. Subclasses may override the three hooks, which by default return true, return
 * false and do nothing.
 */
package unnamed;

public abstract class CountedActivation {
    public boolean active;
    public final CounterHolder counter;
    public int slot;
    public final ChangeListener trace;

    public CountedActivation(CounterHolder counterHolder, ChangeListener changeListener) {
        this.counter = counterHolder;
        this.slot = -1;
        this.trace = changeListener;
    }

    public final void setActive(boolean z) {
        if (z == this.active) {
            return;
        }
        this.active = z;
        int i = z ? 1 : -1;
        CounterHolder counterHolder = this.counter;
        int i2 = counterHolder.changes;
        counterHolder.changes = i2 + i;
        if (!counterHolder.dispatchingChanges) {
            counterHolder.dispatchingChanges = true;
            // Repeats until the count stops moving; for example, 0 to 1 fires the active hook, 1
            // to 0 fires the inactive hook, and 1 to 2 fires neither.
            while (true) {
                try {
                    int i3 = counterHolder.changes;
                    if (i2 != i3) {
                        boolean z2 = i2 > 0 && i3 == 0;
                        boolean z3 = i2 == 0 && i3 > 0;
                        if (z3) {
                            counterHolder.transitionedToActive();
                        } else if (z2) {
                            counterHolder.transitionedToInactive();
                        }
                        i2 = i3;
                    } else {
                        counterHolder.dispatchingChanges = false;
                        break;
                    }
                } catch (Throwable th) {
                    // Clears the flag before rethrowing so that later calls can still dispatch.
                    counterHolder.dispatchingChanges = false;
                    throw th;
                }
            }
        }
        if (this.active) {
            counterHolder.dispatchValue(this);
        }
    }

    public boolean getCanHandle() {
        return true;
    }

    public boolean handleEvent(LifecycleOwner owner) {
        return false;
    }

    public void onDeactivate() {
    }
}
