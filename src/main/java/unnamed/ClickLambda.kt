package unnamed

/** A click: kind 1 runs the click handler and then tells the item handler the item was clicked. */
class ClickLambda(@JvmField val onItemClick: Action1<Any?>, @JvmField val onClick: Action0<*>, @JvmField val kind: Byte) :
    Function0<Any?> {
    override fun invoke(): Any? {
        onClick.invoke()
        onItemClick.invoke(Unit)
        return Unit
    }
}
