package unnamed;

import java.util.List;
import java.util.RandomAccess;

/**
 * Marks the wrapper as RandomAccess, so wrap only lists that have fast indexed access.
 */
public final class RandomAccessWrappedList extends WrappedList implements RandomAccess {
    public RandomAccessWrappedList(List list) {
        super(list);
    }
}
