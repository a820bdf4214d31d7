package unnamed;

import java.util.Collections;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The mutable form of a preferences snapshot (datastore's MutablePreferences): the values by key,
 * and whether the snapshot is frozen, after which it can no longer be changed.
 */
public final class SettingsSnapshot extends SettingsSnapshotBase {
    public final Map preferencesMap;
    public final AtomicBoolean frozen;

    public SettingsSnapshot(Map preferencesMap, boolean startFrozen) {
        this.preferencesMap = preferencesMap;
        this.frozen = new AtomicBoolean(startFrozen);
    }

    @Override
    public Object lookup(MetadataKey key) {
        return preferencesMap.get(key);
    }

    @Override
    public Map asMap() {
        return Collections.unmodifiableMap(preferencesMap);
    }
}
