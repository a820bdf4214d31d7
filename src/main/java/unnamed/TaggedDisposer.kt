package unnamed

/**
 * A DisposableEffect's onDispose, chosen by [tag]. 7: [second] was registered in the [first]
 * StateRegistry and is unregistered. 10: the [first] ValueHolder lets go of [second] if it still
 * holds it.
 */
class TaggedDisposer(@JvmField val first: Any?, @JvmField val second: Any?, @JvmField val tag: Byte) : EffectDisposer {
    override fun dispose() {
        when (tag.toInt()) {
            7 -> (first as StateRegistry).entries.unregister(second)
            else -> {
                val holder = first as ValueHolder
                if (holder.value === second) holder.value = null
            }
        }
    }
}
