package com.calvalio.droid.shared.util

import android.content.Context

/** The color a theme attribute resolves to, or 0 when the theme does not define it. */
fun resolveThemeColor(attr: Int, context: Context): Int = unnamed.ThemeUtils.resolveColor(context, attr)
