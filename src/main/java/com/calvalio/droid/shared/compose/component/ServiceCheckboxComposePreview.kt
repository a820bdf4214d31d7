/*
 * Builds a preview of a checkbox service row: it seeds fake data, makes a fake checkbox row with
 * shouldShowAccessibilityLabel set, and renders it inside AppTheme through
 * ServiceCheckboxComposePreviewContent.
 */
package com.calvalio.droid.shared.compose.component

import androidx.compose.runtime.Composable
import com.calvalio.droid.fake_data.FakeComponentData
import com.calvalio.droid.shared.compose.theme.AppTheme

internal class ServiceCheckboxComposePreview {
    @Composable
    operator fun invoke() {
        FakeComponentData.prepareFakeData()
        val fakeServiceCheckboxRowItemComponent = FakeComponentData.fakeServiceCheckboxRowItemComponent(
            shouldShowAccessibilityLabel = true
        )
        AppTheme {
            ServiceCheckboxComposePreviewContent(fakeServiceCheckboxRowItemComponent)()
        }
    }
}
