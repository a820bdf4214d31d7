/*
 * Builds a sample icon row button from fake data and shows it inside AppTheme, handing the
 * finished component to AppThemeButtonPreviewContent, which draws it. The stored changed value is
 * run through o_2.X with bit 0 forced on. That one result decides whether the building work is
 * skipped, and it seeds the instance stored at the end.
 */
package com.calvalio.droid.shared.compose.component

import androidx.compose.runtime.j_2
import androidx.compose.runtime.n_2
import androidx.compose.runtime.o_2
import androidx.compose.runtime.internal.g
import com.calvalio.droid.fake_data.FakeButtonData
import com.calvalio.droid.shared.compose.theme.AppTheme
import com.calvalio.droid.shared.model.cpp.Colors
import sydeto.java.src.AppThemeIconRowButtonComponent
import sydeto.java.src.ComponentRelativeWidth
import sydeto.java.src.ComponentType

internal class AppThemeButtonPreviewBody(
    private val changed: Int,
) : (j_2, Int) -> Unit {
    override fun invoke(p0: j_2, p1: Int) {
        // Forcing bit 0 turns a changed of 0 into 1 and 6 into 7 before X sees it, so the input to
        // X is never zero.
        val updatedChanged = o_2.X(changed or 0b01)
        val composer = p0 as n_2
        composer.Y(-383381218)
        // Building is skipped only when X returns 0 and C() is true, and then R() is called
        // instead; any other combination rebuilds the label, button, action and component.
        if (updatedChanged == 0 && composer.C()) {
            composer.R()
        } else {
            // A fresh label, image button and action are created on every pass that does not skip,
            // because nothing here keeps them between passes.
            val label = FakeButtonData.createLabel("App Icon", Colors.labelColor, 4)
            val button = FakeButtonData.createImageButton()
            val action = FakeButtonData.createUserAction()
            AppTheme(
                false,
                g.b(
                    composer, 382902432,
                    AppThemeButtonPreviewContent(
                        AppThemeIconRowButtonComponent(
                            "AppThemeRowButtonComponent",
                            ComponentType.AppThemeIconRowButton,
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
                            "buenos-aires-subte-orange",
                        )
                    )
                ),
                composer,
                0b0110000,
                1,
            )
        }
        // When v() returns non-null, its d gets a new body built from updatedChanged rather than
        // the original changed.
        composer.v()?.let { it.d = AppThemeButtonPreviewBody(updatedChanged) }
    }
}
