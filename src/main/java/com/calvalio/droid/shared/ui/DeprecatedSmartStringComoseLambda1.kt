/*
 * Renders the "<strong>" SmartString through TicketComposables.deprecatedSmartString with three
 * false flags and a handler that restyles the TextView it receives. The modifier is b_2.u(m_2.a,
 * v6.a_2.i), the same expression the SmartStringCompose lambdas use. R() runs instead only when
 * the masked bits of changed equal 2 and C() returns true.
 */
package com.calvalio.droid.shared.ui

import androidx.compose.foundation.layout.b_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.m_2
import com.calvalio.droid.shared.model.cpp.SmartString

internal object DeprecatedSmartStringComoseLambda1 : Function2<Composer?, Int, Unit> {
    override operator fun invoke(composer: Composer?, changed: Int) {
        // Skip when the inputs are unchanged and the composer allows skipping
        if ((changed and 11) != 2 || !(composer as ComposerImpl).C()) {
            TicketComposables.deprecatedSmartString(
                SmartString("<strong> Strong text </strong>"),
                b_2.u(m_2.a, v6.a_2.i),
                false,
                false,
                false,
                DeprecatedSmartStringComoseLambda1Action,
                composer,
                200120,
                16
            )
        } else {
            (composer as ComposerImpl).R()
        }
    }
}
