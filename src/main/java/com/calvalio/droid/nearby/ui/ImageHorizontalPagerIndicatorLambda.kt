/*
 * Serves as per-page content for a pager; the typed invoke ignores the page index and pager scope,
 * so every page gets the same node. It runs a fixed sequence on the composer: node creation or
 * reuse, the measure policy and locals, a conditional key-hash update, then
 * LayoutHelpers.materializeContent and finally LayoutHelpers.endNodeGroups.
 */
package com.calvalio.droid.nearby.ui

import androidx.compose.runtime.g0_2
import androidx.compose.runtime.s0_2
import androidx.compose.ui.layout.J_2
import functions.FourArgFunction
import functions.NoArgFunction
import functions.TwoArgFunction
import kotlin.jvm.internal.Lambda
import outlined.LayoutHelpers

internal class ImageHorizontalPagerIndicatorLambda : Lambda<Any?>(4), FourArgFunction {

    override fun invoke(pagerScope: Any?, page: Any?, composer: Any?, changed: Any?): Any? {
        invoke(
            pagerScope as androidx.compose.foundation.pager.n_2,
            (page as Number).toInt(),
            composer as androidx.compose.runtime.j_2,
            (changed as Number).toInt()
        )
        return Unit
    }

    fun invoke(pagerScope: androidx.compose.foundation.pager.n_2, page: Int, composer: androidx.compose.runtime.j_2, changed: Int) {
        val composerImpl = composer as androidx.compose.runtime.n_2
        // Emits an empty box layout node
        composerImpl.X(733328855)
        val modifier = androidx.compose.ui.m_2.a
        val measurePolicy: J_2 = androidx.compose.foundation.layout.n_2.c(androidx.compose.ui.b_2.a, false, composerImpl)
        composerImpl.X(-1323940314)
        // compositeKeyHash is read before the node steps so it can be compared against
        // composerImpl.M() further down.
        val compositeKeyHash = composerImpl.P
        val localMap: g0_2 = composerImpl.o()
        val nodeConstructor: NoArgFunction = androidx.compose.ui.node.g.b
        val materializer: androidx.compose.runtime.internal.a_2 = androidx.compose.ui.layout.r_2.p(modifier)
        if (composerImpl.a !is androidx.compose.runtime.d_2) {
            androidx.compose.runtime.o_2.I()
        }
        composerImpl.a0()
        // composerImpl.O picks the branch: when true a node is built from nodeConstructor,
        // otherwise composerImpl.m0() is called instead.
        if (composerImpl.O) {
            composerImpl.n(nodeConstructor)
        } else {
            composerImpl.m0()
        }
        androidx.compose.runtime.o_2.V(composerImpl, measurePolicy, androidx.compose.ui.node.g.g)
        androidx.compose.runtime.o_2.V(composerImpl, localMap, androidx.compose.ui.node.g.f)
        val setCompositeKeyHash: TwoArgFunction = androidx.compose.ui.node.g.j
        // The hash is written when O is true or when M() differs from the value read earlier; with
        // O false and both values equal, for example 5 and 5, the write is skipped.
        if (composerImpl.O || composerImpl.M() != compositeKeyHash) {
            LayoutHelpers.updateCompositeKeyHash(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
        }
        // Content is materialized only after the policy, locals and key hash have been applied.
        LayoutHelpers.materializeContent(0, materializer, s0_2(composerImpl), composerImpl, 2058660585)
        LayoutHelpers.endNodeGroups(composerImpl, false, true, false, false)
    }

    companion object {
        /**
         * There is one shared instance; nothing is captured, so one object serves every page.
         */
        @JvmField
        val INSTANCE = ImageHorizontalPagerIndicatorLambda()
    }
}
