/*
 * Builds a fake AvatarRowButtonComponent with id "1", a label, an image button, an action and an
 * avatar. It shows this inside AppTheme through AvatarButtonPreviewContent. The changed flags go
 * through o_2.X with bit 0 forced on, and that value both gates the skip branch and is stored for
 * the next invocation.
 */
package com.calvalio.droid.shared.compose.component

import androidx.compose.runtime.j_2
import androidx.compose.runtime.n_2
import androidx.compose.runtime.o_2
import androidx.compose.runtime.internal.g
import com.calvalio.droid.fake_data.FakeButtonData
import com.calvalio.droid.shared.compose.theme.AppTheme
import com.calvalio.droid.shared.model.cpp.Colors
import sydeto.java.src.AvatarRowButtonComponent
import sydeto.java.src.ComponentRelativeWidth
import sydeto.java.src.ComponentType

internal class AvatarButtonPreviewBody(
    private val changed: Int,
) : (j_2, Int) -> Unit {

    override fun invoke(p0: j_2, p1: Int) {
        val updatedChanged = o_2.X(changed or 0b01)
        val composer = p0 as n_2
        composer.Y(-308230949)
        // Because bit 0 is set before the X call, the input to X is never 0, so a 0 here can only
        // come from X's own result.
        if (updatedChanged == 0 && composer.C()) {
            composer.R()
        } else {
            val button = FakeButtonData.createImageButton()
            val label = FakeButtonData.createLabel("Avatar and nickname", Colors.labelColor, 4)
            val action = FakeButtonData.createUserAction()
            val avatar = FakeButtonData.createAvatar(null, null, false, 0L, 0L, null, 59)
            // The avatar is the fourteenth and last constructor argument, added after the image
            // button that the other row button kinds also take.
            val avatarRowButton = AvatarRowButtonComponent(
                "1",
                ComponentType.AvatarRowButton,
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
                avatar,
            )
            AppTheme(
                false,
                g.b(
                    composer, 1971725721,
                    AvatarButtonPreviewContent(avatarRowButton)
                ),
                composer,
                0b0110000,
                1,
            )
        }
        // The stored body carries updatedChanged, so a later invoke sets bit 0 on a value that is
        // already odd; for example 5 stays 5 before X.
        composer.v()?.let { it.d = AvatarButtonPreviewBody(updatedChanged) }
    }
}
