package unnamed

/** Does nothing. */
class EmptyActionLambda(private val kind: Byte) : ComposeFunction0 {
    override fun invoke(): Any? = Unit
}
