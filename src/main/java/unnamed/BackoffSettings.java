package unnamed;

import java.util.Random;

/** An exponential backoff's settings, durations in nanoseconds: the first delay, its cap, the growth factor and the random spread. */
public final class BackoffSettings {
    public Random random;
    public long initialBackoffNanos;
    public long maxBackoffNanos;
    public double multiplier;
    public double jitter;
}
