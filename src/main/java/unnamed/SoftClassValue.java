/*
 * Per-class cache that gives each Class its own ClassValueReference, which starts with a soft
 * reference holding null.
 */
package unnamed;

import java.lang.ref.SoftReference;

public final class SoftClassValue extends ClassValue {
    @Override
    public final Object computeValue(Class cls) {
        ClassValueReference classValueReference = new ClassValueReference();
        classValueReference.reference = new SoftReference<>(null);
        return classValueReference;
    }
}
