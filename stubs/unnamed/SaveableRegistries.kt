// Stand-in for runtime-saveable's SaveableStateHolder internals under the names the re-homed effect
// lambdas in `unnamed` use: a registry per key with the entries registered in it, and the disposer
// of an effect with nothing to undo (EmptyDisposer).
package unnamed

/** The key a StateRegistry is kept under; key is the value it stands for (DispatchRunnable kind 22 matches entries by it). */
open class RegistryKey(@JvmField val key: Any? = null)

/** The holder whose registries are kept by key. */
open class RegistryOwner {
    @JvmField
    val registries: MutableMap<Any?, StateRegistry> = LinkedHashMap()
}

/** One key's registry: the values restored for it and the entries registered while it is active. */
class StateRegistry(@JvmField val owner: RegistryOwner, @JvmField val restored: Map<*, *>, @JvmField val key: RegistryKey) {
    @JvmField
    val entries = RegistryEntries()
}

class RegistryEntries {
    private val list = ArrayList<Any?>()

    fun register(entry: Any?) {
        list.add(entry)
    }

    fun unregister(entry: Any?) {
        list.remove(entry)
    }
}

/** What an effect works on; the holder that keeps it lets it go when the effect ends. */
open class EffectTarget

/** An effect with nothing to undo. */
class EmptyDisposer(@JvmField val tag: Byte) : EffectDisposer {
    override fun dispose() {
    }
}
