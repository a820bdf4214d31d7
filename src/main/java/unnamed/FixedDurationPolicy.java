/*
 * Keeps a fixed duration in microseconds, and select picks PRIMARY only for inputs of kind 1 and
 * SECONDARY for any other kind.
 */
package unnamed;

public final class FixedDurationPolicy implements DurationPolicy {

    public final long durationUs;

    public FixedDurationPolicy(long durationUs) {
        this.durationUs = durationUs;
    }

    @Override
    public final long getDurationUs() {
        return durationUs;
    }

    @Override
    public final PolicyOutcome select(PolicyInput loadErrorInfo) {
        return loadErrorInfo.kind == 1 ? PolicyOutcome.PRIMARY : PolicyOutcome.SECONDARY;
    }
}
