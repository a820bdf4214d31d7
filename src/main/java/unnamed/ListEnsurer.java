package unnamed;

public final class ListEnsurer {
    // Replaces an immutable list stored at the given field offset with a larger mutable copy
    public static IndexedList ensureMutableList(long offset, Object obj) {
        IndexedList indexedList =
            (IndexedList) MemoryAccess.getObject(offset, obj);
        if (!((MutabilityHolder) indexedList).mutable) {
            int size = indexedList.size();
            int capacity;
            // Empty lists grow to 10, others double: size 6 becomes capacity 12.
            if (size == 0) {
                capacity = 10;
            } else {
                capacity = size * 2;
            }

            IndexedList indexedList2 = indexedList.sliceFrom(capacity);
            // Writing the copy back makes later reads see the mutable list. A list that is already
            // mutable is returned untouched.
            MemoryAccess.putObject(obj, offset, indexedList2);
            indexedList = indexedList2;
        }

        return indexedList;
    }
}
