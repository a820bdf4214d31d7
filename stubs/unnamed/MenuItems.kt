// Stand-in for Material3's DropdownMenuItem as lowered code calls it under the name the re-homed code in `unnamed` gives it (MenuItems.menuItem): the leading icon and the text compose in place, and take its click; nothing is drawn.
package unnamed

import androidx.compose.runtime.internal.a

object MenuItems {
    /** DropdownMenuItem(text, onClick, modifier, leadingIcon, ...) with its changed flags and defaults mask (bit 32: enabled). */
    @JvmStatic
    fun menuItem(
        text: a, onClick: Function0<*>, modifier: Modifier3?, leadingIcon: a?, enabled: Boolean, colors: Any?,
        contentPadding: Any?, composer: Composer, changed: Int, defaults: Int,
    ) {
        (composer as ComposerImpl).inClick(if (enabled || defaults and 32 != 0) { { onClick.invoke() } } else null, modifier) {
            leadingIcon?.invoke(composer, 0)
            text.invoke(composer, 0)
        }
    }
}
