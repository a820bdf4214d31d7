/*
 * Re-runs ComponentComposeKt.GoTileComponentCompose with the captured component, modifier,
 * dark-mode flag and defaults. It forwards the given composer, ignores the Int argument, and
 * passes changed or 1 through o_2.X; for example, changed 4 becomes 5.
 */
package com.calvalio.droid.shared.compose.component

import sydeto.java.src.GoTileComponent
import kotlin.jvm.internal.Lambda

internal class GoTileComponentComposeWrapperLambda(
    private val goTileComponent: GoTileComponent,
    private val modifier: androidx.compose.ui.p_2?,
    private val isDarkMode: Boolean,
    private val changed: Int,
    private val defaults: Int,
) : Lambda<Unit>(2), Function2<androidx.compose.runtime.j_2, Int, Unit> {

    override fun invoke(composer: androidx.compose.runtime.j_2, i: Int) {
        ComponentComposeKt.GoTileComponentCompose(
            goTileComponent, modifier, isDarkMode, composer,
            androidx.compose.runtime.o_2.X(changed or 1), defaults
        )
    }
}
