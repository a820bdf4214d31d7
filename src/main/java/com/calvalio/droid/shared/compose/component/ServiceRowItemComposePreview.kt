/*
 * Builds a plain ServiceRowItemComponent by hand, with a fake user action, a service name and an
 * image button, and renders it in AppTheme through its own content class with a no-op handler.
 */
package com.calvalio.droid.shared.compose.component

import androidx.compose.runtime.Composable
import com.calvalio.droid.fake_data.FakeButtonData
import com.calvalio.droid.fake_data.FakeComponentData
import com.calvalio.droid.shared.compose.theme.AppTheme
import com.calvalio.droid.shared.model.cpp.Colors
import sydeto.java.src.AccessibilityAction
import sydeto.java.src.ComponentRelativeWidth
import sydeto.java.src.ComponentType
import sydeto.java.src.ServiceRowItemComponent
import java.util.ArrayList

internal class ServiceRowItemComposePreview {
    @Composable
    operator fun invoke() {
        // Fake data is seeded before the FakeButtonData helpers below are called.
        FakeComponentData.prepareFakeData()
        // Arguments are positional. The object is a ServiceRowItemComponent, not a
        // ServiceCheckboxRowItemComponent, so the is-checks in the content fail: no checkbox is
        // drawn and the text starts at 0.dp, even though the type value names a checkbox row.
        val component = ServiceRowItemComponent(
            "sharing_system_button_" + "uid",
            ComponentType.ServiceCheckboxRowItem,
            ComponentRelativeWidth.FullWidth,
            false,
            true,
            "",
            null,
            8,
            FakeButtonData.fakeUserAction(),
            0,
            ArrayList<AccessibilityAction>(),
            Colors.background,
            null,
            null,
            FakeButtonData.fakeServiceName("Uber", Colors.serviceColor, Colors.serviceTextColor),
            FakeButtonData.fakeImageButton("detail-disclosure", Colors.serviceColor),
            null,
        )
        AppTheme {
            ServiceRowItemComposePreviewContent(component)()
        }
    }
}
