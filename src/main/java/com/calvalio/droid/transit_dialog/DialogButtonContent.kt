/*
 * Renders the label of a single dialog button as a composable body that takes a composer and a
 * change mask. It reads the action's title and builds a text style over an all-default base. The
 * style uses the button color resolved for the captured dark-mode flag, a size made from 14, a
 * fixed weight and the given alignment. It then hands title, style and padding to SmartStringText.
 */
package com.calvalio.droid.transit_dialog

import G2.e_2
import androidx.compose.foundation.layout.Y_2
import androidx.compose.foundation.layout.a0_2
import androidx.compose.foundation.layout.b_2
import androidx.compose.runtime.j_2
import androidx.compose.runtime.n_2
import androidx.compose.ui.m_2
import androidx.compose.ui.text.D_2
import androidx.compose.ui.text.font.x_2
import b0.c_2
import com.calvalio.droid.shared.model.cpp.Colors
import com.calvalio.droid.shared.model.cpp.DialogAction
import com.calvalio.droid.shared.ui.SmartStringText
import sydeto.java.src.LetterCase
import kotlin.jvm.internal.Lambda
import v6.a_2

internal class DialogButtonContent(
    private val dialogAction: DialogAction,
    private val textColor: Colors,
    private val isDarkMode: Boolean,
    private val textAlign: Int,
    private val contentPadding: Y_2,
) : Lambda<Unit>(2), Function2<j_2, Int, Unit> {

    override fun invoke(composer: j_2, changed: Int) {
        // Nothing changed: let the composer skip this group
        if ((changed and 0xb) == 2) {
            val composerImpl = composer as n_2
            if (composerImpl.C()) {
                composerImpl.R()
                return
            }
        }
        val title = dialogAction.data.title
        // The case setting is fixed here rather than read from the action, so every button label
        // gets LetterCase.Uppercased whatever DialogAction it comes from.
        val letterCase = LetterCase.Uppercased
        val baseStyle = D_2(0L, 0L, null, null, null, null, 0L, null, null, 16777215)
        val fontSize = c_2.w(14)
        val fontWeight = x_2.z
        val textStyle = D_2.a(
            baseStyle, textColor.asColor(isDarkMode), fontSize, fontWeight, null, null, 0L, null, null,
            textAlign, 0L, null, null, 16744440
        )
        val modifierCompanion = m_2.a
        val padding = a_2.i
        // The padding combines the caller's contentPadding with one inset, a_2.i, repeated on all
        // four sides.
        SmartStringText(
            title,
            b_2.t(modifierCompanion, e_2.N(contentPadding, a0_2(padding, padding, padding, padding), composer)),
            textStyle,
            letterCase,
            null,
            null,
            composer,
            3080,
            48,
        )
    }
}
