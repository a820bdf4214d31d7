/*
 * Builds a preview of a closed path with a walk, from fake cell info for Closed_With_Walk. It
 * emits a single box whose modifier uses 100f and 1.0f and whose draw-behind block draws the
 * info's line. The draw-behind object is kept through composerImpl and replaced only when the
 * checks call for it. Afterwards, the instance stores a copy of itself with the updated flags in
 * the scope from v().
 */
package com.calvalio.droid.trip_details.ui

import androidx.compose.foundation.layout.m0_2
import androidx.compose.runtime.j_2
import androidx.compose.runtime.n_2
import androidx.compose.runtime.o_2
import androidx.compose.ui.m_2

import com.calvalio.droid.fake_data.TripDetailsFakeDataHelper.TripDetailsPathPreview
import com.calvalio.droid.fake_data.pathCellInfoFor

import sydeto.java.src.TripDetailsPathCellInfo

import drawing.DrawingScope

import kotlin.jvm.internal.Lambda

import functions.ActionCallback
import functions.TwoArgFunction

internal class TripDetailsLineWalkContent(private val changedParent: Int) : Lambda<Unit>(2), TwoArgFunction<j_2, Int, Unit> {
    override fun invoke(composer: j_2, changedFlags: Int) {
        val updatedChanged = o_2.X(changedParent or 1)
        val composerImpl = composer as n_2
        composerImpl.Y(-1757275587)
        // When updatedChanged is zero and C() returns true, nothing is emitted and R() is called
        // instead.
        if (updatedChanged != 0 || !composerImpl.C()) {
            val info: TripDetailsPathCellInfo =
                    pathCellInfoFor(TripDetailsPathPreview.Closed_With_Walk)
            val isDarkMode: Boolean = androidx.compose.foundation.i_2.t(composerImpl)
            // Unlike the segment previews, no layout node is built here; the modifier starts
            // straight from m_2.a.
            val modifier: androidx.compose.ui.p_2 = m0_2.c(m0_2.d(m_2.a, 100f), 1.0f)
            composerImpl.X(284420989)
            // or calls both f(info) and g(isDarkMode) every time instead of stopping at the first
            // true result.
            val invalid = composerImpl.f(info) or composerImpl.g(isDarkMode)
            var drawBehind = composerImpl.M()
            // A new TripDetailsLineWalkDrawBehind is built and handed to j0 only if a check
            // returned true or M() returned i_2.a; otherwise the stored object is reused.
            if (invalid || drawBehind === androidx.compose.runtime.i_2.a) {
                drawBehind = TripDetailsLineWalkDrawBehind(info, isDarkMode)
                composerImpl.j0(drawBehind)
            }
            @Suppress("UNCHECKED_CAST")
            val drawBlock = drawBehind as ActionCallback<DrawingScope, Unit>
            composerImpl.t(false)
            androidx.compose.foundation.layout.n_2.a(androidx.compose.ui.draw.a_2.e(modifier, drawBlock), composerImpl, 0)
        } else {
            composerImpl.R()
        }
        val scope = composerImpl.v()
        if (scope != null) {
            scope.d = TripDetailsLineWalkContent(updatedChanged)
        }
    }
}
