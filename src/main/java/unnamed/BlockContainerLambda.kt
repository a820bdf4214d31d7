package unnamed

import androidx.compose.runtime.internal.a

/**
 * A block container's Surface content (kind 18): the block's own content, given the container's
 * PartContext (body inferred from what renderBlockContainer hands it: the part context and the content).
 */
class BlockContainerLambda(private val partContext: PartContext, private val content: a, private val kind: Byte) :
    ComposeFunction2 {
    override fun invoke(composer: Any?, flags: Any?): Any? {
        val f = flags as Int
        val c = composer as ComposerImpl
        if (c.shouldExecute(f and 1, (f and 3) != 2)) content.invoke(partContext, c, 0) else c.skipToGroupEnd()
        return Unit
    }
}
