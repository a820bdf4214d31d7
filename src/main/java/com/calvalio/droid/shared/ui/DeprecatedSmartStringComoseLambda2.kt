/*
 * Renders the "<realtime-symbol|*0>" SmartString through TicketComposables.deprecatedSmartString.
 * The modifier, the three false flags, the trailing 200120 and 16, and a TextView-restyling
 * handler are all the same as in DeprecatedSmartStringComoseLambda1; only the string differs.
 */
package com.calvalio.droid.shared.ui

import androidx.compose.foundation.layout.b_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.m_2
import com.calvalio.droid.shared.model.cpp.SmartString

internal object DeprecatedSmartStringComoseLambda2 : Function2<Composer?, Int, Unit> {
    override operator fun invoke(composer: Composer?, changed: Int) {
        // Skip when the inputs are unchanged and the composer allows skipping
        if ((changed and 11) != 2 || !(composer as ComposerImpl).C()) {
            TicketComposables.deprecatedSmartString(
                SmartString("<realtime-symbol|*0>"),
                b_2.u(m_2.a, v6.a_2.i),
                false,
                false,
                false,
                DeprecatedSmartStringComoseLambda2Action,
                composer,
                200120,
                16
            )
        } else {
            (composer as ComposerImpl).R()
        }
    }
}
