// Stand-in for androidx.compose.runtime's Composer and ComposerImpl, under the names that the
// re-homed Compose code in `unnamed` uses (androidx.compose.runtime.Composer, ComposerImpl, j_2
// and n_2 are aliases of these). See stubs/androidx/compose/runtime/Composer.kt.
package unnamed

import androidx.compose.runtime.CompositionLocal

interface Composer {
    val skipping: Boolean
    fun startReplaceableGroup(key: Int)
    fun endReplaceableGroup()
    fun skipToGroupEnd()
    fun rememberedValue(): Any?
    fun updateRememberedValue(value: Any?)
    fun <T> consume(key: CompositionLocal<T>): T

    companion object {
        val Empty: Any = object : Any() {
            override fun toString() = "Empty"
        }
    }
}

open class ComposerImpl(private val onInvalidate: () -> Unit = {}) : Composer {
    private class Group {
        val slots = ArrayList<Any?>()
        val children = HashMap<Pair<Int, Int>, Group>()
        val seen = HashMap<Int, Int>()
        var cursor = 0
    }

    private val root = Group()
    private var current = root
    private val parents = ArrayList<Group>()
    private val provided = ArrayList<Pair<CompositionLocal<*>, Any?>>()

    /** The texts that Text calls gave in the last composition, in order. */
    val texts = ArrayList<String>()

    fun compose(content: (Composer, Int) -> Unit) {
        texts.clear()
        parents.clear()
        enter(root)
        val previous = active.get()
        active.set(this)
        try {
            content(this, 0)
        } finally {
            active.set(previous)
        }
    }

    /** Asks for the content to be composed again; a state that was read has changed. */
    fun invalidate() = onInvalidate()

    private fun enter(group: Group) {
        group.cursor = 0
        group.seen.clear()
        current = group
    }

    private fun startGroup(key: Int) {
        val n = current.seen.getOrDefault(key, 0)
        current.seen[key] = n + 1
        parents.add(current)
        enter(current.children.getOrPut(key to n) { Group() })
    }

    private fun endGroup() {
        if (parents.isNotEmpty()) current = parents.removeAt(parents.size - 1)
    }

    fun addText(text: String) {
        texts.add(text)
    }

    internal fun <T> provide(local: CompositionLocal<T>, value: T, content: () -> Unit) {
        provided.add(local to value)
        try {
            content()
        } finally {
            provided.removeAt(provided.size - 1)
        }
    }

    override val skipping: Boolean get() = false
    override fun startReplaceableGroup(key: Int) = startGroup(key)
    override fun endReplaceableGroup() = endGroup()
    override fun skipToGroupEnd() {}

    override fun rememberedValue(): Any? {
        val group = current
        if (group.cursor == group.slots.size) group.slots.add(Composer.Empty)
        return group.slots[group.cursor++]
    }

    override fun updateRememberedValue(value: Any?) {
        current.slots[current.cursor - 1] = value
    }

    @Suppress("UNCHECKED_CAST")
    override fun <T> consume(key: CompositionLocal<T>): T {
        for (i in provided.indices.reversed()) {
            if (provided[i].first === key) return provided[i].second as T
        }
        return key.defaultValue
    }

    // Obfuscated names of the same members.
    fun C(): Boolean = skipping
    fun R() = skipToGroupEnd()
    fun <T> l(key: CompositionLocal<T>): T = consume(key)

    companion object {
        internal val active = ThreadLocal<ComposerImpl?>()
    }
}
