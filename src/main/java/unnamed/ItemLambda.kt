package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.internal.a

/**
 * One list item's container content: the item through the item content; a list's header (which
 * renderBlockList draws in no container of its own when the block is a list) goes above the first
 * item. Body inferred from renderBlockList: showHeader is false for lists, and this lambda captures
 * the index, isList, the header content, the item and the item content.
 */
class ItemLambda(
    private val index: Int,
    private val isList: Boolean,
    private val header: a,
    private val item: ListBlockItem,
    private val itemContent: a,
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(partContext: Any?, composer: Any?, flags: Any?): Any? {
        val f = flags as Int
        val c = composer as ComposerImpl
        if (c.shouldExecute(f and 1, (f and 0x11) != 0x10)) {
            Column {
                if (index == 0 && isList) header.invoke(false, c, 0)
                itemContent.invoke(item, c, 0)
            }
        } else {
            c.skipToGroupEnd()
        }
        return Unit
    }
}
