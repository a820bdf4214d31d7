/*
 * Renders TicketComposables.map with null first and third arguments and a modifier from
 * m0_2.n(m_2.a, 200, 500). When the masked bits of changed equal 2 and C() returns true, R() is
 * called instead and no map is drawn.
 */
package com.calvalio.droid.shared.ui

import androidx.compose.foundation.layout.m0_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.m_2

internal object MapUtilsLambda1 : Function2<Composer?, Int, Unit> {
    override operator fun invoke(composer: Composer?, changed: Int) {
        // Skip when the inputs are unchanged and the composer allows skipping
        if ((changed and 11) != 2 || !(composer as ComposerImpl).C()) {
            TicketComposables.map(
                null,
                m0_2.n(m_2.a, 200, 500),
                null,
                composer,
                54,
                4
            )
        } else {
            (composer as ComposerImpl).R()
        }
    }
}
