package unnamed;

import java.util.HashMap;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Serves two unrelated uses depending on the constructor. The one-argument constructor builds a
 * listener registry in which each VersionListener maps to a LatestValueRunnable that shares an
 * AtomicReference state. The six-argument constructor stores an old and a new item list with an
 * index offset for isSameItemType comparisons. The fields are typed Object because they hold
 * different types in each use.
 */
public final class ListenerRegistry implements ListenerRegistry4 {
    public Object lock;
    public int offset;
    public boolean flag;
    public Object callbacks;
    public final Object listeners;
    public Object state;

    public ListenerRegistry(Object object) {
        this.lock = new Object();
        this.offset = 0;
        this.flag = false;
        this.callbacks = new HashMap<>();
        this.listeners = new CopyOnWriteArraySet<>();
        this.state = new AtomicReference<>(object);
    }

    /**
     * Looks up both items at offset plus position, with the old list in state and the new list in
     * callbacks; for example, offset 2 and old position 0 read old index 2. Two items count as the
     * same type if they are equal or share a class.
     */
    public boolean isSameItemType(int oldItemPosition, int newItemPosition) {
        ListItem listing = (ListItem) ((ItemList) this.state).get(this.offset + oldItemPosition);
        ListItem listing2 = (ListItem) ((ItemList) this.callbacks).get(this.offset + newItemPosition);
        return Checks.areEqual(listing, listing2) || listing.getClass() == listing2.getClass();
    }

    @Override
    public void removeListener(VersionListener versionListener) {
        synchronized (this.lock) {
            // The runnable is deactivated before it leaves the set, so a copy that is still
            // running can see the cleared active flag.
            LatestValueRunnable latestValueRunnable = (LatestValueRunnable) ((HashMap) this.callbacks).remove(versionListener);
            if (latestValueRunnable != null) {
                latestValueRunnable.active.set(false);
                ((CopyOnWriteArraySet) this.listeners).remove(latestValueRunnable);
            }
            return;
        }
    }

    @Override
    public void addListenerOnExecutor(Executor executor, VersionListener versionListener) {
        LatestValueRunnable latestValueRunnable2;
        synchronized (this.lock) {
            // Adding a listener that is already registered first retires its old runnable, so each
            // listener keeps exactly one active entry.
            LatestValueRunnable latestValueRunnable = (LatestValueRunnable) ((HashMap) this.callbacks).remove(versionListener);
            if (latestValueRunnable != null) {
                latestValueRunnable.active.set(false);
                ((CopyOnWriteArraySet) this.listeners).remove(latestValueRunnable);
            }
            latestValueRunnable2 = new LatestValueRunnable((AtomicReference) this.state, executor, versionListener);
            ((HashMap) this.callbacks).put(versionListener, latestValueRunnable2);
            ((CopyOnWriteArraySet) this.listeners).add(latestValueRunnable2);
        }
        // This call runs outside the lock on the newly registered runnable.
        latestValueRunnable2.a(0);
    }

    /**
     * In this form, lock holds the node, state holds the old items, callbacks holds the new items
     * and listeners holds the EventBuilder.
     */
    public ListenerRegistry(EventBuilder eventBuilder, ModifierNode2 node, int offset, ItemList oldItems, ItemList newItems, boolean flag) {
        this.listeners = eventBuilder;
        this.lock = node;
        this.offset = offset;
        this.state = oldItems;
        this.callbacks = newItems;
        this.flag = flag;
    }
}
