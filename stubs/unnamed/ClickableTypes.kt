// Stand-in for androidx.compose.foundation's MutableInteractionSource and androidx.compose.ui.semantics'
// Role under the names the re-homed code in `unnamed` gives them: ButtonTheme and RoleSpec (its
// value is the role's number).
package unnamed

import androidx.compose.foundation.interaction.MutableInteractionSource

interface ButtonTheme : MutableInteractionSource

data class RoleSpec(@JvmField val value: Int)
