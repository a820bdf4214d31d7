/*
 * Draws one FloatingServiceName inside a layout node over a background taken from
 * Colors.background, with a measure policy from androidx.compose.foundation.layout.n_2.c. The
 * whole body is skipped when the changed flags allow it and C() is true. Otherwise it builds the
 * node, writes its measure policy, local map and key hash, and emits FloatingServiceNameContent as
 * the only child. FloatingServiceNameVehicleImagePreviewContent has an identical body.
 */
package com.calvalio.droid.shared.compose.modifier

import androidx.compose.foundation.i_2
import androidx.compose.runtime.j_2
import androidx.compose.runtime.n_2
import androidx.compose.runtime.o_2
import androidx.compose.runtime.s0_2
import androidx.compose.ui.graphics.C_2
import androidx.compose.ui.layout.r_2
import androidx.compose.ui.m_2
import androidx.compose.ui.node.g

import com.calvalio.droid.shared.model.cpp.Colors
import com.calvalio.droid.shared.ui.FloatingServiceNameViews

import sydeto.java.src.FloatingServiceName

import z7.p_2

internal class FloatingServiceNameImageTextPreviewContent(private val floatingServiceName: FloatingServiceName) : p_2<j_2, Int, Unit> {
    override fun invoke(composer: j_2, changed: Int) {
        // 11 masks bits 0, 1 and 3, and the result equals 2 only when bit 1 alone is set among
        // them. For example, changed 2 or 6 qualifies, while 3 or 10 does not.
        if ((changed and 11) == 2) {
            val skippingComposer = composer as n_2
            if (skippingComposer.C()) {
                skippingComposer.R()
                return
            }
        }
        val modifier = i_2.g(m_2.a, Colors.background.asColor(false), C_2.a)
        val composerImpl = composer as n_2
        // Box layout holding the service name
        composerImpl.X(733328855)
        val measurePolicy = androidx.compose.foundation.layout.n_2.c(androidx.compose.ui.b_2.a, false, composerImpl)
        composerImpl.X(-1323940314)
        val compositeKeyHash = composerImpl.P
        val localMap = composerImpl.o()
        val constructor = g.b
        val skippableUpdate = r_2.p(modifier)
        if (composerImpl.a !is androidx.compose.runtime.d_2) {
            o_2.I()
        }
        composerImpl.a0()
        if (composerImpl.O) {
            composerImpl.n(constructor)
        } else {
            composerImpl.m0()
        }
        o_2.V(composerImpl, measurePolicy, g.g)
        o_2.V(composerImpl, localMap, g.f)
        val setCompositeKeyHash = g.j
        // The key hash is written again only when O is true or M() returns a value other than
        // compositeKeyHash.
        if (composerImpl.O || composerImpl.M() != compositeKeyHash) {
            B.n_2.w(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
        }
        B.n_2.x(0, skippableUpdate, s0_2(composerImpl), composerImpl, 2058660585)
        FloatingServiceNameViews.FloatingServiceNameContent(floatingServiceName, null, true, false, composerImpl, 384, 10)
        B.n_2.A(composerImpl, false, true, false, false)
    }
}
