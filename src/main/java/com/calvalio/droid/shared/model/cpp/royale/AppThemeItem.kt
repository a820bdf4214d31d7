/*
 * Holds the display data for one selectable app theme entry: its icon, its colors, its
 * accessibility text, the action run on tap and an optional selected-state image.
 */
package com.calvalio.droid.shared.model.cpp.royale

import com.calvalio.droid.shared.model.cpp.Colors
import com.calvalio.droid.shared.model.cpp.ImageViewModel
import com.calvalio.droid.shared.model.cpp.UserAction

data class AppThemeItem(
    val iconName: String?,
    val backgroundColor: Colors,
    val foregroundColor: Colors,
    val shadowColor: Colors,
    val accessibilityDescription: String,
    val tapAction: UserAction,
    val selectedIcon: ImageViewModel?,
) {
    /**
     * Declared in the body, so it is left out of the generated equals, hashCode, toString and
     * copy, and a copy starts unselected.
     */
    var isSelected = false
}
