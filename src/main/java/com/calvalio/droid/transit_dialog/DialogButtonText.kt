/*
 * Composable body that draws one dialog button's label. It upper-cases the action's a text, builds
 * a D_2 style with the value 14 and x_2.z set, picks a color from textColor by isDarkMode, and
 * combines contentPadding with horizontalPadding repeated on all four sides. It then hands all of
 * these, plus textAlign wrapped in h_2, to e2_2.b.
 */
package com.calvalio.droid.transit_dialog

import A7.o_2
import K1.l_2
import androidx.compose.foundation.layout.Y_2
import androidx.compose.foundation.layout.a0_2
import androidx.compose.foundation.layout.b_2
import androidx.compose.material.e2_2
import androidx.compose.runtime.j_2
import androidx.compose.runtime.n_2
import androidx.compose.ui.m_2
import androidx.compose.ui.text.D_2
import androidx.compose.ui.text.font.x_2
import androidx.compose.ui.text.style.h_2
import com.calvalio.droid.shared.model.cpp.Colors
import com.calvalio.droid.shared.model.cpp.DialogAction
import java.util.Locale
import kotlin.jvm.internal.Lambda

internal class DialogButtonText(
    private val dialogAction: DialogAction,
    private val textColor: Colors,
    private val isDarkMode: Boolean,
    private val contentPadding: Y_2,
    private val textAlign: Int
) : Lambda<Unit>(2), o_2<j_2, Int, Unit> {
    override fun invoke(composer: j_2, flags: Int) {
        // Skip when nothing changed and the composer allows skipping
        if ((flags and 0xb) == 2) {
            val composerImpl = composer as n_2
            if (composerImpl.C()) {
                composerImpl.Q()
                return
            }
        }
        // Locale.ROOT keeps the upper-casing independent of the device language, so the label
        // comes out the same on every locale.
        val text = dialogAction.a.uppercase(Locale.ROOT)
        val style = D_2.a(
            D_2(0L, 0L, null, null, null, null, 0L, null, null, 16777215),
            0L, l_2.z(14), x_2.z, null, null, 0L, null, null, 0, 0L, null, null, 16777209
        )
        // The color depends on isDarkMode, so one textColor can give different colors in light and
        // dark themes.
        val color = textColor.asColor_vNxB06k(isDarkMode)
        val horizontalPadding = u6.a_2.i
        val modifier = b_2.t(
            m_2.a,
            u2.a_2.I(
                contentPadding,
                a0_2(horizontalPadding, horizontalPadding, horizontalPadding, horizontalPadding),
                composer
            )
        )
        e2_2.b(
            text, modifier, color, 0L, null, null, null, 0L, null, h_2(textAlign), 0L, 0, false, 0, 0, null,
            style, composer, 0, 0, 65016
        )
    }
}
