package com.calvalio.droid.shared.compose

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

// Empty semantics block: clears the title's own semantics inside the feature box.
internal object FeatureBoxTitleSemantics : (SemanticsPropertyReceiver) -> Unit {
    /**
     * Adds nothing, so clearAndSetSemantics leaves the title without semantics.
     */
    override fun invoke(receiver: SemanticsPropertyReceiver) {
    }
}
