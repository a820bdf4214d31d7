/*
 * Concrete subclass that passes an array, a set and a list unchanged to StringArraySetBase.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Set;

public final class StringArraySet extends StringArraySetBase {
    public StringArraySet(final String[] array, final Set set, final ArrayList list) {
        super(array, set, list);
    }
}
