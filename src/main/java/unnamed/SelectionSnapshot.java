package unnamed;

import java.util.LinkedHashSet;

/**
 * The values selected at one moment, in the order they were selected.
 */
public final class SelectionSnapshot {
    public final LinkedHashSet values = new LinkedHashSet();
}
