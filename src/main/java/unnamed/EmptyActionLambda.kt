package unnamed

/** Does nothing: with no argument (kind 16), or given one, as the defaulted action (kinds 11 to 13). */
class EmptyActionLambda(private val kind: Byte) : ComposeFunction0, Action1<Any?> {
    override fun invoke(): Any? = Unit

    override fun invoke(p1: Any?): Any? = Unit
}
