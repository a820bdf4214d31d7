package unnamed

import androidx.compose.foundation.layout.fillMaxWidth

/**
 * Click handlers, selected by kind. Kind 1 runs the click handler and then tells the item handler
 * the item was clicked; kind 28 hands the clicked product to the click handler. As a one-argument
 * block (a label's remembered blocks): kind 4 the width transform applied when the label's
 * transform is enabled (fills the available width), kind 5 its accessibility action handler.
 */
class ClickLambda private constructor(
    @JvmField val kind: Byte,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
) : Function0<Any?>, Action1<Any?> {
    constructor(kind: Byte) : this(kind, null, null, null)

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

    override fun invoke(arg: Any?): Any? = when (kind.toInt()) {
        4 -> (arg as Modifier3).fillMaxWidth()
        // A label has no action of its own: the user action it is handed does nothing.
        else -> Unit
    }
}
