package sydeto.java.src

import com.calvalio.droid.shared.model.cpp.UserAction

/** One row of a context menu; an item that is not available is left out of the menu. */
data class ContextMenuItem(
    val title: String,
    val iconName: String,
    val style: ContextMenuItemStyle,
    val action: UserAction,
    val isAvailable: Boolean,
)
