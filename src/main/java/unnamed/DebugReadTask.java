/*
 * Pending read task that returns its owning continuation. Only when the io.ktor.development system
 * property parses as true, it records a Throwable at construction so the place that created the
 * task can be traced.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class DebugReadTask implements PendingTask {
    public final Continuation2 owner;
    public Throwable creationTrace;

    @Override
    public final Throwable getCreationTrace() {
        return creationTrace;
    }

    @Override
    public final Continuation getContinuation() {
        return owner;
    }

    public DebugReadTask(Continuation2 owner) {
        this.owner = owner;
        String property = System.getProperty("io.ktor.development");
        if (property != null && Boolean.parseBoolean(property)) {
            int hashCode = owner.hashCode();
            AppUtils2.checkRadix(16);
            // The hash code is written in hex; for example, hash 255 gives "ff" and the message
            // "ReadTask 0xff".
            String string = Integer.toString(hashCode, 16);
            string.getClass();

            Throwable throwable = new Throwable("ReadTask 0x".concat(string));
            BitmapUtils.trimStackTrace(throwable);
            this.creationTrace = throwable;
        }
    }
}
