/*
 * Semantics block that hands its receiver to t.h. ButtonAccessibilityModifier passes this single
 * shared instance to n_2.b.
 */
package com.calvalio.droid.shared.compose.component

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.t

internal object ButtonSemanticsLambda : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        t.h(receiver)
    }
}
