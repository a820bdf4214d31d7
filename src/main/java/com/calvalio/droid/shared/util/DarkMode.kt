package com.calvalio.droid.shared.util

import android.content.Context
import android.content.res.Configuration

/**
 * Whether the app is drawn dark: update reads it from the context's configuration, and screens
 * pick their light or dark colours and images from isDarkMode.
 */
object DarkMode {
    @JvmStatic
    var isDarkMode = false
        private set

    @JvmStatic
    fun update(context: Context) {
        isDarkMode = (context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) ==
            Configuration.UI_MODE_NIGHT_YES
    }
}
