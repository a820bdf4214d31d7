/*
 * Describes a tap-or-drag gesture modifier by seven values. create builds a fresh
 * TapOrDragGestureNode from them, and update hands the same seven, in the same order, to an
 * existing node through A1. equals and hashCode decide whether two elements count as the same
 * configuration.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement

internal class DraggableElement(
    @JvmField val theme: ButtonTheme?,
    @JvmField val factory: RxFactory?,
    @JvmField val useDefault: Boolean,
    @JvmField val enabled: Boolean,
    @JvmField val label: String?,
    @JvmField val role: RoleSpec?,
    @JvmField val onClick: Function0<*>
) : ModifierNodeElement<TapOrDragGestureNode>() {

    override fun create(): TapOrDragGestureNode {
        val role = this.role
        val onClick = this.onClick
        val theme = this.theme
        val factory = this.factory
        val useDefault = this.useDefault
        val enabled = this.enabled
        val label = this.label
        return TapOrDragGestureNode(theme, factory, useDefault, enabled, label, role, onClick)
    }

    override fun equals(other: Any?): Boolean {
        if (this !== other) {
            if (other != null) {
                val otherClass = other.javaClass
                // The exact-class check rejects subclasses, and onClick is compared by identity,
                // so a new lambda instance makes two elements unequal even if it behaves the same.
                if (DraggableElement::class.java == otherClass) {
                    val element = other as DraggableElement
                    if (theme == element.theme && factory == element.factory && this.useDefault == element.useDefault
                        && enabled == element.enabled && label == element.label
                        && role == element.role && onClick === element.onClick) {
                        return true
                    }
                }
            }
            return false
        }
        return true
    }

    override fun update(node: TapOrDragGestureNode) {
        val clickNode: androidx.compose.foundation.a = node
        val role = this.role
        val onClick = this.onClick
        clickNode.A1(theme, factory, useDefault, enabled, label, role, onClick)
    }

    override fun hashCode(): Int {
        val theme = this.theme
        val i = (theme?.hashCode() ?: 0) * 31
        val factory = this.factory
        // Fields are folded in with the usual multiply-by-31 chain, with the booleans mixed
        // through BoolHashing.hashWith. role contributes only the hash of its value, and the hash
        // of onClick is added last without a further multiply.
        val mixed = BoolHashing.hashWith(BoolHashing.hashWith((i + (factory?.hashCode() ?: 0)) * 31, 31, useDefault), 31, enabled)
        val label = this.label
        val i1 = (mixed + (label?.hashCode() ?: 0)) * 31
        val role = this.role
        val i2 = (i1 + (role?.value?.hashCode() ?: 0)) * 31
        return onClick.hashCode() + i2
    }
}
