package unnamed

/** Passes a detection's result on: kind 20 to the callback the analysing listener holds. */
class TaggedSuccessHandler(@JvmField val target: Any?, @JvmField val kind: Byte) : Action1<Any?> {
    override fun invoke(result: Any?): Any? {
        if (kind.toInt() == 20) {
            ((target as TaggedMultiListener).delegate as Action1<Any?>).invoke(result)
        }
        return Unit
    }
}
