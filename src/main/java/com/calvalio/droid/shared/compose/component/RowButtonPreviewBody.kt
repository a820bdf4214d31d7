/*
 * Builds a plain RowButtonComponent with id "1", the label "Data attribution", an image button and
 * an action, and shows it in AppTheme through RowButtonPreviewContent. The changed value with bit
 * 0 set goes through o_2.X, and that result both gates skipping and is stored in the body left at
 * the end.
 */
package com.calvalio.droid.shared.compose.component

import androidx.compose.runtime.j_2
import androidx.compose.runtime.n_2
import androidx.compose.runtime.o_2
import androidx.compose.runtime.internal.g
import com.calvalio.droid.fake_data.FakeButtonData
import com.calvalio.droid.shared.compose.theme.AppTheme
import com.calvalio.droid.shared.model.cpp.Colors
import sydeto.java.src.ComponentRelativeWidth
import sydeto.java.src.ComponentType
import sydeto.java.src.RowButtonComponent

internal class RowButtonPreviewBody(
    private val changed: Int,
) : (j_2, Int) -> Unit {

    override fun invoke(p0: j_2, p1: Int) {
        val updatedChanged = o_2.X(changed or 0b01)
        val composer = p0 as n_2
        composer.Y(866497844)
        // If X returns 0 and C() is true, R() runs and no fake data is built; any other outcome
        // rebuilds it.
        if (updatedChanged == 0 && composer.C()) {
            composer.R()
        } else {
            val button = FakeButtonData.createImageButton()
            val label = FakeButtonData.createLabel("Data attribution", Colors.labelColor, 4)
            val action = FakeButtonData.createUserAction()
            // Unlike the avatar and image row kinds, this constructor ends at the image button,
            // with thirteen arguments in all.
            val rowButton = RowButtonComponent(
                "1",
                ComponentType.RowButton,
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
            )
            AppTheme(
                false,
                g.b(
                    composer, 1750727794,
                    RowButtonPreviewContent(rowButton)
                ),
                composer,
                0b0110000,
                1,
            )
        }
        // The replacement body carries updatedChanged, so the value it starts from on its next
        // call already has bit 0 set.
        composer.v()?.let { it.d = RowButtonPreviewBody(updatedChanged) }
    }
}
