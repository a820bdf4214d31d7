/*
 * Task ordered by due time that sits in at most one DelayedTaskQueue heap until disposed.
 * tryScheduleIn and dispose both lock the task first and then the queue, in that order. _heap
 * holds the owning queue while attached and the DISPOSED marker afterwards, which blocks later
 * scheduling and assignment.
 */
package unnamed;

public abstract class DelayedTask implements Runnable, Comparable, Disposable {
    private volatile Object _heap;
    public long nanoTime;
    /**
     * Heap array position; -1 until placed, and dispose removes the task at this index.
     */
    public int heapIndex;

    public DelayedTask(long nanoTime) {
        this.nanoTime = nanoTime;
        this.heapIndex = -1;
    }

    /**
     * Returns 0 once added, 1 without adding when the loop's field at FLAG_OFFSET reads 1, and 2
     * when already disposed.
     */
    public final int tryScheduleIn(long now, DelayedTaskQueue delayQueue, DelayedEventLoop eventLoop) {
        synchronized (this) {
            if (_heap != CoreDefaults.DISPOSED) {
                synchronized (delayQueue) {
                    DelayedTask[] heap = delayQueue.heap;
                    DelayedTask firstTask = heap != null ? heap[0] : null;
                    int state = DelayedEventLoop.STATE;
                    if (UnsafeAccess.UNSAFE.getIntVolatile(eventLoop, DelayedEventLoop.FLAG_OFFSET) != 1) {
                        if (firstTask == null) {
                            delayQueue.timeNow = now;
                        } else {
                            long firstTime = firstTask.nanoTime;
                            // Times compare by subtraction to tolerate wraparound. Example: head
                            // due at 100 and now 150 give now 100; a queue timeNow of 90 then
                            // moves to 100, and a task due at 80 is raised to 100.
                            if (firstTime - now < 0L) {
                                now = firstTime;
                            }
                            long queueTime = delayQueue.timeNow;
                            if (now - queueTime > 0L) {
                                delayQueue.timeNow = now;
                            } else {
                                now = queueTime;
                            }
                        }
                        if (this.nanoTime - now < 0L) {
                            this.nanoTime = now;
                        }
                        delayQueue.add(this);
                        return 0;
                    }
                    return 1;
                }
            }
        }
        return 2;
    }

    public final void assignHeap(DelayedTaskQueue delayQueue) {
        if (_heap != CoreDefaults.DISPOSED) {
            _heap = delayQueue;
            return;
        }
        RequirementErrors.fail("Failed requirement.");
    }

    @Override // java.lang.Comparable
    public final int compareTo(Object obj) {
        // The signed difference keeps the order right across Long overflow; 5 against 3 gives 1.
        long difference = this.nanoTime - ((DelayedTask) obj).nanoTime;
        if (difference > 0L) {
            return 1;
        }
        if (difference < 0L) {
            return -1;
        }
        return 0;
    }

    @Override
    public final void dispose() {
        synchronized (this) {
            Object heap = _heap;
            MarkerSymbol disposed = CoreDefaults.DISPOSED;
            if (heap != disposed) {
                SynchronizedHeap queue = heap instanceof DelayedTaskQueue ? (DelayedTaskQueue) heap : null;
                if (queue != null) {
                    synchronized (queue) {
                        Object current = _heap;
                        // Rechecked under the queue lock so removal happens only while the task is
                        // still attached.
                        if ((current instanceof SynchronizedHeap ? (SynchronizedHeap) current : null) != null) {
                            queue.removeAt(heapIndex);
                        }
                    }
                }
                // Set even when no queue was attached, so a later tryScheduleIn returns 2 and
                // assignHeap fails.
                _heap = disposed;
            }
        }
    }

    @Override
    public String toString() {
        return StringHelpers.appendAndBuild(new StringBuilder("Delayed[nanos="), nanoTime, ']');
    }
}
