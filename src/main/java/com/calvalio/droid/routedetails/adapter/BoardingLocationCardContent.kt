/*
 * Composable body for a boarding-location dashboard card: unless the skip check holds, it sets up
 * one centered layout node from a modifier and an alignment, then renders the card's cars inside
 * it through CarsView.
 */
package com.calvalio.droid.routedetails.adapter

import androidx.compose.foundation.layout.b_2
import androidx.compose.foundation.layout.m0_2
import androidx.compose.runtime.j_2
import androidx.compose.runtime.n_2
import androidx.compose.runtime.o_2
import androidx.compose.runtime.s0_2
import androidx.compose.ui.layout.r_2
import androidx.compose.ui.m_2
import androidx.compose.ui.node.g
import com.calvalio.droid.shared.model.cpp.RouteBoardingLocationDashboardCard
import dimens.Spacing
import outline.ComposeOutlines

internal class BoardingLocationCardContent(private val card: RouteBoardingLocationDashboardCard) : (j_2, Int) -> Unit {

    override fun invoke(composer: j_2, changed: Int) {
        // When changed masked by 0xb equals 2 and C() returns true, R() is called and nothing is
        // emitted; any other flags rebuild the whole node.
        if ((changed and 0xb) == 2) {
            val check = composer as n_2
            if (check.C()) {
                check.R()
                return
            }
        }
        val modifier = b_2.y(m0_2.d(m_2.a, 52), 0F, 0F, 0F, Spacing.bottom, 7)
        val alignment = androidx.compose.ui.b_2.e
        val composerImpl = composer as n_2

        // Centered layout node holding the cars view
        composerImpl.X(733328855)
        val measurePolicy = androidx.compose.foundation.layout.n_2.c(alignment, false, composerImpl)
        composerImpl.X(-1323940314)
        val compositeKeyHash = composerImpl.P
        val localMap = composerImpl.o()
        val factory = g.b
        val materializer = r_2.p(modifier)
        if (composerImpl.a !is androidx.compose.runtime.d_2) {
            o_2.I()
        }
        composerImpl.a0()
        // Which of n(factory) or m0_2() runs depends on the O flag, and O is read again below for
        // the key-hash check.
        if (composerImpl.O) {
            composerImpl.n(factory)
        } else {
            composerImpl.m0()
        }
        o_2.V(composerImpl, measurePolicy, g.g)
        o_2.V(composerImpl, localMap, g.f)
        val setCompositeKeyHash = g.j
        // The hash captured from P before setup is applied again when O is set or when M() no
        // longer matches it.
        if (composerImpl.O || composerImpl.M() != compositeKeyHash) {
            ComposeOutlines.applyCompositeKeyHash(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
        }
        ComposeOutlines.materializeModifier(0, materializer, s0_2(composerImpl), composerImpl, 2058660585)

        // CarsView sits between node setup and endLayoutGroups, so moving it outside that span
        // would take it out of this node.
        CarsView(card.cars, 19, CarsViewType.Card, null, composerImpl, 440, 8)

        ComposeOutlines.endLayoutGroups(composerImpl, false, true, false, false)
    }
}
