package com.calvalio.droid.shared.util

import android.content.Context
import unnamed.ThemeUtils

/**
 * Colour helpers for views.
 */
object ColorUtility {
    /** The colour the context's theme gives the attribute (a colour resource resolved), 0 for none. */
    @JvmStatic
    fun getColorFromAttr(context: Context, attr: Int): Int = ThemeUtils.resolveColor(context, attr)
}
