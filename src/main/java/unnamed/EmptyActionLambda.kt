package unnamed

/** Does nothing: with no argument (a ComposeFunction0), or with one (an Action1, as BackgroundWithColors takes it). */
class EmptyActionLambda(private val kind: Byte) : ComposeFunction0, Action1<Any?> {
    override fun invoke(): Any? = Unit

    override fun invoke(p1: Any?): Any? = Unit
}
