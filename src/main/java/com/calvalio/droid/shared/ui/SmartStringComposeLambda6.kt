/*
 * Renders "capitalized text" through TicketComposables.smartString with LetterCase.Capitalized. It
 * uses the shared modifier, the h text style read through the composer, and the trailing 3128 and
 * 48 that go with passing a LetterCase.
 */
package com.calvalio.droid.shared.ui

import androidx.compose.foundation.layout.b_2
import androidx.compose.material.i2_2
import androidx.compose.material.j2_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.m_2
import com.calvalio.droid.shared.model.cpp.SmartString
import sydeto.java.src.LetterCase

internal object SmartStringComposeLambda6 : Function2<Composer?, Int, Unit> {
    override operator fun invoke(composer: Composer?, changed: Int) {
        // Skip when the inputs are unchanged and the composer allows skipping
        if ((changed and 11) != 2 || !(composer as ComposerImpl).C()) {
            // The input is entirely lower case, so any initial capitals in the output come only
            // from LetterCase.Capitalized.
            val string = SmartString("capitalized text")

            val modifier = b_2.u(m_2.a, v6.a_2.i)

            val typographyLocal = j2_2.b

            TicketComposables.smartString(
                string,
                modifier,
                ((composer as ComposerImpl).l(typographyLocal) as i2_2).h,
                LetterCase.Capitalized,
                null,
                null,
                composer,
                3128,
                48
            )
        } else {
            (composer as ComposerImpl).R()
        }
    }
}
