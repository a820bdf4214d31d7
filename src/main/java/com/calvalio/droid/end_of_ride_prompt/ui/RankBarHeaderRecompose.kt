/*
 * Holds every argument of one RankBarCardHeader call, so that invoke can repeat the call with the
 * composer it is given.
 */
package com.calvalio.droid.end_of_ride_prompt.ui

import androidx.compose.runtime.a0_2
import androidx.compose.runtime.j_2
import androidx.compose.runtime.o_2

import sydeto.java.src.RankBarEndOfRideCardHeader

import kotlin.jvm.internal.Lambda

import z7.p_2

/** Runs the rank bar header again when its scope is recomposed. */
internal class RankBarHeaderRecompose(
    private val model: RankBarEndOfRideCardHeader,
    private val modifier: androidx.compose.ui.p_2?,
    private val cardVisibility: a0_2<Boolean>?,
    private val changedFlags: Int,
    private val defaultFlags: Int
) : Lambda<Unit>(2), p_2<j_2?, Int, Unit> {
    override fun invoke(composer: j_2?, changed: Int) {
        // invoke ignores its own changed value. changedFlags, with its lowest bit set, goes
        // through o_2.X, and defaultFlags passes as stored.
        RankBarCardHeader(
            model,
            modifier,
            cardVisibility,
            composer,
            o_2.X(changedFlags or 1),
            defaultFlags
        )
    }
}
