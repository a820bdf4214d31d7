package com.calvalio.droid.nearby.ui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.o_2

/**
 * Holds no state, so one shared instance serves every ETA time node.
 */
internal object ETATimeSemantics : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        o_2.h(semantics, "ETATime")
    }
}
