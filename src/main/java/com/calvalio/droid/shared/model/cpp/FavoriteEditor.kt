/*
 * Holds the texts, actions and colour used to edit a favorite; either action may be absent.
 */
package com.calvalio.droid.shared.model.cpp

data class FavoriteEditor(
    val favoriteName: String,
    val favoriteNamePlaceholder: String,
    val title: String,
    val mainAction: UserAction?,
    val mainActionLabel: String,
    val deleteAction: UserAction?,
    val secondaryBackgroundColor: Colors
) {
}
