// Stand-in for kotlinx.collections.immutable's internal PersistentOrderedSet as the Compose runtime
// inlines it (the recomposers' set in androidx.compose.runtime.h.B), under the names the re-homed code
// in `unnamed` gives it: OrderedPersistentSet (first and last element and the map of links),
// Links (an element's neighbours), HashTrieMap with its TrieNode, and EndOfChain (no neighbour).
// A node keeps its entries in a plain map.
package unnamed

/** A recomposer's entry in the running set (Recomposer.RecomposerInfo). */
interface RecomposerInfo

class Links(@JvmField val previous: Any?, @JvmField val next: Any?)

class EndOfChain private constructor() {
    companion object {
        @JvmField val INSTANCE = EndOfChain()
    }
}

class TrieNode(@JvmField val entries: Map<Any?, Any?>) {
    /** The node without key: this node when key is absent, null when key was the last entry. */
    fun removeKey(hash: Int, shift: Int, key: Any?): TrieNode? =
        if (!entries.containsKey(key)) this else if (entries.size == 1) null else TrieNode(entries - key)
}

class HashTrieMap(@JvmField val node: TrieNode, @JvmField val count: Int) {
    fun get(key: Any?): Any? = node.entries[key]

    fun withEntry(key: Any?, value: Any?): HashTrieMap {
        val entries = node.entries + (key to value)
        return HashTrieMap(TrieNode(entries), entries.size)
    }

    companion object {
        @JvmField val EMPTY = HashTrieMap(TrieNode(emptyMap()), 0)
    }
}

class OrderedPersistentSet(@JvmField val firstElement: Any?, @JvmField val lastElement: Any?, @JvmField val hashMap: HashTrieMap) {
    companion object {
        @JvmField val EMPTY = OrderedPersistentSet(EndOfChain.INSTANCE, EndOfChain.INSTANCE, HashTrieMap.EMPTY)
    }
}
