package unnamed

/** The content lambda of ArrayUtils.ShadowedCircle: the badge's content in the badge's row. */
class RowScopeContentLambda(@JvmField val content: Any?, @JvmField val tag: Byte) : df4 {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Any?, changed: Any?): Any? {
        (content as Function3<Any?, Any?, Any?, Any?>).invoke(
            androidx.compose.foundation.layout.RowScopeInstance, composer, (changed as Int) and 14
        )
        return Unit
    }
}
