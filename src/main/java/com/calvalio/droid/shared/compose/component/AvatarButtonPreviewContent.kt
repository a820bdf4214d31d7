/*
 * Draws the captured avatar row button with RowButtonComponentCompose, using an action callback
 * that ignores its input, light mode, and null modifier and padding.
 */
package com.calvalio.droid.shared.compose.component

import androidx.compose.runtime.j_2
import androidx.compose.runtime.n_2
import sydeto.java.src.AvatarRowButtonComponent

internal class AvatarButtonPreviewContent(
    private val avatarRowButton: AvatarRowButtonComponent,
) : (j_2, Int) -> Unit {
    override fun invoke(p0: j_2, p1: Int) {
        // The result of the mask is 2 only when bit 1 is set and bits 0 and 3 are clear, for
        // example p1 = 2; p1 = 11 gives 11 and falls through to drawing.
        if (p1 and 0b1011 == 0b0010) {
            val composer = p0 as n_2
            if (composer.C()) {
                composer.R()
                return
            }
        }
        RowButtonComponentCompose(
            avatarRowButton,
            AvatarButtonPreviewNoOpAction,
            false,
            null,
            null,
            p0,
            0b0110110000,
            0b0011000,
        )
    }
}
