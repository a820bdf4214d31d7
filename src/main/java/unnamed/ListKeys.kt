package unnamed

/** Gives a list item's key; kind 3 keys an item by itself. */
class KeySwitchLambda(@JvmField val kind: Byte) : Function1<Any?, Any?> {
    override fun invoke(item: Any?): Any? = item
}

/** The key of the item at an index: the key lambda applied to items[index]. */
class KeyLambda(@JvmField val keys: Function1<Any?, Any?>, @JvmField val items: List<*>, @JvmField val kind: Byte) :
    Function1<Int, Any?> {
    override fun invoke(index: Int): Any? = keys.invoke(items[index])
}

/** The content type of the item at an index: lists built with a default content type give null for every item. */
class ContentTypeLambda(@JvmField val items: Any?, @JvmField val kind: Byte) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? = null
}
