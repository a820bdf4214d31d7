/*
 * Shows an icon-with-background row whose icon is named by a resource key rather than an emoji,
 * with the text " Review on App Store". It is wrapped in AppTheme through
 * IconWithBackgroundImagePreviewContent. Before building, it writes the key into the shared
 * IconResourceIds.resourceIds map. The changed flags, with bit 0 set, go through o_2.X to gate
 * skipping and to seed the stored body.
 */
package com.calvalio.droid.shared.compose.component

import androidx.compose.runtime.j_2
import androidx.compose.runtime.n_2
import androidx.compose.runtime.o_2
import androidx.compose.runtime.internal.g
import com.calvalio.droid.fake_data.FakeButtonData
import com.calvalio.droid.fake_data.FakeComponentData
import com.calvalio.droid.shared.compose.theme.AppTheme
import com.calvalio.droid.shared.ui.IconResourceIds

internal class IconWithBackgroundImagePreviewBody(
    private val changed: Int,
) : (j_2, Int) -> Unit {
    override fun invoke(p0: j_2, p1: Int) {
        val updatedChanged = o_2.X(changed or 0b01)
        val composer = p0 as n_2
        composer.Y(1973612275)
        // When this branch is taken, the resource map write below does not happen on this pass.
        if (updatedChanged == 0 && composer.C()) {
            composer.R()
        } else {
            // The key must be in the shared map before the icon that names it is built. Each
            // non-skipped pass overwrites the entry for this key, and nothing here removes it.
            IconResourceIds.resourceIds["icon-color-review"] = 2131231455
            AppTheme(
                false,
                g.b(
                    composer, -1555071371,
                    IconWithBackgroundImagePreviewContent(
                        iconWithBackgroundButton = FakeComponentData.createIconWithBackgroundComponent(
                            FakeButtonData.createIcon(
                                null,
                                "icon-color-review",
                                0,
                                40,
                                0.0f,
                                null,
                                null,
                                0.0,
                                244
                            ),
                            " Review on App Store",
                            null,
                            24
                        ),
                    )
                ),
                composer,
                0b0110000,
                1,
            )
        }
        // The stored replacement body keeps updatedChanged, not the original changed.
        composer.v()?.let { it.d = IconWithBackgroundImagePreviewBody(updatedChanged) }
    }
}
