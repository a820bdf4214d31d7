/*
 * Wraps FloatingImageCompose in a container with modifier m0_2.m(m_2.a, 70), given with u_2.d and
 * C_2.a to i_2.g, then made into materialized by r_2.p. The image inside gets m0_2.m(m_2.a, 50).
 * The composer calls after the skip test must stay in order, because the key hash is read before
 * the container is started and compared after it. This code matches FloatingImageBusContent line
 * for line.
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

internal class FloatingImageScooterContent(private val floatingImage: FloatingImage) :
    Lambda<Unit>(2), TwoArgFunction {
    override fun invoke(composer: Any?, changed: Any?): Any?
    {
        invoke(composer as j_2?, (changed as Number).toInt())
        return Unit
    }

    operator fun invoke(composer: j_2?, changed: Int)
    {
        // With changed 6 (binary 110, masked to 010) and C() true, R() runs and the method
        // returns. Changed 7 masks to 3 and falls through.
        if ((changed and 0xb) == 2) {
            if ((composer as n_2).C()) {
                composer.R()
                return
            }
        }
        // b_2.e goes to n_2.c with false to produce measurePolicy.
        val alignment = androidx.compose.ui.b_2.e
        val modifier = androidx.compose.foundation.i_2.g(m0_2.m(m_2.a, 70), u_2.d, C_2.a)
        val composer2 = composer as n_2
        // Sized container with a background that holds the floating image
        composer2.X(733328855)
        val measurePolicy =
            androidx.compose.foundation.layout.n_2.c(alignment, false, composer2)
        composer2.X(-1323940314)
        val compositeKeyHash: Int = composer2.P
        // localMap is later given to o_2.V with g.f.
        val localMap = composer2.o()
        val constructor = androidx.compose.ui.node.g.b
        val materialized = r_2.p(modifier)
        // When a is not a d_2, o_2.I() runs and then a NullPointerException is thrown.
        if (composer2.a !is androidx.compose.runtime.d_2<*>) {
            o_2.I()
            throw (NullPointerException())
        }
        composer2.a0()
        // O true leads to n(constructor) and O false to m0(); a0() runs first either way.
        if (composer2.O) {
            composer2.n(constructor)
        } else {
            composer2.m0()
        }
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
        // Either O or a mismatch between M() and the earlier P value triggers
        // ComposeHelpers.setCompositeKeyHash.
        if (composer2.O || composer2.M() != compositeKeyHash) {
            ComposeHelpers.setCompositeKeyHash(
                compositeKeyHash,
                composer2,
                compositeKeyHash,
                setCompositeKeyHash
            )
        }
        // materialized, built from the 70 modifier, goes in together with s0_2(composer2).
        ComposeHelpers.materializeAndStartGroup(
            0,
            materialized,
            s0_2(composer2),
            composer2,
            2058660585
        )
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
        // Called after the child and after every other step above, with false, true, false, false.
        ComposeHelpers.endNodeGroups(
            composer2,
            false,
            true,
            false,
            false
        )
    }
}
