/*
 * Gives each thread its own ArrayList, created on first access with an initial capacity of three.
 */
package unnamed;

import com.google.common.collect.Lists;

public final class ArrayListThreadLocal extends ThreadLocal {
    @Override
    public final Object initialValue() {
        return Lists.newArrayListWithCapacity(3);
    }
}
