package unnamed;

import android.app.Activity;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Walks a snapshot of an ActivitySet, so the activities can be finished while the set itself is
 * changed (an activity removes itself from the set when it is destroyed).
 */
public final class ActivitySetIterator implements Iterator<Activity> {
    private final Iterator<Activity> snapshot;

    public ActivitySetIterator(ActivitySet activities) {
        this.snapshot = new ArrayList<>(activities).iterator();
    }

    @Override
    public boolean hasNext() {
        return snapshot.hasNext();
    }

    @Override
    public Activity next() {
        return snapshot.next();
    }
}
