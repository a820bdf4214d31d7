/*
 * Calls RowButtonComponentCompose again with every argument it captured, supplying the composer
 * received at call time and ignoring its own Int argument. The changed flags get bit 0 set before
 * o_2.X; for example 4 becomes 5 and 5 stays 5.
 */
package com.calvalio.droid.shared.compose.component

import androidx.compose.runtime.j_2
import androidx.compose.runtime.o_2
import com.calvalio.droid.shared.model.cpp.UserAction
import sydeto.java.src.RowButtonComponent

internal class RowButtonComposeRecomposeBody(
    private val model: RowButtonComponent,
    private val userPerformedAction: (UserAction) -> Unit,
    private val isDarkMode: Boolean,
    private val modifier: androidx.compose.ui.p_2?,
    private val contentPadding: androidx.compose.foundation.layout.Y_2?,
    private val changed: Int,
    private val default: Int,
) : (j_2, Int) -> Unit {
    override fun invoke(p0: j_2, p1: Int) {
        // The argument order mirrors the constructor: model, callback, isDarkMode, modifier,
        // contentPadding, composer, adjusted changed, and default passed unchanged.
        RowButtonComponentCompose(
            model,
            userPerformedAction,
            isDarkMode,
            modifier,
            contentPadding,
            p0,
            o_2.X(changed or 0b01),
            default,
        )
    }
}
