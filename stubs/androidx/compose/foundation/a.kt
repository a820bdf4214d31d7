// Stand-in for androidx.compose.foundation's AbstractClickableNode under its obfuscated name `a`: it
// keeps the clickable's settings (A1 updates them) and its gesture state (I0). Nothing is touched
// here, so the pointer hooks (F0 onCancelPointerInput, r1 reset) do nothing and q1 gives no
// extra touch padding.
package androidx.compose.foundation

open class a(
    @JvmField var interactionSource: Any?,
    @JvmField var indicationNodeFactory: Any?,
    @JvmField var useLocalIndication: Boolean,
    @JvmField var enabled: Boolean,
    @JvmField var onClickLabel: String?,
    @JvmField var role: Any?,
    @JvmField var onClick: Function0<*>,
) : unnamed.Modifier3.Node() {
    @JvmField
    var I0: Any? = null

    fun A1(
        interactionSource: Any?, indicationNodeFactory: Any?, useLocalIndication: Boolean, enabled: Boolean,
        onClickLabel: String?, role: Any?, onClick: Function0<*>,
    ) {
        this.interactionSource = interactionSource
        this.indicationNodeFactory = indicationNodeFactory
        this.useLocalIndication = useLocalIndication
        this.enabled = enabled
        this.onClickLabel = onClickLabel
        this.role = role
        this.onClick = onClick
    }

    open fun F0() {}

    open fun r1(resettingDrag: Boolean) {}

    open fun q1(bounds: Long): Long = 0L

    /** The press this node emitted and has not yet released. */
    @JvmField
    var L0: androidx.compose.foundation.interaction.PressInteraction.Press? = null

    /** The node the clickable delegates indirect touch to, once made. */
    @JvmField
    var k0: Any? = null

    /** Delegates to node: the stand-in keeps no delegates. */
    fun k1(node: Any?): Any? = node

    /** A pointer event reaches the node (onPointerEvent): nothing is tracked here. */
    open fun m0(pointerEvent: unnamed.PointerEventData, pass: androidx.compose.ui.input.pointer.PointerEventPass, bounds: Long) {}

    /** An indirect touch event reaches the node (onIndirectTouchEvent). */
    open fun y0(event: unnamed.IndirectTouchEvent, pass: androidx.compose.ui.input.pointer.PointerEventPass) {}

    /** The node leaves its layout (onDetach). */
    open fun r0() {}

    /** A press starts at position: the press is emitted to the interaction source. */
    open fun s1(position: Long, indirect: Boolean) {
        val press = androidx.compose.foundation.interaction.PressInteraction.Press()
        L0 = press
        (interactionSource as? androidx.compose.foundation.interaction.MutableInteractionSource)?.tryEmit(press)
    }

    /** The click is recognized: the press ends and onClick runs. */
    open fun z1() {
        val press = L0
        if (press != null) {
            (interactionSource as? androidx.compose.foundation.interaction.MutableInteractionSource)
                ?.tryEmit(androidx.compose.foundation.interaction.PressInteraction.Release(press))
        }
        L0 = null
        if (enabled) onClick.invoke()
    }

    /** A pointer went down and a tap may follow. */
    open fun u1(change: unnamed.PointerChange) {}

    /** An indirect touch went down and a press may follow. */
    open fun t1(change: unnamed.IndirectTouchChange) {}

    /** Before an indirect touch event is handled. */
    open fun v1() {}
}
