package unnamed;

/** How content of a source size is scaled into a destination size: both sizes and the result are two packed floats. */
public interface ScalePolicy {
    long computeScaleFactor(long srcSize, long dstSize);
}
