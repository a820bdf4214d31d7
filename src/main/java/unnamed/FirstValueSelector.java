/*
 * Stateless combiner that always keeps the first of two long values and ignores the second.
 */
package unnamed;

public final class FirstValueSelector implements LongCombiner {
    public static final FirstValueSelector INSTANCE = new FirstValueSelector();

    @Override
    public final long combine(long first, long second) {
        return first;
    }
}
