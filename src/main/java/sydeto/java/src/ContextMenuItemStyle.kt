package sydeto.java.src

/** A Destructive item is shown in the warning color. */
enum class ContextMenuItemStyle {
    Default,
    Destructive
}
