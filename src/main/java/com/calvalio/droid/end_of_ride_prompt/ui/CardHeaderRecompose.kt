/*
 * Holds every argument of one CardHeader call, so that invoke can repeat the call with the
 * composer it is given.
 */
package com.calvalio.droid.end_of_ride_prompt.ui

import androidx.compose.runtime.a0_2
import androidx.compose.runtime.j_2
import androidx.compose.runtime.o_2

import sydeto.java.src.EndOfRideCardHeader

import kotlin.jvm.internal.Lambda

import z7.p_2

/** Runs the card header again when its scope is recomposed. */
internal class CardHeaderRecompose(
    private val cardHeader: EndOfRideCardHeader,
    private val isDarkMode: Boolean,
    private val modifier: androidx.compose.ui.p_2?,
    private val cardVisibility: a0_2<Boolean>?,
    private val changedFlags: Int,
    private val defaultFlags: Int
) : Lambda<Unit>(2), p_2<j_2?, Int, Unit> {
    override fun invoke(composer: j_2?, changed: Int) {
        // The changed argument of invoke is not used. The stored changedFlags, with its lowest bit
        // set, goes through o_2.X, and defaultFlags passes unchanged.
        CardHeader(
            cardHeader,
            isDarkMode,
            modifier,
            cardVisibility,
            composer,
            o_2.X(changedFlags or 1),
            defaultFlags
        )
    }
}
