/*
 * Semantics block that leaves the receiver unchanged, adding no test tag, description or other
 * property to the node.
 */
package com.calvalio.droid.nearby.ui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

internal object FloatingSearchBarEmptySemantics : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        // no-op
    }
}
