/*
 * Deferred call that re-invokes TextButtonComponentCompose with every argument captured at
 * construction. The Composer comes from invoke, but its flags argument is ignored. changed gets
 * bit 1 set before going through o_2.X, and defaultBits passes unchanged.
 */
package com.calvalio.droid.shared.compose.component

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.calvalio.droid.shared.model.cpp.UserAction
import sydeto.java.src.TextButtonComponent

internal class TextButtonComponentUpdateLambda(
    private val component: TextButtonComponent,
    private val userPerformedAction: (UserAction) -> Unit,
    private val isDarkMode: Boolean,
    private val modifier: Modifier,
    private val contentPadding: PaddingValues,
    private val changed: Int,
    private val defaultBits: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        TextButtonComponentCompose(
            component,
            userPerformedAction,
            isDarkMode,
            modifier,
            contentPadding,
            composer,
            androidx.compose.runtime.o_2.X(changed or 1),
            defaultBits,
        )
    }
}
