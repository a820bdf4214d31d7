/*
 * Places FloatingImageCompose, given m0_2.m(m_2.a, 72), inside a container whose modifier comes
 * from m0_2.m with 80, u_2.b and C_2.a. After the skip test the composer follows the same fixed
 * order as the other content lambdas. Those differ from this one only in the outer and inner
 * numbers and in u_2.d or u_2.b.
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

internal class FloatingImagePreviewContent(private val floatingImage: FloatingImage) :
    Lambda<Unit>(2), TwoArgFunction {
    override fun invoke(composer: Any?, changed: Any?): Any?
    {
        invoke(composer as j_2?, (changed as Number).toInt())
        return Unit
    }

    operator fun invoke(composer: j_2?, changed: Int)
    {
        // Returns early only for changed values whose bits 0, 1 and 3 read 0, 1 and 0, such as 2
        // or 6, and only while C() reports true.
        if ((changed and 0xb) == 2) {
            if ((composer as n_2).C()) {
                composer.R()
                return
            }
        }
        val alignment = androidx.compose.ui.b_2.e
        val modifier = androidx.compose.foundation.i_2.g(m0_2.m(m_2.a, 80), u_2.b, C_2.a)
        val composer2 = composer as n_2
        // Sized container with a background that holds the floating image
        composer2.X(733328855)
        val measurePolicy =
            androidx.compose.foundation.layout.n_2.c(alignment, false, composer2)
        composer2.X(-1323940314)
        // Taken before a0() and the container calls so that the check against M() below compares
        // with the earlier value.
        val compositeKeyHash: Int = composer2.P
        val localMap = composer2.o()
        val constructor = androidx.compose.ui.node.g.b
        val materialized = r_2.p(modifier)
        // Reaching the throw needs a to be something other than a d_2 and o_2.I() to return.
        if (composer2.a !is androidx.compose.runtime.d_2<*>) {
            o_2.I()
            throw (NullPointerException())
        }
        composer2.a0()
        // O chooses between n(constructor) with g.b and m0(). a0() has already run on both paths.
        if (composer2.O) {
            composer2.n(constructor)
        } else {
            composer2.m0()
        }
        // measurePolicy is paired with g.g here and localMap with g.f next; each pair goes to
        // o_2.V with the composer.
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
        // Skipped when O is false and M() already equals the stored hash.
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
        // The 72 modifier is the only figure that sets this call apart from the bus, scooter and
        // service-name contents, which use 50. The 1.0f, i_2.t result and false are common to all
        // four.
        FloatingImageCompose(
            floatingImage,
            1.0f,
            androidx.compose.foundation.i_2.t(composer2),
            m0_2.m(m_2.a, 72),
            false,
            composer2,
            3120,
            16
        )
        ComposeHelpers.endNodeGroups(
            composer2,
            false,
            true,
            false,
            false
        )
    }
}
