/*
 * Stores the arguments of one elevation graph call and, when invoked with a composer, repeats that
 * call through TripDetailsPathDrawer.elevationGraph with the same graph, dark mode flag, modifier
 * and default bits.
 */
package com.calvalio.droid.trip_details.ui

import androidx.compose.runtime.j_2
import androidx.compose.runtime.o_2

import sydeto.java.src.PathElevationGraph

import kotlin.jvm.internal.Lambda

import functions.TwoArgFunction

internal class ElevationGraphContent(
        private val elevationGraph: PathElevationGraph,
        private val isDarkMode: Boolean,
        private val modifier: androidx.compose.ui.p_2,
        private val changed: Int,
        private val defaultBits: Int
) : Lambda<Unit>(2), TwoArgFunction<j_2, Int, Unit> {

    /**
     * The changedFlags argument is not used; the stored changed value goes through o_2.X with bit
     * 1 set, so the repeated call always passes that bit on.
     */
    override fun invoke(composer: j_2, changedFlags: Int) =
            TripDetailsPathDrawer.elevationGraph(
                    elevationGraph,
                    isDarkMode,
                    modifier,
                    composer,
                    o_2.X(changed or 1),
                    defaultBits
            )
}
