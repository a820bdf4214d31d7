/*
 * Records two one-way flags: finish() sets ended and cancel() sets cancelled, and nothing clears
 * either.
 */
package unnamed;

public final class CompletionFlags implements kwb {
    public boolean ended;
    public boolean cancelled;

    @Override
    public final void finish() {
        ended = true;
    }

    @Override
    public final void cancel() {
        cancelled = true;
    }
}
