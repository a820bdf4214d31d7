// Stand-in for Material3's DropdownMenuItem as lowered code calls it under the name the re-homed code in `unnamed` gives it (MenuItems.menuItem): the leading icon and the text compose in place; nothing is drawn or tapped.
package unnamed

import androidx.compose.runtime.internal.a

object MenuItems {
    /** DropdownMenuItem(text, onClick, modifier, leadingIcon, ...) with its changed flags and defaults mask. */
    @JvmStatic
    fun menuItem(
        text: a, onClick: Function0<*>, modifier: Modifier3?, leadingIcon: a?, enabled: Boolean, colors: Any?,
        contentPadding: Any?, composer: Composer, changed: Int, defaults: Int,
    ) {
        leadingIcon?.invoke(composer, 0)
        text.invoke(composer, 0)
    }
}
