// Stand-in for Compose runtime-saveable's SaveableStateRegistry (SaveableRegistry), LocalSaveableStateRegistry
// (SaveableLocals.registryLocal), SaveableStateHolder and rememberSaveableStateHolder (SaveableStore,
// SaveableHelpers.currentStore), Saver (SaverPair with its save and restore lambdas), rememberSaveable
// (StateUtils.rememberSaveable), and foundation's LazySaveableStateHolder (SaveableStateHolder, made by SaveableInit),
// under the names the recovered lazy layout provider (DrawingUtils.SaveableStateProvider) gives them. Nothing is
// recreated here, so rememberSaveable remembers its value for the composition and restores nothing; a registry keeps
// its providers and saves their values on request.
package unnamed

/** A registry of values to save: a provider's value is saved under its key when the registry is saved. */
interface SaveableRegistry {
    fun canBeSaved(value: Any): Boolean
    fun consumeRestored(key: String): Any?
    fun registerProvider(key: String, valueProvider: () -> Any?): Entry
    fun performSave(): Map<String, List<Any?>>

    /** A registered provider; unregister removes it. */
    fun interface Entry {
        fun unregister()
    }
}

object SaveableLocals {
    /** The current registry; none outside a provider. */
    @JvmField
    val registryLocal: ComposeEntryFactory = ComposeEntryFactory({ null }, 1.toByte())
}

/** Keeps the saveable state of content by key (rememberSaveableStateHolder's holder). */
interface SaveableStore {
    fun saveableStateProvider(key: Any, content: (Any?, Any?) -> Any?, composer: Any?, changed: Int)
    fun removeState(key: Any)
}

/** A store that composes each key's content and keeps nothing across recreation, of which there is none here. */
class PlainSaveableStore : SaveableStore {
    override fun saveableStateProvider(key: Any, content: (Any?, Any?) -> Any?, composer: Any?, changed: Int) {
        content.invoke(composer, changed)
    }

    override fun removeState(key: Any) {}
}

object SaveableHelpers {
    /** rememberSaveableStateHolder: one store for the composition. */
    @JvmStatic
    fun currentStore(composer: Composer): SaveableStore {
        val remembered = composer.rememberedValue()
        if (remembered is SaveableStore) return remembered
        return PlainSaveableStore().also { composer.updateRememberedValue(it) }
    }
}

/**
 * foundation's LazySaveableStateHolder: a registry over the parent one (restored values first, then the parent's) that
 * keeps the keys composed before, and the store their content is saved in.
 */
class SaveableStateHolder(
    @JvmField val parent: SaveableRegistry?,
    restored: Map<String, List<Any?>>,
    @JvmField val store: SaveableStore,
) : SaveableRegistry, SaveableStore {
    private val restoredValues = restored.toMutableMap()
    private val providers = mutableMapOf<String, MutableList<() -> Any?>>()

    /** The keys whose content was composed, kept so their state survives leaving the visible items. */
    @JvmField
    val previouslyComposedKeys: MutableSet<Any> = mutableSetOf()

    override fun canBeSaved(value: Any): Boolean = parent?.canBeSaved(value) ?: true

    override fun consumeRestored(key: String): Any? {
        val list = restoredValues.remove(key)
        if (list != null && list.isNotEmpty()) {
            if (list.size > 1) restoredValues[key] = list.subList(1, list.size)
            return list[0]
        }
        return parent?.consumeRestored(key)
    }

    override fun registerProvider(key: String, valueProvider: () -> Any?): SaveableRegistry.Entry {
        providers.getOrPut(key) { mutableListOf() }.add(valueProvider)
        return SaveableRegistry.Entry { providers[key]?.remove(valueProvider) }
    }

    override fun performSave(): Map<String, List<Any?>> {
        val saved = restoredValues.toMutableMap()
        for ((key, list) in providers) saved[key] = list.map { it.invoke() }
        return saved
    }

    override fun saveableStateProvider(key: Any, content: (Any?, Any?) -> Any?, composer: Any?, changed: Int) {
        store.saveableStateProvider(key, content, composer, changed)
        previouslyComposedKeys.add(key)
    }

    override fun removeState(key: Any) {
        previouslyComposedKeys.remove(key)
        store.removeState(key)
    }
}

/** A Saver: save turns a value into what is kept, restore turns that back into a value. */
class SaverPair(@JvmField val save: (Any?, Any?) -> Any?, @JvmField val restore: (Any?) -> Any?, @JvmField val kind: Byte)

/** The lazy holder's save: its registry's values (SaverScope, holder). */
class SaveLambda(@JvmField val kind: Byte) : (Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, holder: Any?): Any? = (holder as SaveableStateHolder).performSave()
}

/** The lazy holder's restore: a holder over registry and store with the saved values. */
class RestoreLambda(@JvmField val registry: SaveableRegistry?, @JvmField val store: SaveableStore, @JvmField val kind: Byte) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(saved: Any?): Any? = SaveableStateHolder(registry, saved as Map<String, List<Any?>>, store)
}

/** The lazy holder's first value: a holder over registry and store with nothing restored. */
class SaveableInit(@JvmField val registry: SaveableRegistry?, @JvmField val store: SaveableStore, @JvmField val kind: Byte) : Action0<Any?> {
    override fun invoke(): Any? = SaveableStateHolder(registry, emptyMap(), store)
}

object StateUtils {
    /** rememberSaveable: the value init gives, made again when an input changes; nothing is restored here. */
    @JvmStatic
    fun rememberSaveable(inputs: Array<Any?>, saver: SaverPair, init: Action0<*>, composer: Composer, changed: Int): Any? {
        var inputsChanged = false
        for (input in inputs) inputsChanged = composer.changed(input) or inputsChanged
        val remembered = composer.rememberedValue()
        if (!inputsChanged && remembered !== ComposerDefaults.EMPTY) return remembered
        return init.invoke().also { composer.updateRememberedValue(it) }
    }
}
