/*
 * Draws the single loading block inside ComposeBody's loading box. It derives a size from the box
 * scope's c() and minSizeOfRow through c_2.c, and then applies loadingModifier with that size, a
 * L.j_2.b(v6.a_2.n) argument and isDarkMode.
 */
package com.calvalio.droid.shared.compose.component

import androidx.compose.runtime.j_2
import androidx.compose.runtime.n_2
import com.calvalio.droid.shared.compose.modifier.loadingModifier
import kotlin.jvm.internal.Lambda

class ComposeBoxContent(
    private val minSizeOfRow: Float,
    private val isDarkMode: Boolean,
) : Lambda<Unit>(3), (androidx.compose.foundation.layout.r_2, j_2, Int) -> Unit {
    override fun invoke(boxWithConstraints: androidx.compose.foundation.layout.r_2, composer: j_2, changed: Int) {
        val scope: androidx.compose.foundation.layout.r_2 = boxWithConstraints
        var i: Int = changed
        // When changed and 14 is 0, bit 4 or bit 2 is set depending on f(scope). For example,
        // changed = 16 with f false gives 18, and 18 and 91 = 18 leads to the C() check.
        if ((i and 14) == 0) {
            i = i or (if ((composer as n_2).f(scope)) 4 else 2)
        }
        if ((i and 91) == 18) {
            val composerImpl = composer as n_2
            if (composerImpl.C()) {
                composerImpl.R()
                return
            }
        }
        androidx.compose.foundation.layout.b_2.d(
            composer,
            loadingModifier(
                androidx.compose.ui.m_2.a,
                true,
                androidx.camera.core.c_2.c((scope as androidx.compose.foundation.layout.s_2).c(), this.minSizeOfRow),
                L.j_2.b(v6.a_2.n),
                this.isDarkMode
            )
        )
    }
}
