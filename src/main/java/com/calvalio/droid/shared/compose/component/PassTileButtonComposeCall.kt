/*
 * Stores every argument of one PassTileButtonCompose call, so the call can be run again later as a
 * (Composer, Int) function with the given composer.
 */
package com.calvalio.droid.shared.compose.component

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.runtime.o_2
import androidx.compose.ui.Modifier
import com.calvalio.droid.shared.model.cpp.UserAction
import sydeto.java.src.PassTileButtonComponent

class PassTileButtonComposeCall(
    private val component: PassTileButtonComponent,
    private val userPerformedAction: (UserAction) -> Unit,
    private val modifier: Modifier,
    private val contentPadding: PaddingValues,
    private val isDarkMode: Boolean,
    private val changed: Int,
    private val defaultFlags: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, i: Int) {
        // The incoming Int is not used. The stored changed value has its lowest bit set by or(1)
        // and goes through o_2.X, while defaultFlags is passed unchanged.
        PassTileButtonCompose(
            component,
            userPerformedAction,
            modifier,
            contentPadding,
            isDarkMode,
            composer,
            o_2.X(changed.or(1)),
            defaultFlags
        )
    }
}
