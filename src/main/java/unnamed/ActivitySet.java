package unnamed;

import android.app.Activity;

import java.util.AbstractSet;
import java.util.Collections;
import java.util.Iterator;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * The activities currently alive, held weakly so a destroyed activity that was never removed is
 * not kept in memory. Activities add themselves in onCreate and remove themselves in onDestroy.
 */
public final class ActivitySet extends AbstractSet<Activity> {
    private final Set<Activity> activities = Collections.newSetFromMap(new WeakHashMap<>());

    @Override
    public boolean add(Activity activity) {
        return activities.add(activity);
    }

    @Override
    public boolean remove(Object activity) {
        return activities.remove(activity);
    }

    @Override
    public void clear() {
        activities.clear();
    }

    @Override
    public Iterator<Activity> iterator() {
        return activities.iterator();
    }

    @Override
    public int size() {
        return activities.size();
    }
}
