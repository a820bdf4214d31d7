// Stand-in for Compose foundation's LazyGridScope under the name the lowered profile home builds its
// grid content with: the items as the builder adds them (items(count, key, span, contentType,
// itemContent)); AnimationSpecs.lazyVerticalGrid composes each of them at once, in order.
package unnamed

class LazyGridItems {
    /** One items(...) call: count items, each composed by itemContent (item scope, index, composer, changed). */
    class Interval(
        @JvmField val count: Int,
        @JvmField val key: Function1<*, *>?,
        @JvmField val span: Function2<*, *, *>?,
        @JvmField val contentType: Function1<*, *>?,
        @JvmField val itemContent: Function4<*, *, *, *, *>,
    )

    @JvmField
    val intervals = ArrayList<Interval>()

    fun items(count: Int, key: Function1<*, *>?, span: Function2<*, *, *>?, contentType: Function1<*, *>?, itemContent: Function4<*, *, *, *, *>) {
        intervals.add(Interval(count, key, span, contentType, itemContent))
    }

    /** Composes every item in order, each in a movable group keyed by its key (or its index when it has none). */
    @Suppress("UNCHECKED_CAST")
    fun composeAll(composer: Composer) {
        var index = 0
        for (interval in intervals) {
            for (local in 0 until interval.count) {
                val key = (interval.key as ((Int) -> Any?)?)?.invoke(local) ?: index
                composer.startMovableGroup(-1, key)
                (interval.itemContent as (Any?, Any?, Any?, Any?) -> Any?).invoke(ITEM_SCOPE, local, composer, 0)
                composer.endMovableGroup()
                index++
            }
        }
    }

    companion object {
        /** LazyGridItemScope: the items read nothing from it. */
        private val ITEM_SCOPE = Any()
    }
}
