/*
 * Deferred call that repeats LabelButtonComponentCompose with the component, isDarkMode and
 * modifier it was built with. The Composer comes from invoke, but invoke's flags argument is
 * ignored. changed gets its low bit set before going through o_2.X, and defaultBits passes
 * unchanged.
 */
package com.calvalio.droid.shared.compose.component

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import sydeto.java.src.LabelButtonComponent

internal class LabelButtonComponentComposeLambda(
    private val component: LabelButtonComponent,
    private val isDarkMode: Boolean,
    private val modifier: Modifier,
    private val changed: Int,
    private val defaultBits: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        LabelButtonComponentCompose(
            component,
            isDarkMode,
            modifier,
            composer,
            androidx.compose.runtime.o_2.X(changed or 0b1),
            defaultBits
        )
    }
}
