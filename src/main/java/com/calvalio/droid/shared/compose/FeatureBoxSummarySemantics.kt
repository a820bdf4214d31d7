package com.calvalio.droid.shared.compose

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

// Empty semantics block: clears the summary's own semantics inside the feature box.
internal object FeatureBoxSummarySemantics : (SemanticsPropertyReceiver) -> Unit {
    /**
     * Adds nothing, so clearAndSetSemantics leaves the summary without semantics.
     */
    override fun invoke(receiver: SemanticsPropertyReceiver) {
    }
}
