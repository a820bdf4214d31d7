/*
 * Renders the hand-built service row through ServiceRowItemComponentCompose with the no-op handler
 * and false passed in the dark-mode position.
 */
package com.calvalio.droid.shared.compose.component

import androidx.compose.runtime.Composable
import sydeto.java.src.ServiceRowItemComponent

internal class ServiceRowItemComposePreviewContent(private val component: ServiceRowItemComponent) {
    @Composable
    operator fun invoke() {
        ServiceRowItemComponentCompose(
            component,
            ServiceRowItemComposePreviewActionHandler,
            false,
        )
    }
}
