/*
 * Renders FloatingImageCompose at m0_2.m(m_2.a, 50) inside a container whose modifier comes from
 * i_2.g with m0_2.m(m_2.a, 70), u_2.b and C_2.a. It shares the 70 and 50 figures with the bus and
 * scooter contents. It shares u_2.b with the preview content, which uses 80 and 72. The composer
 * work runs in order: skip test, two X calls, measure policy, hash and local-map reads, container
 * start, o_2.V updates, hash write, materialize, child, end.
 */
package com.calvalio.droid.shared.compose

import androidx.compose.foundation.layout.m0_2
import androidx.compose.runtime.j_2
import androidx.compose.runtime.n_2
import androidx.compose.runtime.o_2
import androidx.compose.runtime.s0_2
import androidx.compose.ui.graphics.C_2
import androidx.compose.ui.graphics.u_2
import androidx.compose.ui.layout.r_2
import androidx.compose.ui.m_2

import sydeto.java.src.FloatingImage

import functions.TwoArgFunction

import helpers.ComposeHelpers

import kotlin.Unit
import kotlin.jvm.internal.Lambda

internal class FloatingImageServiceNamePreviewContent(private val floatingImage: FloatingImage) :
    Lambda<Unit>(2), TwoArgFunction {
    override fun invoke(composer: Any?, changed: Any?): Any?
    {
        invoke(composer as j_2?, (changed as Number).toInt())
        return Unit
    }

    operator fun invoke(composer: j_2?, changed: Int)
    {
        // The test passes for changed values such as 2, 6 or 18 (binary 10010 masks to 2) and
        // fails for 0, 1, 3 or 10. Even when it passes, the body is skipped only if C() is true.
        if ((changed and 0xb) == 2) {
            if ((composer as n_2).C()) {
                composer.R()
                return
            }
        }
        val alignment = androidx.compose.ui.b_2.e
        // u_2.b here, where the bus and scooter contents pass u_2.d in the same spot.
        val modifier = androidx.compose.foundation.i_2.g(m0_2.m(m_2.a, 70), u_2.b, C_2.a)
        val composer2 = composer as n_2
        // Sized container with a background that holds the floating image
        composer2.X(733328855)
        val measurePolicy =
            androidx.compose.foundation.layout.n_2.c(alignment, false, composer2)
        composer2.X(-1323940314)
        // This value is written back through ComposeHelpers.setCompositeKeyHash only under the
        // condition tested below.
        val compositeKeyHash: Int = composer2.P
        val localMap = composer2.o()
        val constructor = androidx.compose.ui.node.g.b
        val materialized = r_2.p(modifier)
        // a must be a d_2; otherwise o_2.I() is called and a NullPointerException follows.
        if (composer2.a !is androidx.compose.runtime.d_2<*>) {
            o_2.I()
            throw (NullPointerException())
        }
        composer2.a0()
        // With O set, the container is made from g.b through n; without O, m0() is used.
        if (composer2.O) {
            composer2.n(constructor)
        } else {
            composer2.m0()
        }
        // g.g and g.f are set from measurePolicy and localMap, in that order.
        o_2.V(
            composer2,
            measurePolicy,
            androidx.compose.ui.node.g.g
        )
        o_2.V(
            composer2,
            localMap,
            androidx.compose.ui.node.g.f
        )
        val setCompositeKeyHash =
            androidx.compose.ui.node.g.j
        // Both compositeKeyHash arguments are the value read from P before a0().
        if (composer2.O || composer2.M() != compositeKeyHash) {
            ComposeHelpers.setCompositeKeyHash(
                compositeKeyHash,
                composer2,
                compositeKeyHash,
                setCompositeKeyHash
            )
        }
        ComposeHelpers.materializeAndStartGroup(
            0,
            materialized,
            s0_2(composer2),
            composer2,
            2058660585
        )
        // The child gets 50 here, unlike the preview content's 72. The alpha 1.0f, the i_2.t
        // result and false are the same in all four contents.
        FloatingImageCompose(
            floatingImage,
            1.0f,
            androidx.compose.foundation.i_2.t(composer2),
            m0_2.m(m_2.a, 50),
            false,
            composer2,
            3120,
            16
        )
        // Runs last, after the child is added, with the flags false, true, false, false that all
        // four contents use.
        ComposeHelpers.endNodeGroups(
            composer2,
            false,
            true,
            false,
            false
        )
    }
}
