package unnamed;

/**
 * A layout node's recorded weights: three parallel arrays (operator, value, kind) of which the
 * first size entries are used. LayoutWeightTracker grows them together by doubling.
 */
public final class WeightStore {
    public FloatOperator[] operators = new FloatOperator[2];
    public float[] values = new float[2];
    public byte[] kinds = new byte[2];
    public int size;
}
