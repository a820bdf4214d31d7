package unnamed

/**
 * Click handlers, selected by kind. Kind 1 runs the click handler and then tells the item handler
 * the item was clicked; kind 28 hands the clicked product to the click handler.
 */
class ClickLambda private constructor(
    @JvmField val kind: Byte,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
) : Function0<Any?> {
    constructor(onItemClick: Action1<Any?>, onClick: Action0<*>, kind: Byte) : this(kind, onItemClick, onClick, null)

    constructor(direction: Any?, onClick: Action1<Any?>, product: Any?, kind: Byte) : this(kind, direction, onClick, product)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        if (kind.toInt() == 28) {
            (second as Action1<Any?>).invoke(third)
        } else {
            (second as Action0<*>).invoke()
            (first as Action1<Any?>).invoke(Unit)
        }
        return Unit
    }
}
