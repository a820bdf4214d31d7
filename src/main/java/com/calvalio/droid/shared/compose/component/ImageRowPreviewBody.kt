/*
 * Builds an ImageRowButtonComponent with id "1", the label "App Icon", an image button, an action
 * and an image view named "transit-icon", and shows it in AppTheme through ImageRowPreviewContent.
 * Before building, it puts that name into the shared IconResourceIds.resourceIds map. The changed
 * flags with bit 0 set pass through o_2.X, and the result gates skipping and is stored at the end.
 */
package com.calvalio.droid.shared.compose.component

import androidx.compose.runtime.j_2
import androidx.compose.runtime.n_2
import androidx.compose.runtime.o_2
import androidx.compose.runtime.internal.g
import com.calvalio.droid.fake_data.FakeButtonData
import com.calvalio.droid.shared.compose.theme.AppTheme
import com.calvalio.droid.shared.model.cpp.Colors
import com.calvalio.droid.shared.ui.IconResourceIds
import sydeto.java.src.ComponentRelativeWidth
import sydeto.java.src.ComponentType
import sydeto.java.src.ImageRowButtonComponent

internal class ImageRowPreviewBody(
    private val changed: Int,
) : (j_2, Int) -> Unit {

    override fun invoke(p0: j_2, p1: Int) {
        val updatedChanged = o_2.X(changed or 0b01)
        val composer = p0 as n_2
        composer.Y(-1416819531)
        // Skipping happens only for a zero X result together with a true C(); the map write and
        // all fake data are then left out.
        if (updatedChanged == 0 && composer.C()) {
            composer.R()
        } else {
            // This write must come before createImageViewModel uses the same key. It replaces any
            // earlier entry and is repeated on each non-skipped pass.
            IconResourceIds.resourceIds["transit-icon"] = 2131231768
            val button = FakeButtonData.createImageButton()
            val label = FakeButtonData.createLabel("App Icon", Colors.labelColor, 4)
            val action = FakeButtonData.createUserAction()
            val imageView = FakeButtonData.createImageViewModel("transit-icon", null, 0, 14)
            // The image view is the last constructor argument, after the image button.
            val imageRowButton = ImageRowButtonComponent(
                "1",
                ComponentType.ImageRowButton,
                ComponentRelativeWidth.FullWidth,
                false,
                true,
                null,
                null,
                0,
                label,
                action,
                null,
                null,
                button,
                imageView,
            )
            AppTheme(
                false,
                g.b(
                    composer, -650535881,
                    ImageRowPreviewContent(imageRowButton)
                ),
                composer,
                0b0110000,
                1,
            )
        }
        // The stored body is built from updatedChanged.
        composer.v()?.let { it.d = ImageRowPreviewBody(updatedChanged) }
    }
}
