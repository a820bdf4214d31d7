package unnamed;

/** A clock read in nanoseconds. */
public interface NanoClock {
    long nanoTime();
}
