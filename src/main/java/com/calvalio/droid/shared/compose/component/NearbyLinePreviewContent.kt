/*
 * Renders a route cell preview as a composable lambda: each call either skips its group or draws
 * NearbyRouteCell with the component's route cell, no-op callbacks and the stored dark-mode flag.
 */
package com.calvalio.droid.shared.compose.component

import androidx.compose.runtime.Composer
import com.calvalio.droid.nearby.ui.NearbyRouteCell
import sydeto.java.src.NearbyLinePreviewComponent

internal class NearbyLinePreviewContent(
    private val component: NearbyLinePreviewComponent,
    private val isDarkMode: Boolean,
) : Function2<androidx.compose.runtime.Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Example: changed 2 masks to 2 and may skip; changed 3 masks to 3 and always redraws.
        if ((changed and 0x0000000b) == 0x00000002 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // 432: changed flags for the call; 88: parameters 3, 4 and 6 keep their defaults
            NearbyRouteCell(
                component.getNearbyRouteCell(),
                NearbyLinePreviewOnAction,
                NearbyLinePreviewNoOp,
                null,
                0.0f,
                isDarkMode,
                null,
                composer,
                432,
                88,
            )
        }
    }
}
