/*
 * A singleton semantics block that hands its receiver to t.h and does nothing else.
 */
package com.calvalio.droid.shared.compose.component

import androidx.compose.ui.semantics.t
import androidx.compose.ui.semantics.w_2
import kotlin.jvm.internal.Lambda

object RankSemantics : Lambda<Unit>(1), (w_2) -> Unit {
    override fun invoke(semantics: w_2) {
        t.h(semantics)
    }
}
