/*
 * Content lambda for the dark-mode preview. Unless changed masked with 0xb equals 2 and
 * composerImpl.C() is true, it calls GoTileComponentCompose with the captured component, a null
 * modifier, isDarkMode true, 384 and 2.
 */
package com.calvalio.droid.shared.compose.component

import sydeto.java.src.GoTileComponent
import kotlin.jvm.internal.Lambda

internal class GoTileDarkModePreviewLambda1(
    private val goTileComponent: GoTileComponent,
) : Lambda<Unit>(2), Function2<androidx.compose.runtime.j_2, Int, Unit> {

    override fun invoke(composer: androidx.compose.runtime.j_2, changed: Int) {
        if ((changed and 0xb) == 2) {
            val composerImpl = composer as androidx.compose.runtime.n_2
            if (composerImpl.C()) {
                composerImpl.R()
                return
            }
        }
        ComponentComposeKt.GoTileComponentCompose(goTileComponent, null, true, composer, 384, 2)
    }
}
