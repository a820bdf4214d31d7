/*
 * Delegates thread creation to another factory, then renames each new thread to the prefix
 * followed by a shared sequence number.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory implements ThreadFactory {

    public final String namePrefix;
    /**
     * Shared across factories given the same instance, so their numbers do not repeat.
     */
    public final ThreadCounter counter;
    public final ThreadFactory delegate;

    public NamedThreadFactory(ThreadFactory delegate, String namePrefix, ThreadCounter counter) {
        this.delegate = delegate;
        this.namePrefix = namePrefix;
        this.counter = counter;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        Thread newThread = this.delegate.newThread(runnable);

        // Prefix followed by a sequence number padded to at least two digits.
        StringBuilder threadName = new StringBuilder(this.namePrefix);
        // The atomic updater gives each concurrent call its own number. padStart only pads: a
        // count of 7 gives prefix + "07", and 123 stays "123".
        threadName.append(StringUtils2.padStart(String.valueOf(ThreadCounter.counterUpdater.incrementAndGet(this.counter)), 2, '0'));
        newThread.setName(threadName.toString());
        return newThread;
    }
}
