/*
 * Holds one shared static WeakReference, which starts out referring to null.
 */
package unnamed;

import java.lang.ref.WeakReference;

public abstract class WeakReferenceHolder {

    public static WeakReference reference;

    static {
        reference = new WeakReference(null);
    }
}
