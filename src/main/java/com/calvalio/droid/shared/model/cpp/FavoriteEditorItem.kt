package com.calvalio.droid.shared.model.cpp

data class FavoriteEditorItem(
    val imageName: String,
    val accessibilityLabel: String,
    val isAvailable: Boolean,
    val tapAction: UserAction?
) {
    lateinit var favoriteType: Placemark.FavoriteType

    init {
        // Resolve the favorite type whose icon matches this item's image
        Placemark.FavoriteType.values().forEach {
            // If no icon matches, favoriteType stays unset and reading it throws. If several types
            // share the icon name, the last one wins.
            if (it.transitAsset == imageName) {
                favoriteType = it
            }
        }
    }
}
