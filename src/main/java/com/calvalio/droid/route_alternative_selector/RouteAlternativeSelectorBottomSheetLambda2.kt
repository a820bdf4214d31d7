package com.calvalio.droid.route_alternative_selector

import androidx.compose.runtime.j_2
import androidx.compose.runtime.n_2

internal object RouteAlternativeSelectorBottomSheetLambda2 : (j_2, Int) -> Unit {
    /**
     * Draws nothing, so the only possible effect is the R() call.
     */
    override fun invoke(composer: j_2, changed: Int) {
        // Empty content: only skips the group when nothing changed
        if (changed and 0xb == 2 && (composer as n_2).C()) composer.R()
    }
}
