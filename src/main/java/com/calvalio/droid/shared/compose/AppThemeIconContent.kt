/*
 * Holds the arguments of one AppThemeIconCompose call and replays them on invoke, ignoring the
 * incoming flags and reusing the stored changed value with bit 0 set.
 */
package com.calvalio.droid.shared.compose

import androidx.compose.runtime.j_2
import androidx.compose.runtime.o_2
import androidx.compose.ui.p_2

internal class AppThemeIconContent(val iconName: String, val size: Float, val modifier: p_2?, val changed: Int, val defaultFlags: Int) : (j_2, Int) -> Unit {
    override fun invoke(composer: j_2, changedFlags: Int) {
        // Recomposes the icon with the originally captured arguments
        AppThemeIconCompose(iconName, size, modifier, composer, o_2.X(changed or 1), defaultFlags)
    }
}
