/*
 * Draws the same fake Route pill as CrowdsourcingPillLambda1, with 4 and false as the button's
 * second and third arguments, no appreciation pill and a click handler that does nothing. The only
 * difference is that bestDataFound is false. Both button colors are read inside the drawing
 * branch, the first through the composer and the second from u_2.d.
 */
package com.calvalio.droid.shared.ui

import androidx.compose.material.N
import androidx.compose.material.O
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.graphics.C_2
import androidx.compose.ui.graphics.u_2
import com.calvalio.droid.shared.model.cpp.Colors
import com.calvalio.droid.shared.model.cpp.UserAction
import sydeto.java.src.CrowdsourceIndicatorButton
import sydeto.java.src.CrowdsourceIndicatorButtonLayoutType

internal object CrowdsourcingPillLambda2 : Function2<Composer?, Int, Unit> {
    override operator fun invoke(composer: Composer?, changed: Int) {
        // Skip when the inputs are unchanged and the composer allows skipping
        if ((changed and 11) != 2 || !(composer as ComposerImpl).C()) {
            // The composer-derived color requires a non-null composer whose l(O.a) value is an N;
            // otherwise this line throws.
            val button = CrowdsourceIndicatorButton(
                CrowdsourceIndicatorButtonLayoutType.Route,
                4,
                false,
                Colors(C_2.B(((composer as ComposerImpl).l(O.a) as N).g())),
                Colors(C_2.B(u_2.d)),
                UserAction("", ""),
                "",
                null
            )

            // Only this flag differs from CrowdsourcingPillLambda1, so the two show the same pill
            // with and without best data found.
            val bestDataFound = false

            CrowdsourcingPillViews.crowdsourcingPill(
                CrowdsourcingPillState(
                    button,
                    bestDataFound,
                    null
                ),
                CrowdsourcingPillLambda2Action,
                null,
                false,
                false,
                composer,
                48,
                28
            )
        } else {
            (composer as ComposerImpl).R()
        }
    }
}
