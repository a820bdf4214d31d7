// Stand-in for Compose foundation's lazy layout internals under the names the re-homed lazy layout
// code in `unnamed` uses (DispatchingLambda): the item provider, the item content factory and its
// cached item content (LazyLayoutItemContentFactory), the skippable item, and the measure policy of
// a lazy layout with its scope (LazyLayoutMeasureScope over a SubcomposeMeasureScope).
package unnamed

/** The items of a lazy layout: how many, each one's key, and composing one. */
interface ItemProvider {
    fun itemCount(): Int

    fun getKey(index: Int): Any

    /** The index of the item with key, or -1 when no item has it. */
    fun getIndex(key: Any): Int

    fun Item(index: Int, key: Any, composer: Composer, changed: Int)
}

/** Makes and keeps each item's content; itemProvider gives the current ItemProvider. */
class ItemContentFactory(@JvmField val stateHolder: Any?, @JvmField val itemProvider: () -> Any?)

/** One item's content as the factory keeps it, found again by key. */
class CachedItemContent(@JvmField val key: Any, @JvmField var lastKnownIndex: Int, @JvmField val contentType: Any?) {
    @JvmField
    var content: Any? = null
}

object ItemViews {
    /** Composes the item at index with key (SkippableItem); the state holder keeps nothing here. */
    @JvmStatic
    fun SkippableItem(provider: ItemProvider, stateHolder: Any?, index: Int, key: Any, composer: Composer, changed: Int) {
        composer.startMovableGroup(-2105853213, key)
        provider.Item(index, key, composer, 0)
        composer.end(false)
    }
}

/** The item's disposable effect: when the item leaves, its cached content is dropped. */
class TaggedEffect(@JvmField val item: CachedItemContent, @JvmField val tag: Int) : ComposableFunction {
    override fun invoke(scope: Any?): Any? = (scope as DisposableScope).onDispose { item.content = null }
}

/** The scope a lazy layout is measured in: subcomposition, with the density of its units. */
interface SubcomposeScope : androidx.compose.ui.unit.Density

/** A lazy layout's measure scope: the item content factory over the subcompose scope. */
class ItemMeasureScope(@JvmField val factory: ItemContentFactory, @JvmField val scope: SubcomposeScope)

/** Measures a lazy layout's items in the given constraints. */
fun interface ItemMeasurePolicy {
    fun measure(scope: ItemMeasureScope, constraints: Constraints): Any?
}

/** A drag that scrolls: the scroll scope its deltas are given to (a scrollable's drag scope). */
class DragScope(@JvmField val scrollable: androidx.compose.foundation.gestures.ScrollScope)
