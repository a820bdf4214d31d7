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
}
