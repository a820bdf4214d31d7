/*
 * Stores the arguments of one SeparatorComponentCompose call so it can be run again with a given
 * composer. The call's own Int is ignored, and the stored changed value gets its lowest bit set by
 * or(1) and goes through o_2.X before being passed.
 */
package com.calvalio.droid.shared.compose.component

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.runtime.o_2
import androidx.compose.ui.Modifier
import sydeto.java.src.SeparatorComponent

class SeparatorComponentComposeCall(
    private val component: SeparatorComponent,
    private val isDarkMode: Boolean,
    private val modifier: Modifier,
    private val contentPadding: PaddingValues,
    private val changed: Int,
    private val defaultFlags: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, i: Int) {
        SeparatorComponentCompose(
            component,
            isDarkMode,
            modifier,
            contentPadding,
            composer,
            o_2.X(changed.or(1)),
            defaultFlags
        )
    }
}
