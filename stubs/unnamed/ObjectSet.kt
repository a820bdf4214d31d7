// Stand-in for androidx.collection's MutableScatterSet under the name the re-homed Compose code in
// `unnamed` gives it (ObjectSet), laid out as its scans read it: keys holds the elements, metadata
// one byte per slot in groups of eight per word (below 128 marks an occupied slot, 0x80 an empty
// one), with one trailing word of empty slots.
package unnamed

class ObjectSet(capacity: Int = 8) {
    @JvmField
    var keys: Array<Any?> = arrayOfNulls(slotsFor(capacity))

    @JvmField
    var metadata: LongArray = emptyMetadata(keys.size)

    val size: Int
        get() = (0 until keys.size).count { occupied(it) }

    private fun occupied(slot: Int): Boolean = ((metadata[slot shr 3] shr ((slot and 7) shl 3)) and 0xFFL) < 128L

    operator fun contains(element: Any?): Boolean = (0 until keys.size).any { occupied(it) && keys[it] == element }

    /** Adds element; false when it is there already. */
    fun add(element: Any?): Boolean {
        if (contains(element)) return false
        var slot = (0 until keys.size).firstOrNull { !occupied(it) }
        if (slot == null) {
            val old = keys
            keys = arrayOfNulls(old.size * 2)
            metadata = emptyMetadata(keys.size)
            old.forEachIndexed { i, key -> put(i, key) }
            slot = old.size
        }
        put(slot, element)
        return true
    }

    /** Empties the set: every slot is marked empty again. */
    fun clear() {
        keys.fill(null)
        metadata = emptyMetadata(keys.size)
    }

    private fun put(slot: Int, element: Any?) {
        keys[slot] = element
        val shift = (slot and 7) shl 3
        metadata[slot shr 3] = metadata[slot shr 3] and (0xFFL shl shift).inv()
    }

    private companion object {
        const val EMPTY_GROUP = -0x7f7f7f7f7f7f7f80L

        fun slotsFor(capacity: Int) = maxOf(8, (capacity + 7) / 8 * 8)

        fun emptyMetadata(slots: Int) = LongArray(slots / 8 + 1) { EMPTY_GROUP }
    }
}

/** Compose's ScopeMap under the name the re-homed code gives it: index maps a value to one scope or an ObjectSet of scopes. */
class Lookup {
    @JvmField
    val index: MutableMap<Any?, Any?> = HashMap()
}
