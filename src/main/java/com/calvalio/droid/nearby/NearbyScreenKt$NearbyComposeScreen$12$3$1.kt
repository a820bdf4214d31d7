package com.calvalio.droid.nearby

import unnamed.Action1
import unnamed.BinaryInvoker
import unnamed.TopGradientColor

/**
 * The nearby screen's status bar effect, started again when the colour at the top of the screen or
 * the theme changes: the status bar is told the top colour, worked out from the list and the theme
 * as the screen's top gradient works it out.
 */
class `NearbyScreenKt$NearbyComposeScreen$12$3$1`(
    private val onStatusBarColor: Action1<Any?>,
    private val darkTheme: Boolean,
    private val listState: androidx.compose.foundation.lazy.b,
    completion: Any?,
) : BinaryInvoker {
    override fun invoke(scope: Any?, continuation: Any?): Any {
        onStatusBarColor.invoke(TopGradientColor(listState, darkTheme).invoke())
        return Unit
    }
}
