// Stand-in for the Intercom SDK's list screens under the names the re-homed list lambdas in
// `unnamed` use: a list's fixed contents (ListContents), its entries (ListHeaderItem, RowItem, FooterItem,
// DividerItem), and the content lambdas of an item (ItemContentLambda, HeaderLambda, RowLambda). The
// content draws nothing.
package unnamed

/**
 * A composable content lambda that draws nothing; [itemClick], when given, is told of an item's clicks. It runs as
 * plain content (composer, flags) and as a lazy item's content (item scope, composer, flags).
 */
open class ItemContentLambda(@JvmField val value: Any?, @JvmField val tag: Byte) : (Any?, Any?) -> Any?, (Any?, Any?, Any?) -> Any? {
    @JvmField
    var itemClick: Any? = null

    constructor(value: Any?, itemClick: Any?, tag: Byte) : this(value, tag) {
        this.itemClick = itemClick
    }

    /** The items form: [flag] kept as its caller gives it, [itemContent] the content each item is shown by. */
    @JvmField
    var flag: Boolean = false

    constructor(value: Any?, flag: Boolean, itemContent: Any?) : this(value, 0) {
        this.flag = flag
        this.itemClick = itemContent
    }

    override fun invoke(composer: Any?, flags: Any?): Any? = Unit

    override fun invoke(scope: Any?, composer: Any?, flags: Any?): Any? = Unit
}

/** A list's fixed item contents, as composable lambdas (the key is the content's tag). */
object ListContents {
    @JvmField
    val placeholder = androidx.compose.runtime.internal.a(0, ItemContentLambda(null, 0), false)

    @JvmField
    val empty = androidx.compose.runtime.internal.a(1, ItemContentLambda(null, 1), false)

    @JvmField
    val divider = androidx.compose.runtime.internal.a(2, ItemContentLambda(null, 2), false)
}

open class ListHeaderItem(@JvmField val title: Any?)

open class RowItem(@JvmField val item: Any?)

open class FooterItem(@JvmField val text: Any?)

object DividerItem

/** A header's content: the header at [index] of [items]; [onClick] is told of its clicks. */
class HeaderLambda(
    @JvmField val index: Int,
    @JvmField val header: ListHeaderItem,
    @JvmField val onClick: ComposableFunction,
    @JvmField val items: List<*>,
) : ItemContentLambda(header, 3)

/** A row's content: [onClick] is told of the row's item when it is clicked. */
class RowLambda(@JvmField val row: RowItem, @JvmField val onClick: ComposableFunction, tag: Byte) :
    ItemContentLambda(row, tag)
