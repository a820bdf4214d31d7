package com.calvalio.droid.about

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat

/**
 * The about screen's own insets, installed when the base fragment does not apply them: the screen
 * draws no toolbar, so its view is padded by the system bars at the top and bottom. The insets are
 * returned unconsumed, so child views still receive them.
 */
internal class AboutWindowInsetsListener(private val screen: AboutScreen) : OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(view: View, windowInsets: WindowInsetsCompat): WindowInsetsCompat {
        val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
        view.setPadding(view.paddingLeft, insets.top, view.paddingRight, insets.bottom)
        return windowInsets
    }
}
