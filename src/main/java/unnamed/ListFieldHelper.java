/*
 * Works on list fields stored at raw offsets inside message objects, read and written through
 * UnsafeAccess. makeImmutableList freezes the list in a field, mergeList appends one message's
 * list into another's field, and mutableListAt fetches a writable list. Note that getObject takes
 * the offset first while putObject takes the message first.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public abstract class ListFieldHelper {
    public static final MutableListFactory mutableListFactory = new MutableListFactory();
    public static final ImmutableListFactory immutableListFactory = new ImmutableListFactory();

    public void makeImmutableList(long offset, Object message) {
        List list = (List) UnsafeAccess.getObject(offset, message);
        // A ByteStringList is replaced by its copy; lists already of UNMODIFIABLE_CLASS are left
        // as they are.
        if (list instanceof ByteStringList) {
            List unmodifiableList = ((ByteStringList) list).copy();
            UnsafeAccess.putObject(message, offset, unmodifiableList);
            return;
        }
        Class cls = MutableListFactory.UNMODIFIABLE_CLASS;
        Class listClass = list.getClass();
        Class sourceClass = cls;
        boolean isAssignableFrom = sourceClass.isAssignableFrom(listClass);

        if (!isAssignableFrom) {
            boolean isRandomAccess = list instanceof RandomAccessMarker;
            // Random-access int lists are frozen in place by clearing their mutable flag instead
            // of being wrapped; any other list is wrapped with Collections.unmodifiableList and
            // stored back.
            if (isRandomAccess && list instanceof IntIndexedList) {
                MutableIntList intIndexedList = (MutableIntList) (IntIndexedList) list;
                boolean mutable = intIndexedList.mutable;
                if (mutable) {
                    intIndexedList.mutable = false;
                }
                return;
            }
            List unmodifiableList = Collections.unmodifiableList(list);
            UnsafeAccess.putObject(message, offset, unmodifiableList);
            return;
        }
    }

    public void mergeList(Object oldMessage, long offset, Object message) {
        List list = (List) UnsafeAccess.getObject(offset, message);
        List list3 = MutableListFactory.listAt(oldMessage, offset, list.size());
        int size2 = list3.size();
        int size = list.size();
        // Items are appended only when both lists have items. E.g. 2 old and 3 new leave 5 in the
        // old message's list. With an empty old list, the field is pointed at the other message's
        // list object itself.
        if (size2 > 0 && size > 0) {
            list3.addAll(list);
        }
        UnsafeAccess.putObject(oldMessage, offset, size2 > 0 ? list3 : list);
    }

    public List mutableListAt(long offset, Object object) {
        // Passes 10 where mergeList passes the incoming list's size.
        return MutableListFactory.listAt(object, offset, 10);
    }
}
