// Stand-in for Compose ui's layout modifiers under the name lowered Java in `unnamed` calls them by:
// Modifier.layout (as BoxLayouts keeps it), onGloballyPositioned / onPlaced, onSizeChanged and
// padding. The blocks are kept on the chain; they run only when something is laid out, which the
// stand-in never does.
package unnamed

object LayoutModifiers {
    /** Modifier.layout(measure). */
    @JvmStatic
    fun layoutWith(modifier: Modifier3, measure: Any): Modifier3 = BoxLayouts.layoutWith(modifier, measure)

    @JvmStatic
    fun layout(modifier: Modifier3, measure: Any): Modifier3 = layoutWith(modifier, measure)

    /** Modifier.onGloballyPositioned(block). */
    @JvmStatic
    fun onGloballyPositioned(modifier: Modifier3, block: Function1<*, *>): Modifier3 =
        BorderStrokeFactory.onGloballyPositioned(modifier, block)

    @JvmStatic
    fun onPositioned(modifier: Modifier3, block: Function1<*, *>): Modifier3 = onGloballyPositioned(modifier, block)

    @JvmStatic
    fun withLayoutCallback(modifier: Modifier3, block: Function1<*, *>): Modifier3 = onGloballyPositioned(modifier, block)

    /** Modifier.onSizeChanged(block): told the node's size once it is measured. */
    @JvmStatic
    fun onSizeChanged(modifier: Modifier3, block: Function1<*, *>): Modifier3 = modifier.then(SizeChangedModifier(block))

    @JvmStatic
    fun attachElementSizeModifier(modifier: Modifier3, block: Function1<*, *>): Modifier3 = onSizeChanged(modifier, block)

    /** Modifier.padding(horizontal, vertical). */
    @JvmStatic
    fun padding(modifier: Modifier3, horizontal: Float, vertical: Float): Modifier3 =
        Paddings.padding(modifier, horizontal, vertical, 0)

    /** Modifier.padding(start, top, end, bottom) with its defaults mask. */
    @JvmStatic
    fun paddingWithDefaults(modifier: Modifier3, start: Float, top: Float, end: Float, bottom: Float, defaults: Int): Modifier3 =
        Paddings.padding(modifier, start, top, end, bottom, defaults)
}

/** onSizeChanged's element: the block told the size. */
class SizeChangedModifier(@JvmField val onSizeChanged: Function1<*, *>) : Modifier3.Element
