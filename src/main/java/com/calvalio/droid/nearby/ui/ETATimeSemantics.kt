/*
 * Semantics block whose only effect is to set the fixed test tag "ETATime" through the Semantics
 * helper, so tests can find the ETA time node.
 */
package com.calvalio.droid.nearby.ui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import unnamed.Semantics

internal object ETATimeSemantics : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        Semantics.setTestTag(semantics, "ETATime")
    }
}
