/*
 * Thread factory that maps an app priority to a Java thread priority. It wraps each task in a
 * PrioritizedRunnable carrying that app priority before a delegate creates the thread.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;

public final class PriorityThreadFactory implements ThreadFactory {
    public final int priority;
    public final BaseThreadFactory delegate;

    public PriorityThreadFactory(int priority, BaseThreadFactory delegate) {
        this.priority = priority;
        this.delegate = delegate;
    }

    @Override
    public final Thread newThread(Runnable r) {
        // The result is 1 plus the index of the first threshold the priority reaches; a first
        // match at index 3 gives 4. When none of the ten is reached, it stays 10, within Thread's
        // 1 to 10 range.
        int osPriority = 10;
        for (int i = 0; i < 10; i++) {
            if (this.priority >= ThreadPriorities.THRESHOLDS[i]) {
                osPriority = i + 1;
                break;
            }
        }
        // The task keeps the raw app priority, while the thread gets the mapped one.
        PrioritizedRunnable priorityRunnable = new PrioritizedRunnable(this.priority, r);
        Thread thread = delegate.newThread(priorityRunnable);
        thread.setPriority(osPriority);
        return thread;
    }
}
