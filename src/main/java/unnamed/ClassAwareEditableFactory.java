/*
 * Editable factory that wraps new text in a ClassAwareEditable for the static editableClass when
 * one is set, and otherwise builds the default Editable.
 */
package unnamed;

import android.text.Editable;

public final class ClassAwareEditableFactory extends Editable.Factory {
    public static final Object lock = new Object();
    public static volatile ClassAwareEditableFactory instance;
    public static Class editableClass;

    @Override
    public final Editable newEditable(CharSequence source) {
        // Read once into a local, so the null check and the use see the same class.
        Class c = editableClass;
        return c != null ? new ClassAwareEditable(c, source) : super.newEditable(source);
    }
}
