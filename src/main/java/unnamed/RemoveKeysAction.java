/*
 * Callback that removes one key from two snapshot lists and from the kda map, then returns Unit.
 */
package unnamed;

import androidx.compose.runtime.snapshots.SnapshotStateList;

import kotlin.Unit;

public final class RemoveKeysAction implements ne4
{
    public final byte mode;
    public final SnapshotStateList keys;
    public final String key;
    public final kda keyMap;
    public final SnapshotStateList otherKeys;
    
    public RemoveKeysAction(final SnapshotStateList keys, final String key, final kda keyMap, final SnapshotStateList otherKeys, final byte mode) {
        this.mode = mode;
        this.keys = keys;
        this.key = key;
        this.keyMap = keyMap;
        this.otherKeys = otherKeys;
    }
    
    @Override
    public final Object invoke() {
        final Unit instance = Unit.INSTANCE;
        final SnapshotStateList keys = this.keys;
        final String key = this.key;
        final kda keyMap = this.keyMap;
        final SnapshotStateList otherKeys = this.otherKeys;
        // SnapshotStateList.remove drops only the first equal entry, so a key present twice in a
        // list stays there once; a missing key leaves that list unchanged.
        keys.remove(key);
        keyMap.remove(key);
        otherKeys.remove(key);
        return instance;
    }
}
