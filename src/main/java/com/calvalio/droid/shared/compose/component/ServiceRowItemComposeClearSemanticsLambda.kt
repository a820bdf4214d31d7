/*
 * Empty semantics block; passed to clearAndSetSemantics, it leaves the node and its children with
 * no semantics.
 */
package com.calvalio.droid.shared.compose.component

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

internal object ServiceRowItemComposeClearSemanticsLambda : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(it: SemanticsPropertyReceiver) {}
}
