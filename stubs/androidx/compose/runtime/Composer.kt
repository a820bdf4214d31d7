// Stand-in for androidx.compose.runtime (Composer and ComposerImpl, with the obfuscated member names).
// There is no compiler plugin: lowered code passes the composer itself, source-level code finds it
// through currentComposer. Groups keep the remembered values of each call site between
// compositions; a state change composes the whole content again. Nothing is drawn: Text records
// its text in the composer.
package androidx.compose.runtime

@Target(AnnotationTarget.FUNCTION, AnnotationTarget.TYPE, AnnotationTarget.TYPE_PARAMETER, AnnotationTarget.PROPERTY_GETTER)
annotation class Composable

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

/** The composer of the composition that runs on this thread, for source-level composables. */
val currentComposer: Composer
    get() = ComposerImpl.active.get() ?: error("no composition is running")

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
