package sydeto.java.src

/** A group of context menu items. */
data class ContextMenuSection(val items: ArrayList<ContextMenuItem>)
