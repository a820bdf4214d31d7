/*
 * Runs CreateIconIfNeeded again with the model, isDarkMode, modifier and default it captured,
 * using the composer supplied at call time. Its own Int argument is ignored, and changed gets bit
 * 0 set, so 2 becomes 3, before o_2.X.
 */
package com.calvalio.droid.shared.compose.component

import androidx.compose.runtime.j_2
import androidx.compose.runtime.o_2
import sydeto.java.src.RowButtonComponent

internal class CreateIconIfNeededBody(
    private val model: RowButtonComponent,
    private val isDarkMode: Boolean,
    private val modifier: androidx.compose.ui.p_2?,
    private val changed: Int,
    private val default: Int,
) : (j_2, Int) -> Unit {
    override fun invoke(p0: j_2, p1: Int) {
        CreateIconIfNeeded(
            model,
            isDarkMode,
            modifier,
            p0,
            o_2.X(changed or 0b01),
            default,
        )
    }
}
