/*
 * Stores the arguments of one timebarCompose call, including its content block. Each time it is
 * invoked with a composer, it makes that call again through TripDetailsPathDrawer.timebarCompose.
 */
package com.calvalio.droid.trip_details.ui

import androidx.compose.foundation.layout.r_2
import androidx.compose.runtime.j_2
import androidx.compose.runtime.o_2

import sydeto.java.src.TripDetailsTimebar

import kotlin.jvm.internal.Lambda

import functions.ThreeArgFunction
import functions.TwoArgFunction

internal class TimebarComposeContent(
    private val timebar: TripDetailsTimebar,
    private val isDarkMode: Boolean,
    private val modifier: androidx.compose.ui.p_2,
    private val content: ThreeArgFunction<r_2, j_2, Int, Unit>,
    private val changed: Int,
    private val defaultBits: Int
) : Lambda<Unit>(2), TwoArgFunction<j_2, Int, Unit> {

    /**
     * changedFlags is ignored. The stored changed value goes through o_2.X with bit 1 set, while
     * defaultBits and content are passed on unchanged.
     */
    override fun invoke(composer: j_2, changedFlags: Int) =
        TripDetailsPathDrawer.timebarCompose(
            timebar,
            isDarkMode,
            modifier,
            content,
            composer,
            o_2.X(changed or 1),
            defaultBits
        )
}
