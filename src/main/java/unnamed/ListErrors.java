package unnamed;

import java.util.List;

/** The errors a list read out of its range gives. */
public final class ListErrors {
    private ListErrors() {
    }

    /** The error for reading element index of list. */
    public static IndexOutOfBoundsException elementError(int index, List list) {
        return new IndexOutOfBoundsException("Index: " + index + ", Size: " + list.size());
    }
}
