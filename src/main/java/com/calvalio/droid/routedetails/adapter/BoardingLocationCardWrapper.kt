/*
 * Passes a new BoardingLocationCardContent for the same card as the fourth argument to material
 * g.h, with null for the first three. This is skipped when changed masked by 0xb is 2 and C()
 * returns true.
 */
package com.calvalio.droid.routedetails.adapter

import androidx.compose.runtime.j_2
import androidx.compose.runtime.n_2
import com.calvalio.droid.shared.model.cpp.RouteBoardingLocationDashboardCard

internal class BoardingLocationCardWrapper(private val card: RouteBoardingLocationDashboardCard) : (j_2, Int) -> Unit {

    override fun invoke(composer: j_2, changed: Int) {
        if ((changed and 0xb) == 2) {
            val check = composer as n_2
            if (check.C()) {
                check.R()
                return
            }
        }

        androidx.compose.material.g.h(
            null, null, null,
            androidx.compose.runtime.internal.g.b(composer, 753736076, BoardingLocationCardContent(card)),
            composer, 3072, 7
        )
    }
}
