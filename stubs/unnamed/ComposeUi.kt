// Stand-ins for androidx.compose.ui and foundation pieces under the names the re-homed code in
// `unnamed` uses: clickable modifiers, a layout's packed size, a closable text menu.
package unnamed

import androidx.compose.foundation.ClickableModifier

object ClickableModifiers {
    /** clickable(interactionSource, indication, enabled, onClickLabel, role, onClick) under the name the stats card calls it by. */
    @JvmStatic
    fun clickableWithInteraction(
        modifier: UiModifier, interactionSource: Any?, indication: Any?, enabled: Boolean, label: String?, role: Any?,
        onClick: Function0<*>, defaults: Int,
    ): Modifier3 = clickable(modifier, interactionSource, indication, enabled, label, role, onClick, defaults)

    /** Modifier.clickable(interactionSource, indication, enabled, onClickLabel, role, onClick) with its defaults mask (bit 2 set: enabled; bit 3: no label). */
    @JvmStatic
    fun clickable(
        modifier: UiModifier, interactionSource: Any?, indication: Any?, enabled: Boolean, label: String?, role: Any?,
        onClick: Function0<*>, defaults: Int,
    ): Modifier3 = (modifier as Modifier3).then(ClickableModifier(enabled || defaults and 4 != 0, if (defaults and 8 != 0) null else label, null) { onClick.invoke() })

    /** Modifier.clickable(enabled, onClickLabel, role, indication, onClick) with its defaults mask (bit 0 set: enabled). */
    @JvmStatic
    fun clickable(
        modifier: UiModifier, enabled: Boolean, label: String?, role: Any?, indication: Any?, onClick: Function0<*>,
        defaults: Int,
    ): Modifier3 = (modifier as Modifier3).then(ClickableModifier(enabled || defaults and 1 != 0, label, null) { onClick.invoke() })

    /** Modifier.combinedClickable(interactionSource, onLongClick, onClick) with its defaults mask: enabled, with no labels or role. */
    @JvmStatic
    fun clickableRow(
        modifier: Modifier3, interactionSource: Any?, onLongClick: Function0<*>?, onClick: Function0<*>, defaults: Int,
    ): Modifier3 = modifier.then(ClickableModifier(true, null, onLongClick?.let { { it.invoke(); Unit } }) { onClick.invoke() })
}

/** A layout's size, width in the high and height in the low 32 bits. */
fun interface LayoutSize {
    fun getSize(): Long
}

/** A text context menu that can be closed. */
fun interface ClosableMenu {
    fun close()
}
