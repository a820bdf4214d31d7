/*
 * Builds a preview of a checkbox row in unchecked mode with the unchecked background colour. It
 * seeds fake data first, then renders the row in AppTheme through its own content class, which
 * passes a no-op handler.
 */
package com.calvalio.droid.shared.compose.component

import androidx.compose.runtime.Composable
import com.calvalio.droid.fake_data.CheckboxMode
import com.calvalio.droid.fake_data.FakeComponentData
import com.calvalio.droid.shared.compose.theme.AppTheme
import com.calvalio.droid.shared.model.cpp.Colors

internal class ServiceCheckboxUncheckComposePreview {
    @Composable
    operator fun invoke() {
        FakeComponentData.prepareFakeData()
        val fakeServiceCheckboxRowItemComponent = FakeComponentData.fakeServiceCheckboxRowItemComponent(
            checkboxMode = CheckboxMode.unchecked,
            bgColor = Colors.uncheckedBackground,
        )
        AppTheme {
            ServiceCheckboxUncheckComposePreviewContent(fakeServiceCheckboxRowItemComponent)()
        }
    }
}
