package sydeto.java.src

/**
 * The icons of the favorite editor: those that can be picked, those that can't under the title of
 * their section, and the index of the picked one among the available icons (none when null or
 * negative).
 */
data class FavoriteEditorItemList(
    val availableIcons: List<FavoriteItem>,
    val unavailableIcons: List<FavoriteItem>,
    val unavailableSectionTitle: Label,
    val selectedIndex: Int?,
)
