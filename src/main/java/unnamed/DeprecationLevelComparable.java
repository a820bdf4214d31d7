/*
 * compareTo compares DeprecationLevelValue.ERROR with itself, so it returns zero for any non-null
 * DeprecationLevelComparable. It throws on null or on an argument of another type.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.resolve.deprecation.DeprecationLevelValue;

public final class DeprecationLevelComparable implements Comparable {
    @Override
    public final int compareTo(Object obj) {
        DeprecationLevelComparable deprecationLevelComparable = (DeprecationLevelComparable) obj;
        deprecationLevelComparable.getClass();
        DeprecationLevelValue deprecationLevelValue = DeprecationLevelValue.ERROR;
        return deprecationLevelValue.compareTo(deprecationLevelValue);
    }
}
