// Stand-in for androidx.compose.runtime.snapshots.SnapshotStateMap: a map whose changes ask every
// live composition to compose again.
package androidx.compose.runtime.snapshots

import androidx.compose.runtime.Snapshot

class SnapshotStateMap<K, V> private constructor(private val map: LinkedHashMap<K, V>) : MutableMap<K, V> by map {
    constructor() : this(LinkedHashMap())

    override fun put(key: K, value: V): V? = map.put(key, value).also { Snapshot.written() }
    override fun putAll(from: Map<out K, V>) = map.putAll(from).also { Snapshot.written() }
    override fun remove(key: K): V? = map.remove(key).also { Snapshot.written() }
    override fun clear() = map.clear().also { Snapshot.written() }
}
