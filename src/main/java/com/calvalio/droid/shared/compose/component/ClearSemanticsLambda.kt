package com.calvalio.droid.shared.compose.component

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/**
 * A single shared instance, so every tile passes the same lambda to clearAndSetSemantics.
 */
object ClearSemanticsLambda : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(it: SemanticsPropertyReceiver) {
        // Sets no semantics properties, so the tile's own semantics are cleared.
    }
}
