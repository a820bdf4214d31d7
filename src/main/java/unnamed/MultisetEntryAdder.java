/*
 * Adds an element to a CountedMultiset under the key from keyFunction, with a count from
 * countFunction. Both modes add the same way; the default mode first reads a static field of
 * ImmutableSortedMultiset and discards it.
 */
package unnamed;

import com.google.common.collect.ImmutableSortedMultiset;

import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.ToIntFunction;

public final class MultisetEntryAdder implements BiConsumer {
    public final byte mode;
    public final Function keyFunction;
    public final ToIntFunction countFunction;

    public MultisetEntryAdder(Function keyFunction, ToIntFunction countFunction, byte mode) {
        this.mode = mode;
        this.keyFunction = keyFunction;
        this.countFunction = countFunction;
    }

    @Override // java.util.function.BiConsumer
    public final void accept(Object target, Object element) {
        byte mode = this.mode;
        ToIntFunction countFunction = this.countFunction;
        Function keyFunction = this.keyFunction;
        CountedMultiset multiset = (CountedMultiset) target;
        switch (mode) {
            case 0:
                Object applyNonNull = keyFunction.apply(element);
                // getClass() throws NullPointerException on a null key, so nothing is added for
                // it.
                applyNonNull.getClass();
                // The key is computed before the count, and each function is called once per
                // element.
                multiset.add(applyNonNull, countFunction.applyAsInt(element));
                return;
            default:
                int ignored = ImmutableSortedMultiset.e;
                Object applyNonNull2 = keyFunction.apply(element);
                applyNonNull2.getClass();
                multiset.add(applyNonNull2, countFunction.applyAsInt(element));
                return;
        }
    }
}
