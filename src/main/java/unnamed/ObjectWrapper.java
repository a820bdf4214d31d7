/*
 * Holds one mutable value; the no-argument constructor fills it with a fresh Object, whose
 * identity matches no other reference.
 */
package unnamed;

import java.util.HashMap;

public final class ObjectWrapper
{
    public Object value;

    public ObjectWrapper() {
        this.value = new Object();
    }

    public static AbstractCallbackBase from(final RangeBits rangeBits) {
        new HiddenTitleBinding((byte)16);
        rangeBits.getClass();
        new HashMap();
        throw null;
    }

    public ObjectWrapper(final Object value) {
        this.value = value;
    }
}
