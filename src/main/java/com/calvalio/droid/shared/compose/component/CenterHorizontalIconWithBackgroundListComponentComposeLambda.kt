/*
 * Holds the arguments of one CenterHorizontalIconWithBackgroundListComponentCompose call so the
 * same call can be run again with the same component, modifier, padding and dark-mode flag. The
 * untyped invoke casts its arguments and hands them to the typed one, which makes the call.
 */
package com.calvalio.droid.shared.compose.component

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.runtime.o_2
import androidx.compose.ui.Modifier
import sydeto.java.src.CenterHorizontalIconWithBackgroundListComponent
import kotlin.jvm.internal.Lambda

internal class CenterHorizontalIconWithBackgroundListComponentComposeLambda(
    private val component: CenterHorizontalIconWithBackgroundListComponent,
    private val modifier: Modifier?,
    private val contentPadding: PaddingValues?,
    private val isDarkMode: Boolean,
    private val changed: Int,
    private val defaultFlags: Int,
) : Lambda<Unit>(2), Function2<Any?, Any?, Unit> {
    override fun invoke(p1: Any?, p2: Any?) {
        // Throws ClassCastException if p1 is not a Composer or p2 is not a Number.
        this.invoke(p1 as Composer, (p2 as Number).toInt())
    }

    operator fun invoke(composer: Composer, flags: Int) {
        // The incoming flags are ignored. The stored changed value gets its lowest bit set before
        // it goes through o_2.X (4 becomes 5, 5 stays 5), and defaultFlags is passed on unchanged.
        CenterHorizontalIconWithBackgroundListComponentCompose(
            component,
            modifier,
            contentPadding,
            isDarkMode,
            composer,
            o_2.X(changed or 1),
            defaultFlags,
        )
    }
}
