// Stand-in for Compose runtime's read tracking under the names the re-homed lambdas in `unnamed` use:
// the scope's map of read values to the token they were read in (ScopeIndexTable, laid out as
// androidx.collection's ObjectIntMap: eight metadata bytes a word, 0x80 empty, below 0x80 taken, the
// last word a sentinel), the composition's observer with the values it depends on, and the
// derived states it tracks.
package unnamed

class ScopeIndexTable(groups: Int = 2) {
    @JvmField
    var metadata: LongArray = LongArray(groups + 1) { EMPTY_WORD }

    @JvmField
    var keys: Array<Any?> = arrayOfNulls(groups * 8 - 1)

    @JvmField
    var values: IntArray = IntArray(groups * 8 - 1)

    private fun taken(slot: Int): Boolean = ((metadata[slot shr 3] ushr ((slot and 7) * 8)) and 0xffL) < 0x80L

    private fun mark(slot: Int, byte: Long) {
        val shift = (slot and 7) * 8
        val word = metadata[slot shr 3]
        metadata[slot shr 3] = (word and (0xffL shl shift).inv()) or (byte shl shift)
    }

    private fun slotOf(key: Any?): Int = keys.indices.firstOrNull { taken(it) && keys[it] == key } ?: -1

    fun containsKey(key: Any?): Boolean = slotOf(key) >= 0

    operator fun get(key: Any?): Int {
        val slot = slotOf(key)
        if (slot < 0) throw NoSuchElementException("Cannot find value for key $key")
        return values[slot]
    }

    operator fun set(key: Any?, value: Int) {
        var slot = slotOf(key)
        if (slot < 0) {
            slot = keys.indices.firstOrNull { !taken(it) } ?: run {
                grow()
                keys.indices.first { !taken(it) }
            }
            mark(slot, 0L)
            keys[slot] = key
        }
        values[slot] = value
    }

    fun removeValueAt(slot: Int) {
        mark(slot, 0x80L)
        keys[slot] = null
    }

    private fun grow() {
        val oldKeys = keys
        val oldValues = values
        val taken = oldKeys.indices.filter { taken(it) }
        val groups = metadata.size - 1
        metadata = LongArray(groups * 2 + 1) { EMPTY_WORD }
        keys = arrayOfNulls(groups * 16 - 1)
        values = IntArray(groups * 16 - 1)
        for (slot in taken) set(oldKeys[slot], oldValues[slot])
    }

    private companion object {
        const val EMPTY_WORD = -0x7f7f7f7f7f7f7f80L
    }
}

/** A state whose value is derived from other states (DerivedState). */
interface TrackedStateObject

/** Which scopes read each value. */
class ScopeDependencies {
    private val scopes = HashMap<Any?, MutableSet<Any?>>()

    fun record(value: Any?, scope: Any?) {
        scopes.getOrPut(value) { HashSet() }.add(scope)
    }

    operator fun contains(value: Any?): Boolean = scopes.containsKey(value)
}

/** The derived states a composition tracks. */
class TrackedValues {
    private val values = LinkedHashSet<Any?>()

    fun addTo(value: Any?) {
        values.add(value)
    }

    operator fun contains(value: Any?): Boolean = value in values
}

/** The composition's observer: the values its scopes depend on and the derived states it tracks. */
open class SnapshotObserver {
    @JvmField
    val dependencies = ScopeDependencies()

    @JvmField
    val trackedValues = TrackedValues()
}

/** What a layout's position callback reads: the packed position of a local point. */
interface MeasureContext {
    fun measureAt(local: Long): Long
}
