package com.calvalio.droid.shared.model.cpp.royale

import com.calvalio.droid.shared.model.cpp.Colors
import com.calvalio.droid.shared.model.cpp.TextButton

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
) : VisualItem(paddingTop, paddingBottom, anchor)
