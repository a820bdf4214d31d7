/*
 * Pairs a reflected Method with an int index as a map key. Equality and hash use only the index
 * and the method's name, so overloads sharing a name and index are one key.
 */
package unnamed;

import java.lang.reflect.Method;

public final class MethodKey {
    public final int index;
    public final Method method;

    public MethodKey(Method method, int i) {
        this.index = i;
        this.method = method;
        // Made accessible once here so later reflective calls through this key do not fail on
        // access checks.
        method.setAccessible(true);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof MethodKey) {
            MethodKey methodKey = (MethodKey) obj;
            if (this.index == methodKey.index && this.method.getName().equals(methodKey.method.getName())) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        // Matches equals by using only the name and index: for example, index 2 adds 62 to the
        // name's hash.
        return this.method.getName().hashCode() + (this.index * 31);
    }
}
