/*
 * Semantics block that turns on testTagsAsResourceId and then sets the test tag "SearchBarTitle"
 * through the Semantics helper.
 */
package com.calvalio.droid.nearby.ui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTagsAsResourceId
import unnamed.Semantics

internal object SearchBarTitleSemantics : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        // With this flag on, Compose exposes test tags as resource IDs to UI tooling that works
        // outside Compose.
        semantics.testTagsAsResourceId = true
        Semantics.setTestTag(semantics, "SearchBarTitle")
    }
}
