/*
 * Shows an icon-with-background row made from an emoji icon and the text " Help", which keeps its
 * leading space, with a null id. It is wrapped in AppTheme through
 * IconWithBackgroundEmojiPreviewContent. The changed value with bit 0 set goes through o_2.X, and
 * the result gates skipping and seeds the body stored at the end.
 */
package com.calvalio.droid.shared.compose.component

import androidx.compose.runtime.j_2
import androidx.compose.runtime.n_2
import androidx.compose.runtime.o_2
import androidx.compose.runtime.internal.g
import com.calvalio.droid.fake_data.FakeButtonData
import com.calvalio.droid.fake_data.FakeComponentData
import com.calvalio.droid.shared.compose.theme.AppTheme

internal class IconWithBackgroundEmojiPreviewBody(
    private val changed: Int,
) : (j_2, Int) -> Unit {
    override fun invoke(p0: j_2, p1: Int) {
        val updatedChanged = o_2.X(changed or 0b01)
        val composer = p0 as n_2
        composer.Y(2082073384)
        // Skipping needs X to return 0 and C() to be true; in every other case the component below
        // is built anew.
        if (updatedChanged == 0 && composer.C()) {
            composer.R()
        } else {
            AppTheme(
                false,
                g.b(
                    composer, -1446610262,
                    IconWithBackgroundEmojiPreviewContent(
                        iconWithBackgroundButton = FakeComponentData.createIconWithBackgroundComponent(
                            FakeButtonData.createIcon(
                                "📱",
                                null,
                                0,
                                40,
                                0.0f,
                                null,
                                null,
                                0.0,
                                244
                            ),
                            " Help",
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
        // If v() yields an object, its d is set to a new body holding updatedChanged.
        composer.v()?.let { it.d = IconWithBackgroundEmojiPreviewBody(updatedChanged) }
    }
}
