// Stand-in for androidx.compose.ui.semantics' SemanticsPropertyReceiver under the name the
// re-homed semantics blocks in `unnamed` use, with the properties they set (Semantics).
package unnamed

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics

interface SemanticsReceiver : SemanticsPropertyReceiver {
    operator fun set(key: Any, value: Any?) {
        properties[key.toString()] = value
    }
}

/** The semantics properties, set on the receiver under their Compose names. */
object Semantics {
    /** Modifier.semantics: the block sets the properties on a receiver. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun semantics(modifier: UiModifier, properties: Function1<*, *>): Modifier3 =
        (modifier as Modifier3).semantics(false) { (properties as Function1<Any?, Any?>).invoke(this) }

    @JvmStatic
    fun setContentDescription(receiver: SemanticsPropertyReceiver, description: String) {
        receiver.properties["ContentDescription"] = description
    }

    @JvmStatic
    fun setRole(receiver: SemanticsPropertyReceiver, role: Int) {
        receiver.properties["Role"] = role
    }

    @JvmStatic
    fun setSelected(receiver: SemanticsPropertyReceiver, selected: Boolean) {
        receiver.properties["Selected"] = selected
    }

    @JvmStatic
    fun setChecked(receiver: SemanticsPropertyReceiver, checked: Boolean) {
        receiver.properties["ToggleableState"] = checked
    }

    @JvmStatic
    fun setCustomActions(receiver: SemanticsPropertyReceiver, actions: List<CustomActionItem?>) {
        receiver.properties["CustomActions"] = actions
    }

    @JvmStatic
    fun setStateDescription(receiver: SemanticsPropertyReceiver, description: String) {
        receiver.properties["StateDescription"] = description
    }

    @JvmStatic
    fun setTestTag(receiver: SemanticsPropertyReceiver, tag: String) {
        receiver.properties["TestTag"] = tag
    }

    @JvmStatic
    fun setTraversalIndex(receiver: SemanticsPropertyReceiver, index: Float) {
        receiver.properties["TraversalIndex"] = index
    }

    /** The click action under its label. */
    @JvmStatic
    fun onClick(receiver: SemanticsPropertyReceiver, label: String?, action: Function0<Any?>) {
        receiver.properties["OnClick"] = CustomActionItem(label, action)
    }
}

/** Compose's CustomAccessibilityAction: a label and the action it runs. */
class CustomActionItem(@JvmField val label: String?, @JvmField val action: Function0<Any?>)
