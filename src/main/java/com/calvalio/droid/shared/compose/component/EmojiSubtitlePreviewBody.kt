/*
 * Shows an icon-with-background row built by FakeComponentData from an emoji icon, the text "Help"
 * and an id string, wrapped in AppTheme through EmojiSubtitlePreviewContent. The changed value,
 * with bit 0 set, passes through o_2.X; the result gates the skip and is kept for the stored body.
 */
package com.calvalio.droid.shared.compose.component

import androidx.compose.runtime.j_2
import androidx.compose.runtime.n_2
import androidx.compose.runtime.o_2
import androidx.compose.runtime.internal.g
import com.calvalio.droid.fake_data.FakeButtonData
import com.calvalio.droid.fake_data.FakeComponentData
import com.calvalio.droid.shared.compose.theme.AppTheme

internal class EmojiSubtitlePreviewBody(
    private val changed: Int,
) : (j_2, Int) -> Unit {
    override fun invoke(p0: j_2, p1: Int) {
        val updatedChanged = o_2.X(changed or 0b01)
        val composer = p0 as n_2
        composer.Y(-602373176)
        // The skip requires both a zero result from X and a true C(); otherwise the whole fake
        // component is rebuilt inline, since no part of it is cached between passes.
        if (updatedChanged == 0 && composer.C()) {
            composer.R()
        } else {
            AppTheme(
                false,
                g.b(
                    composer, 921690186,
                    EmojiSubtitlePreviewContent(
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
                            "Help",
                            "21319437-eld7-4834-aad4-ebldfc6ee",
                            16
                        ),
                    )
                ),
                composer,
                0b0110000,
                1,
            )
        }
        // The replacement body stores updatedChanged, so the flags it starts from already have bit
        // 0 set.
        composer.v()?.let { it.d = EmojiSubtitlePreviewBody(updatedChanged) }
    }
}
