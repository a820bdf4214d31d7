/*
 * ContentObserver for a CacheOwner that forces a reload when the owner is started and otherwise
 * marks its content as changed.
 */
package unnamed;

import android.database.ContentObserver;
import android.os.Handler;

public final class ContentChangeObserver extends ContentObserver {
    public final CacheOwner observedState;

    public ContentChangeObserver(CacheOwner cacheOwner) {
        // A Handler built without a Looper binds to the constructing thread's Looper, so that
        // thread must have one; onChange runs there.
        super(new Handler());
        this.observedState = cacheOwner;
    }

    @Override
    public final boolean deliverSelfNotifications() {
        return true;
    }

    @Override
    public final void onChange(boolean selfChange) {
        CacheState cacheState = this.observedState;
        // Reload right away while started, otherwise remember that the content changed.
        if (cacheState.isStarted) {
            cacheState.forceLoad();
        } else {
            cacheState.contentChanged = true;
        }
    }
}
