// Stand-in for Compose ui's semantics helpers under the name lowered Java in `unnamed` calls them by:
// the contentDescription and role setters on a semantics receiver (as t.m and t.r set them), the
// delegated properties' metadata array they read, and Modifier.semantics(mergeDescendants) with an
// optional block.
package unnamed

import androidx.compose.ui.semantics.SemanticsModifier
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.t

object SemanticsHelpers {
    /** The metadata of the semantics properties' delegates: the stand-in keeps none. */
    @JvmField
    val properties: Array<PropertyRef> = arrayOf()

    /** SemanticsPropertyReceiver.contentDescription = description. */
    @JvmStatic
    fun setDescription(receiver: Any, description: String) = t.m(receiver as SemanticsPropertyReceiver, description)

    /** SemanticsPropertyReceiver.role = Role(role). */
    @JvmStatic
    fun setRole(receiver: Any, role: Int) = t.r(receiver as SemanticsPropertyReceiver, role)

    /** Modifier.semantics(mergeDescendants, properties); a null block sets nothing. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun mergeDescendants(modifier: Modifier3, mergeDescendants: Boolean, properties: Function1<*, *>?): Modifier3 =
        modifier.then(SemanticsModifier(mergeDescendants, false) {
            (properties as ((SemanticsPropertyReceiver) -> Any?)?)?.invoke(this)
        })
}
