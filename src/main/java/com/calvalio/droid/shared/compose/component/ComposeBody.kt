/*
 * Composes the body of one transit line row from a TransitLineRowItemComponent, and isLoading()
 * decides which of two layouts it draws. While loading, it draws a ComposeBoxContent box and then
 * a row of two placeholders filled with the overlay background color. Once loaded, it lays out
 * ServiceNameText, ImageTags and, only when getRank() is non-null, Rank. Both branches build their
 * row node through the same sequence of calls on the composer cast to n_2, so the X calls, the
 * node step and the closing calls must keep their order. isDarkMode is passed on to the color
 * lookups and child composables.
 */
package com.calvalio.droid.shared.compose.component

import androidx.compose.foundation.layout.E_2
import androidx.compose.foundation.layout.F_2
import androidx.compose.foundation.layout.H_2
import androidx.compose.foundation.layout.h0_2
import androidx.compose.foundation.layout.m0_2
import androidx.compose.runtime.g0_2
import androidx.compose.runtime.j_2
import androidx.compose.runtime.n_2
import androidx.compose.runtime.o_2
import androidx.compose.runtime.s0_2
import androidx.compose.ui.layout.J_2
import com.calvalio.droid.shared.model.cpp.SmartString
import com.calvalio.droid.shared.ui.ServiceNameText
import sydeto.java.src.TransitLineRowItemComponent
import kotlin.jvm.internal.Lambda

class ComposeBody(
    private val transitLineRowItemComponent: TransitLineRowItemComponent,
    private val minSizeOfRow: Float,
    private val isDarkMode: Boolean,
) : Lambda<Unit>(2), (j_2, Int) -> Unit {
    override fun invoke(composer: j_2, changed: Int) {
        // With changed = 2 or 6, changed and 11 gives 2, so C() is checked, and when it returns
        // true R() runs and nothing is drawn. A value such as 3 or 9 gives 3 or 9, so the row is
        // always drawn.
        if ((changed and 11) == 2) {
            val composerImpl = composer as n_2
            if (composerImpl.C()) {
                composerImpl.R()
                return
            }
        }
        // isLoading() is read on each invocation, so the branch follows the component's current
        // state without a new ComposeBody.
        val loading = this.transitLineRowItemComponent.isLoading()
        val centerVertically = androidx.compose.ui.b_2.v
        val modifierCompanion = androidx.compose.ui.m_2.a
        if (loading) {
            // Loading state: placeholder shapes instead of the row content
            val composerImpl = composer as n_2
            composerImpl.X(-1923534876)
            // g.b wraps a new ComposeBoxContent built from minSizeOfRow and isDarkMode, and that
            // content receives the box scope it sizes its block from.
            androidx.compose.foundation.layout.b_2.a(
                null, null, false,
                androidx.compose.runtime.internal.g.b(composerImpl, -1381024705, ComposeBoxContent(this.minSizeOfRow, this.isDarkMode)),
                composerImpl, 3072, 7
            )
            val horizontalArrangement = androidx.compose.foundation.layout.k_2.g
            val rowModifier = androidx.compose.foundation.layout.b_2.w(m0_2.c(modifierCompanion, 1.0f), v6.a_2.h, 0.0f, 2)
            val component = this.transitLineRowItemComponent
            val darkMode = this.isDarkMode
            composerImpl.X(693286680)
            val measurePolicy: J_2 = h0_2.a(horizontalArrangement, centerVertically, composerImpl)
            composerImpl.X(-1323940314)
            val compoundKeyHash = composerImpl.P
            val localMap: g0_2 = composerImpl.o()
            val factory = androidx.compose.ui.node.g.b
            val content = androidx.compose.ui.layout.r_2.p(rowModifier)
            // If the composer's a field is not a d_2, o_2.I() runs and a NullPointerException is
            // thrown, so the node code below always has a d_2.
            if (composerImpl.a !is androidx.compose.runtime.d_2) {
                o_2.I()
                throw NullPointerException()
            }
            composerImpl.a0()
            // O selects between n(factory) and m0(), and both paths then share the same setters
            // below.
            if (composerImpl.O) {
                composerImpl.n(factory)
            } else {
                composerImpl.m0()
            }
            o_2.V(composerImpl, measurePolicy, androidx.compose.ui.node.g.g)
            o_2.V(composerImpl, localMap, androidx.compose.ui.node.g.f)
            val setCompositeKeyHash = androidx.compose.ui.node.g.j
            // The hash is written only when O is true or M() differs from the value read from P
            // before the node step.
            if (composerImpl.O || composerImpl.M() != compoundKeyHash) {
                B.n_2.w(compoundKeyHash, composerImpl, compoundKeyHash, setCompositeKeyHash)
            }
            B.n_2.x(0, content, s0_2(composerImpl), composerImpl, 2058660585)
            // Both placeholders take the same overlay color through asColor(darkMode). This first
            // one passes v6.a_2.d to both m0_2.q and m0_2.d, so it gets one value on both axes.
            val backgroundModifier = androidx.compose.foundation.i_2.g(
                modifierCompanion,
                component.getOverlayBackgroundColor().asColor(darkMode),
                L.j_2.b(9)
            )
            val placeholderSize = v6.a_2.d
            androidx.compose.foundation.layout.b_2.d(composerImpl, m0_2.d(m0_2.q(backgroundModifier, placeholderSize), placeholderSize))
            // The second placeholder uses 92f and 34f and L.j_2.a(50) in place of L.j_2.b(9), so
            // its size and background differ from the first.
            androidx.compose.foundation.layout.b_2.d(
                composerImpl,
                m0_2.d(
                    m0_2.q(
                        androidx.compose.foundation.i_2.g(
                            modifierCompanion,
                            component.getOverlayBackgroundColor().asColor(darkMode),
                            L.j_2.a(50)
                        ),
                        92f
                    ),
                    34f
                )
            )
            // Keep t(false), t(true) and B.n_2.z in this order, because they close what the X
            // calls and node step above opened.
            composerImpl.t(false)
            composerImpl.t(true)
            B.n_2.z(composerImpl, false, false, false)
        } else {
            // Loaded state: service name, image tags and optional rank
            val composerImpl = composer as n_2
            composerImpl.X(-1922038599)
            val fullWidth = m0_2.c(modifierCompanion, 1.0f)
            val padding = v6.a_2.i
            val rowModifier = androidx.compose.foundation.layout.b_2.v(fullWidth, padding, v6.a_2.h)
            val verticalArrangement = androidx.compose.foundation.layout.k_2.e
            val horizontalArrangement = androidx.compose.foundation.layout.k_2.g
            val darkMode = this.isDarkMode
            val component = this.transitLineRowItemComponent
            composerImpl.X(1098475987)
            val measurePolicy: F_2 = E_2.c(horizontalArrangement, verticalArrangement, Int.MAX_VALUE, composerImpl)
            composerImpl.X(-1323940314)
            val compoundKeyHash = composerImpl.P
            val localMap: g0_2 = composerImpl.o()
            val factory = androidx.compose.ui.node.g.b
            val content = androidx.compose.ui.layout.r_2.p(rowModifier)
            if (composerImpl.a !is androidx.compose.runtime.d_2) {
                o_2.I()
                throw NullPointerException()
            }
            composerImpl.a0()
            if (composerImpl.O) {
                composerImpl.n(factory)
            } else {
                composerImpl.m0()
            }
            o_2.V(composerImpl, measurePolicy, androidx.compose.ui.node.g.g)
            o_2.V(composerImpl, localMap, androidx.compose.ui.node.g.f)
            val setCompositeKeyHash = androidx.compose.ui.node.g.j
            if (composerImpl.O || composerImpl.M() != compoundKeyHash) {
                B.n_2.w(compoundKeyHash, composerImpl, compoundKeyHash, setCompositeKeyHash)
            }
            B.n_2.x(0, content, s0_2(composerImpl), composerImpl, 2058660585)
            val aVar = H_2.a
            // V(-125604967, darkMode) and the t(false) after ServiceNameText enclose only that one
            // call.
            composerImpl.V(-125604967, darkMode)
            ServiceNameText(
                component.getServiceName(),
                aVar.b(modifierCompanion, centerVertically),
                28,
                false,
                true,
                composerImpl,
                24960,
                8
            )
            composerImpl.t(false)
            androidx.compose.foundation.layout.b_2.d(composerImpl, aVar.a(modifierCompanion, 1.0f, true))
            // c_2.S converts getImageTags() before ImageTags receives it, and ImageTags takes a
            // d8.d_2, as ImageTagsContent shows.
            ImageTags(androidx.camera.core.c_2.S(component.getImageTags()), aVar.b(modifierCompanion, centerVertically), composerImpl, 0, 0)
            val rank: SmartString? = component.getRank()
            // X(-125584000) runs whether rank is null or not, so only the Rank call depends on the
            // rank.
            composerImpl.X(-125584000)
            if (rank != null) {
                // Rank gets the same overlay Colors as the loading placeholders, plus the padding
                // value on two sides through b_2.x.
                Rank(
                    rank,
                    component.getOverlayBackgroundColor(),
                    darkMode,
                    androidx.compose.foundation.layout.b_2.x(modifierCompanion, v6.a_2.j, padding, v6.a_2.k, padding),
                    composerImpl,
                    8,
                    0
                )
            }
            // B.n_2.A and the two t(false) calls close the row opened above, so keep them together
            // and in this order.
            B.n_2.A(composerImpl, false, false, true, false)
            composerImpl.t(false)
            composerImpl.t(false)
        }
    }
}
