package com.calvalio.droid.route_alternative_selector

import androidx.compose.foundation.layout.u_2
import androidx.compose.runtime.j_2
import androidx.compose.runtime.n_2

internal object RouteAlternativeSelectorBottomSheetLambda1 : (u_2, j_2, Int) -> Unit {
    /**
     * sheetScope is never read, so the only possible effect is the R() call.
     */
    override fun invoke(sheetScope: u_2, composer: j_2, changed: Int) {
        // Empty content: only skips the group when nothing changed
        if (changed and 0x51 == 16 && (composer as n_2).C()) composer.R()
    }
}
