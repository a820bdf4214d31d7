package com.calvalio.droid.shared.compose.component

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

// Sets no semantics, so the row's semantics end up cleared.
internal object EmptySemanticsLambda : (SemanticsPropertyReceiver) -> Unit {
    /**
     * The receiver is deliberately left untouched, so nothing may be set here.
     */
    override fun invoke(receiver: SemanticsPropertyReceiver) {}
}
