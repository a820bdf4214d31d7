// Stand-in for androidx.compose.ui.semantics' property keys under the names the re-homed code in
// `unnamed` gives them (InfoTag, SemanticsKey) and for foundation's SelectionHandleInfo (HandleInfo),
// the value a text field's handle reports through semantics.
package unnamed

import androidx.compose.foundation.text.Handle
import androidx.compose.foundation.text.selection.SelectionHandleAnchor

/** A semantics property key: name is the property's name. */
open class InfoTag<T>(@JvmField val name: String) {
    override fun toString() = "AccessibilityKey: $name"

    /** A semantics property is only written through its receiver; reading it this way is refused. */
    operator fun getValue(thisRef: EventHandler, property: kotlin.reflect.KProperty<*>): T =
        throw UnsupportedOperationException("A semantics property is read through its configuration, not directly")

    operator fun setValue(thisRef: EventHandler, property: kotlin.reflect.KProperty<*>, value: T) {
        thisRef.handle(this, value)
    }
}

/** A semantics property key that is not exposed to accessibility services. */
class SemanticsKey<T>(name: String) : InfoTag<T>(name)

/** A selection handle as semantics reports it: position is an offset packed as two floats. */
data class HandleInfo(val handle: Handle, val position: Long, val anchor: SelectionHandleAnchor, val visible: Boolean)
