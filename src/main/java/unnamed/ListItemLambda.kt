package unnamed

/** The key or content type of the list item at an index, as selector gives it for that item. */
class ListItemLambda(private val selector: (Any?) -> Any?, private val items: List<*>, private val tag: Byte) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = selector(items[index])
}
