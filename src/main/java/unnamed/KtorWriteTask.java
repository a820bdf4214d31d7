/*
 * Holds a pending write continuation and, only in development mode, a Throwable recording where
 * the task was created, which getError returns.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class KtorWriteTask implements PendingTask {
    public final Continuation2 channel;
    public Throwable creationTrace;

    public KtorWriteTask(Continuation2 continuation2) {
        this.channel = continuation2;
        String property = System.getProperty("io.ktor.development");
        // Boolean.parseBoolean accepts only "true", ignoring case; for example, a hash of 255
        // gives the message "WriteTask 0xff".
        if (property != null && Boolean.parseBoolean(property)) {
            int hashCode = continuation2.hashCode();
            AppUtils2.checkRadix(16);
            String num = Integer.toString(hashCode, 16);
            num.getClass();
            String concat = "WriteTask 0x".concat(num);
            Throwable th = new Throwable(concat);
            BitmapUtils.captureTrace(th);
            this.creationTrace = th;
        }
    }

    @Override
    public final Throwable getError() {
        // Null unless the development property was true at construction.
        return this.creationTrace;
    }

    @Override
    public final Continuation getChannel() {
        return this.channel;
    }
}
