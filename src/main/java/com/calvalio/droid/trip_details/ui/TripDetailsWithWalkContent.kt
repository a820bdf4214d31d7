/*
 * Builds a preview of open path segments with walks from fake data. It reads the dark mode flag
 * through i_2.t, sets up one layout node with a measure policy from t.a, and emits one box per
 * segment drawn by TripDetailsWithWalkSegmentDrawBehind. Draw-behind objects are kept through
 * composerImpl and rebuilt only when the checks call for it. The instance then stores a copy of
 * itself, with the updated flags, in the scope from v().
 */
package com.calvalio.droid.trip_details.ui

import androidx.compose.foundation.layout.k_2
import androidx.compose.foundation.layout.m0_2
import androidx.compose.foundation.layout.t
import androidx.compose.runtime.g0_2
import androidx.compose.runtime.j_2
import androidx.compose.runtime.n_2
import androidx.compose.runtime.o_2
import androidx.compose.runtime.s0_2
import androidx.compose.ui.layout.J_2
import androidx.compose.ui.layout.r_2
import androidx.compose.ui.m_2

import com.calvalio.droid.fake_data.TripDetailsFakeDataHelper.TripDetailsPathPreview
import com.calvalio.droid.fake_data.pathSegmentsFor

import compose.ComposeGroups

import sydeto.java.src.TripDetailsPathSegment

import drawing.DrawingScope

import kotlin.jvm.internal.Lambda

import functions.ActionCallback
import functions.TwoArgFunction

internal class TripDetailsWithWalkContent(private val changedParent: Int) : Lambda<Unit>(2), TwoArgFunction<j_2, Int, Unit> {
    override fun invoke(composer: j_2, changedFlags: Int) {
        val updatedChanged = o_2.X(changedParent or 1)
        val composerImpl = composer as n_2
        composerImpl.Y(-1202332373)
        // The body is skipped, with R() called instead, only when updatedChanged is zero and
        // composerImpl.C() returns true.
        if (updatedChanged != 0 || !composerImpl.C()) {
            // The fake segments for Open_Segments_With_Walks fix the preview to that one case.
            val segments: ArrayList<TripDetailsPathSegment> =
                    pathSegmentsFor(TripDetailsPathPreview.Open_Segments_With_Walks)
            val isDarkMode: Boolean = androidx.compose.foundation.i_2.t(composerImpl)
            composerImpl.X(-483455358)
            val modifier: m_2 = m_2.a
            // This policy is passed into the node through o_2.V with g.g, before the local map is
            // passed with g.f.
            val measurePolicy: J_2 = t.a(k_2.c, androidx.compose.ui.b_2.x, composerImpl)
            composerImpl.X(-1323940314)
            val compositeKeyHash: Int = composerImpl.P
            val localMap: g0_2 = composerImpl.o()
            val factory = androidx.compose.ui.node.g.b
            val materializer = r_2.p(modifier)
            // o_2.I() runs only if composerImpl.a is not a d_2.
            if (composerImpl.a !is androidx.compose.runtime.d_2) {
                o_2.I()
            }
            composerImpl.a0()
            // O decides between creating the node from factory through n and calling m0().
            if (composerImpl.O) {
                composerImpl.n(factory)
            } else {
                composerImpl.m0()
            }
            o_2.V(
                composerImpl,
                measurePolicy,
                androidx.compose.ui.node.g.g
            )
            o_2.V(composerImpl, localMap, androidx.compose.ui.node.g.f)
            val applyCompositeKeyHash = androidx.compose.ui.node.g.j
            // The key hash is applied when O is true or M() differs from the compositeKeyHash read
            // before the node was set up.
            if (composerImpl.O || composerImpl.M() != compositeKeyHash) {
                ComposeGroups.updateCompositeKeyHash(compositeKeyHash, composerImpl, compositeKeyHash, applyCompositeKeyHash)
            }
            ComposeGroups.materialize(
                0,
                materializer,
                s0_2(composerImpl),
                composerImpl,
                2058660585
            )
            composerImpl.X(-979332576)
            // With no segments the loop emits nothing, while the calls around it still run.
            for (segment in segments) {
                // Each box uses 64f here instead of the 100f used by the three-segment preview,
                // with the same 1.0f.
                val segmentModifier: androidx.compose.ui.p_2 = m0_2.c(m0_2.d(modifier, 64f), 1.0f)
                composerImpl.X(-979327782)
                // or is not short-circuit, so f(segment) and g(isDarkMode) both run on every pass.
                val invalid = composerImpl.f(segment) or composerImpl.g(isDarkMode)
                var drawBehind = composerImpl.M()
                // Example: the first pass sees i_2.a from M(), builds a new
                // TripDetailsWithWalkSegmentDrawBehind and hands it to j0. A later pass with both
                // checks false reuses the object from M().
                if (invalid || drawBehind === androidx.compose.runtime.i_2.a) {
                    drawBehind = TripDetailsWithWalkSegmentDrawBehind(segment, isDarkMode)
                    composerImpl.j0(drawBehind)
                }
                @Suppress("UNCHECKED_CAST")
                val drawBlock = drawBehind as ActionCallback<DrawingScope, Unit>
                composerImpl.t(false)
                androidx.compose.foundation.layout.n_2.a(androidx.compose.ui.draw.a_2.e(segmentModifier, drawBlock), composerImpl, 0)
            }
            ComposeGroups.endGroups(composerImpl, false, false, true, false)
            composerImpl.t(false)
        } else {
            composerImpl.R()
        }
        // This runs after both branches, so a new instance with updatedChanged is stored even when
        // the body was skipped.
        val scope = composerImpl.v()
        if (scope != null) {
            scope.d = TripDetailsWithWalkContent(updatedChanged)
        }
    }
}
