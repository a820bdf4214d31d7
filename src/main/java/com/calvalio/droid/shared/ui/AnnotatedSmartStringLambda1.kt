/*
 * Renders TicketComposables.inlineContent with a modifier from m0_2.m over m_2.a and a value built
 * from 10; the String argument it receives is never read. R() is called instead only when the
 * masked bits of changed equal 16 and C() returns true.
 */
package com.calvalio.droid.shared.ui

import androidx.compose.foundation.layout.m0_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.m_2

internal object AnnotatedSmartStringLambda1 : Function3<String, Composer?, Int, Unit> {
    override fun invoke(it: String, composer: Composer?, changed: Int) {
        // Skip when the inputs are unchanged and the composer allows skipping
        if ((changed and 0x51) == 16 && (composer as ComposerImpl).C()) {
            // composer is already smart-cast to ComposerImpl here, because && only reaches this
            // branch after the cast in the condition has succeeded.
            composer.R()
        } else {
            TicketComposables.inlineContent(
                m0_2.m(m_2.a, com.google.firebase.b_2.u(10)),
                null,
                null,
                composer,
                0,
                6
            )
        }
    }
}
