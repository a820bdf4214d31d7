// Stand-in for androidx.work's ConstraintTracker: the state a tracker last saw and the hand-off of it to its listeners.
package androidx.work.impl.constraints.trackers;

import androidx.work.impl.constraints.ConstraintListener;

import java.util.List;

public abstract class ConstraintTracker<T> {
    public T currentState;

    /** setState's posted step: each listener of the copied list is told the tracker's current state. */
    public static void a(List listeners, ConstraintTracker tracker) {
        for (Object listener : listeners) {
            ((ConstraintListener) listener).onConstraintChanged(tracker.currentState);
        }
    }
}
