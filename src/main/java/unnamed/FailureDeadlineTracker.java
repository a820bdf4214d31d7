/*
 * Batches failures: the first exception recorded is kept, later ones are attached to it as
 * suppressed, and the batch is thrown once the deadline passes, resetting all three fields to the
 * unset sentinel. The throw goes through sneakyThrow, so a checked exception leaves recordFailure
 * without a throws clause.
 */
package unnamed;

import android.os.SystemClock;

public final class FailureDeadlineTracker {
    public Object pendingFailure;
    public long deadline = -9223372036854775807L;
    public long nextCheck = -9223372036854775807L;

    public void recordFailure(Exception exc) {
        try {
            long elapsedRealtime = SystemClock.elapsedRealtime();
            if (((Exception) this.pendingFailure) == null) {
                this.pendingFailure = exc;
            }
            if (this.deadline == -9223372036854775807L && Config2.activeRetries.get() <= 0) {
                // The deadline starts only while activeRetries is at most 0. Example: a first
                // failure at 1000 ms sets it to 1200; a call at 1150 only moves nextCheck to 1200,
                // and one at 1210 throws.
                this.deadline = 200L + elapsedRealtime;
            }
            if (this.deadline == -9223372036854775807L || elapsedRealtime < this.deadline) {
                this.nextCheck = elapsedRealtime + 50L;
                return;
            }
            Exception exc2 = (Exception) this.pendingFailure;
            // addSuppressed rejects an exception suppressing itself, so the same instance is not
            // attached twice.
            if (exc2 != exc) {
                exc2.addSuppressed(exc);
            }
            Exception exc3 = (Exception) this.pendingFailure;
            this.pendingFailure = null;
            this.deadline = -9223372036854775807L;
            this.nextCheck = -9223372036854775807L;
            throw exc3;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    public FailureDeadlineTracker() {
    }

    public FailureDeadlineTracker(long j, long j2, GradientBrush entry) {
        this.deadline = j;
        this.nextCheck = j2;
        this.pendingFailure = entry;
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable th) throws T {
        throw (T) th;
    }
}
