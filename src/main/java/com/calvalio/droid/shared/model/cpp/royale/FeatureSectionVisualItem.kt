package com.calvalio.droid.shared.model.cpp.royale

import com.calvalio.droid.shared.model.cpp.Colors
import com.calvalio.droid.shared.model.cpp.TextButton
import sydeto.java.src.AppTheme
import sydeto.java.src.AppThemeColor
import sydeto.java.src.AppThemeIcon

/**
 * A feature of the subscription: an icon, a title and a subtitle, with buttons, avatars or an app
 * theme under them.
 */
class FeatureSectionVisualItem(
    paddingTop: Float = 0f,
    paddingBottom: Float = 0f,
    anchor: String?,
    val iconName: String?,
    val title: String?,
    val subtitle: String?,
    val textColor: Colors,
    val buttons: Array<TextButton>?,
    val avatars: Array<Avatar>?,
    val appTheme: AppThemeVisualItem?
) : VisualItem(paddingTop, paddingBottom, anchor) {
    /** The theme preview the feature's button shows: the theme's icon, its accent behind and its foreground over it. */
    @JvmField
    val theme: AppTheme? = appTheme?.let { AppTheme(AppThemeIcon(it.iconName), AppThemeColor(it.accentColor, it.foregroundColor)) }
}
