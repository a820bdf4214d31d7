package unnamed

import androidx.compose.foundation.lazy.b

/**
 * Kinds 22 and 23: the key or content type of the list item at an index, as selector gives it for
 * that item. Kinds 11 and 9: a value derived from a lazy list's scroll position, its first visible
 * item's index (11) and that item's scroll offset in pixels (9).
 */
class ListItemLambda private constructor(
    private val selector: ((Any?) -> Any?)?,
    private val items: List<*>?,
    private val listState: b?,
    private val tag: Byte,
) : (Int) -> Any?, () -> Any? {
    constructor(selector: (Any?) -> Any?, items: List<*>, tag: Byte) : this(selector, items, null, tag)

    constructor(listState: b, tag: Byte) : this(null, null, listState, tag)

    override fun invoke(index: Int): Any? = selector!!(items!![index])

    override fun invoke(): Any? = when (tag.toInt()) {
        11 -> listState!!.e.a()
        9 -> listState!!.e.b()
        else -> throw IllegalStateException("ListItemLambda: no derived value of kind $tag")
    }
}
