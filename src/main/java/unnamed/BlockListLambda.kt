package unnamed

import androidx.compose.runtime.internal.a

/**
 * A block list's header container content (kind 1): the list's header content, told whether the
 * block is a table (body inferred from renderBlockList, which builds it only for a header and
 * captures the header content and isTable).
 */
class BlockListLambda(private val header: a, private val isTable: Boolean, private val kind: Byte) :
    Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(partContext: Any?, composer: Any?, flags: Any?): Any? {
        val f = flags as Int
        val c = composer as ComposerImpl
        if (c.shouldExecute(f and 1, (f and 0x11) != 0x10)) header.invoke(isTable, c, 0) else c.skipToGroupEnd()
        return Unit
    }
}
