/*
 * Preview body for a spread images header, identical step by step to
 * SpreadImagesEndPromptPreviewContent. It emits one layout node by hand, fills in its measure
 * policy, locals and key hash, composes CardHeader inside it, and closes the node with B.n_2.A.
 */
package com.calvalio.droid.end_of_ride_prompt.ui

import androidx.compose.foundation.i_2
import androidx.compose.foundation.layout.m0_2
import androidx.compose.runtime.j_2
import androidx.compose.runtime.n_2
import androidx.compose.runtime.o_2
import androidx.compose.runtime.s0_2
import androidx.compose.ui.graphics.C_2
import androidx.compose.ui.graphics.u_2
import androidx.compose.ui.layout.r_2
import androidx.compose.ui.m_2
import androidx.compose.ui.node.g

import sydeto.java.src.SpreadImagesEndOfRideCardHeader

import kotlin.jvm.internal.Lambda

import z7.p_2

/** Preview body: the spread images header in a fixed-width box with a background. */
internal class SpreadImagesEndPromptWithServiceNamePreviewContent(
    private val cardHeader: SpreadImagesEndOfRideCardHeader,
) : Lambda<Unit>(2), p_2<j_2?, Int, Unit> {
    override fun invoke(composer: j_2?, changed: Int) {
        // When this test holds, R() is called and nothing is emitted.
        if ((changed and 0x000b) == 0x0002 && (composer as n_2).C()) {
            (composer as n_2).R()
            return
        }

        // The background modifier is wrapped in m0_2.q with the fixed value 290f, as in the other
        // spread images preview.
        val modifier = m0_2.q(i_2.g(m_2.a, u_2.d, C_2.a), 290f)
        val header = cardHeader
        val composerImpl = composer as n_2
        composerImpl.X(733328855)
        val measurePolicy = androidx.compose.foundation.layout.n_2.c(androidx.compose.ui.b_2.a, false, composerImpl)
        composerImpl.X(-1323940314)
        val compositeKeyHash = composerImpl.P
        val localMap = composerImpl.o()
        val constructor = g.b
        val materializer = r_2.p(modifier)
        if (composerImpl.a !is androidx.compose.runtime.d_2<*>) {
            // o_2.I() reports the invalid applier and does not return
            o_2.I()
            throw NullPointerException()
        }
        composerImpl.a0()
        // When O is true, the constructor g.b goes to n(); otherwise m0() is called.
        if (composerImpl.O) {
            composerImpl.n(constructor)
        } else {
            composerImpl.m0()
        }
        o_2.V(composerImpl, measurePolicy, g.g)
        o_2.V(composerImpl, localMap, g.f)
        val setCompositeKeyHash = g.j
        // The key hash is written only when O is true or M() differs from it.
        if (composerImpl.O || composerImpl.M() != compositeKeyHash) {
            B.n_2.w(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
        }
        B.n_2.x(0, materializer, s0_2(composerImpl), composerImpl, 2058660585)
        // i_2.t(composerImpl) fills the dark-mode argument, and modifier and visibility are passed
        // as null.
        CardHeader(header, i_2.t(composerImpl), null, null, composerImpl, 0, 12)
        B.n_2.A(composerImpl, false, true, false, false)
    }
}
