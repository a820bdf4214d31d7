package unnamed;

/**
 * A layout node's recorded weights: three parallel arrays (operator, value, kind) of which the
 * first size entries are used. LayoutWeightTracker grows them together by doubling; a node
 * state's removal drops its entry.
 */
public final class WeightStore {
    public FloatOperator[] operators = new FloatOperator[2];
    public float[] values = new float[2];
    public byte[] kinds = new byte[2];
    public int size;

    /** Drops the entry of operator, if there is one, keeping the others in order. */
    public void remove(Object operator) {
        for (int i = 0; i < size; i++) {
            if (operators[i] == operator) {
                int tail = size - i - 1;
                System.arraycopy(operators, i + 1, operators, i, tail);
                System.arraycopy(values, i + 1, values, i, tail);
                System.arraycopy(kinds, i + 1, kinds, i, tail);
                size--;
                operators[size] = null;
                return;
            }
        }
    }
}
