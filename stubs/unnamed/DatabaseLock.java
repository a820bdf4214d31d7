// Stand-in for Room's ExclusiveLock: one thread lock per database file name, shared by every opener in the
// process, and a lock file beside the database when a file lock is wanted.
package unnamed;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.locks.ReentrantLock;

public final class DatabaseLock {
    private static final Map<String, ReentrantLock> threadLocks = new HashMap<>();

    public final ReentrantLock threadLock;
    public final DatabaseFileLock fileLock;

    public DatabaseLock(String fileName, boolean useFileLock) {
        synchronized (threadLocks) {
            ReentrantLock lock = threadLocks.get(fileName);
            if (lock == null) {
                lock = new ReentrantLock();
                threadLocks.put(fileName, lock);
            }
            this.threadLock = lock;
        }
        this.fileLock = useFileLock ? new DatabaseFileLock(fileName) : null;
    }
}
