package unnamed


/** The map background's semantics block (kind 12): it sets no property. */
class PointerHandler(@JvmField val kind: Byte) : Action1<Any?> {
    override fun invoke(receiver: Any?): Any? = kotlin.Unit
}
