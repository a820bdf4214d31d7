/*
 * Subclasses supply lookup and a map view; copyWritable and copyReadOnly build SettingsSnapshots
 * from that map, passing false and true respectively.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class SettingsSnapshotBase {
    public abstract Object lookup(MetadataKey key);

    public abstract Map asMap();

    public final SettingsSnapshot copyWritable() {
        Map existing = asMap();
        // Shallow copy in the source's iteration order; later changes to the source map do not
        // reach the snapshot.
        LinkedHashMap writableCopy = new LinkedHashMap(existing);

        return new SettingsSnapshot(writableCopy, false);
    }

    public final SettingsSnapshot copyReadOnly() {
        Map existing = asMap();
        LinkedHashMap writableCopy = new LinkedHashMap(existing);

        return new SettingsSnapshot(writableCopy, true);
    }
}
