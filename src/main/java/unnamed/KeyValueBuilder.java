package unnamed;

import java.util.ArrayList;

/** Collects name and value pairs, each name followed by its value, for a KeyValueFormatter. */
public final class KeyValueBuilder {
    public final ArrayList entries = new ArrayList(20);
}
