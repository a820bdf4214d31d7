/*
 * Builds the checkbox body from three steps: a modifier from LoadingModifier.loading using
 * isLoading, isDarkMode, two 24 values and a corner value of 10; a layout node that uses that
 * modifier; and an ImageIcon inside that node only when the model has an image. Apart from the
 * early return, the steps run in one fixed order, from the X calls through to the closing calls at
 * the end.
 */
package com.calvalio.droid.shared.compose

import androidx.compose.foundation.layout.m0_2
import androidx.compose.foundation.layout.q_2
import androidx.compose.runtime.j_2
import androidx.compose.runtime.n_2
import androidx.compose.runtime.o_2
import androidx.compose.runtime.s0_2
import androidx.compose.ui.layout.r_2
import androidx.compose.ui.m_2

import com.calvalio.droid.shared.compose.modifier.LoadingModifier
import com.calvalio.droid.shared.ui.IconResourceIds

import sydeto.java.src.Checkbox

import outline.ComposeOutlines
import shape.CornerShapes

internal class CheckboxContent(val isLoading: Boolean, val isDarkMode: Boolean, val model: Checkbox) : (j_2, Int) -> Unit {

    override fun invoke(composer: j_2, changed: Int) {
        // 0xb is binary 1011, so changed 6 masks to 2 and can skip, while 3 masks to 3 and never
        // does; skipping also needs C() to be true.
        if ((changed and 0xb) == 2) {
            val skippingComposer = composer as n_2
            if (skippingComposer.C()) {
                skippingComposer.R()
                return
            }
        }
        val companion = m_2.a
        val modifier = LoadingModifier.loading(
            m0_2.c,
            isLoading,
            androidx.camera.core.c_2.c(com.google.firebase.b_2.u(24), com.google.firebase.b_2.u(24)),
            CornerShapes.rounded(10),
            isDarkMode
        )
        val checkbox = model
        val composerImpl = composer as n_2
        // Box holding the checkbox image
        composerImpl.X(733328855)
        val measurePolicy = androidx.compose.foundation.layout.n_2.c(androidx.compose.ui.b_2.a, false, composerImpl)
        composerImpl.X(-1323940314)
        val compositeKeyHash = composerImpl.P
        val localMap = composerImpl.o()
        val constructor = androidx.compose.ui.node.g.b
        val content = r_2.p(modifier)
        // When a is not a d_2, o_2.I() runs and a NullPointerException ends invoke before any node
        // call.
        if (composerImpl.a !is androidx.compose.runtime.d_2) {
            o_2.I()
            throw java.lang.NullPointerException()
        }
        composerImpl.a0()
        // O picks the path: true passes the node constructor to n, false calls m0 instead.
        if (composerImpl.O) {
            composerImpl.n(constructor)
        } else {
            composerImpl.m0()
        }
        o_2.V(composerImpl, measurePolicy, androidx.compose.ui.node.g.g)
        o_2.V(composerImpl, localMap, androidx.compose.ui.node.g.f)
        val setCompositeKeyHash = androidx.compose.ui.node.g.j
        // The key hash read earlier is written when O is true or when M() returns a different
        // value.
        if (composerImpl.O || composerImpl.M() != compositeKeyHash) {
            ComposeOutlines.updateCompositeKeyHash(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
        }
        ComposeOutlines.invokeContent(
            0,
            content,
            s0_2(composerImpl),
            composerImpl,
            2058660585
        )
        val boxScope = q_2.a
        val image = checkbox.image
        composerImpl.X(-132786320)
        // A null image skips only the ImageIcon call; the closing calls below still run.
        if (image != null) {
            IconResourceIds.ImageIcon(
                image,
                boxScope.a(
                    m0_2.m(
                        companion,
                        com.google.firebase.b_2.u(12)
                    ), androidx.compose.ui.b_2.e
                ),
                null,
                androidx.compose.ui.layout.g.d,
                null,
                false,
                composerImpl,
                3072,
                52
            )
        }
        ComposeOutlines.endGroups(composerImpl, false, false, true, false)
        composerImpl.t(false)
    }
}
