/*
 * Renders the unchecked checkbox preview row through ServiceRowItemComponentCompose, with the
 * no-op handler and false passed in the dark-mode position.
 */
package com.calvalio.droid.shared.compose.component

import androidx.compose.runtime.Composable
import sydeto.java.src.ServiceCheckboxRowItemComponent

internal class ServiceCheckboxUncheckComposePreviewContent(
    private val component: ServiceCheckboxRowItemComponent,
) {
    @Composable
    operator fun invoke() {
        ServiceRowItemComponentCompose(
            component,
            ServiceCheckboxUncheckComposePreviewActionHandler,
            false,
        )
    }
}
