/*
 * Mutable holder of an entries list, empty at construction and never replaced, plus a label that
 * starts null.
 */
package unnamed;

import java.util.ArrayList;

public final class StringListHolder {
    public final ArrayList entries;
    public String label;

    public StringListHolder() {
        this.entries = new ArrayList();
    }
}
