/*
 * Renders the "<small>" SmartString through TicketComposables.smartString, with the same modifier,
 * h text style, null LetterCase and trailing 56 and 56 as SmartStringComposeLambda1. The style is
 * read through the composer each time the drawing branch runs.
 */
package com.calvalio.droid.shared.ui

import androidx.compose.foundation.layout.b_2
import androidx.compose.material.i2_2
import androidx.compose.material.j2_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.m_2
import com.calvalio.droid.shared.model.cpp.SmartString

internal object SmartStringComposeLambda2 : Function2<Composer?, Int, Unit> {
    override operator fun invoke(composer: Composer?, changed: Int) {
        // Skip when the inputs are unchanged and the composer allows skipping
        if ((changed and 11) != 2 || !(composer as ComposerImpl).C()) {
            val string = SmartString("<small> Small text </small>")

            val modifier = b_2.u(m_2.a, v6.a_2.i)

            val typographyLocal = j2_2.b

            TicketComposables.smartString(
                string,
                modifier,
                ((composer as ComposerImpl).l(typographyLocal) as i2_2).h,
                null,
                null,
                null,
                composer,
                56,
                56
            )
        } else {
            (composer as ComposerImpl).R()
        }
    }
}
