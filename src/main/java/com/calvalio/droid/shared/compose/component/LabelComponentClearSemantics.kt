package com.calvalio.droid.shared.compose.component

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import kotlin.jvm.internal.Lambda

/**
 * Passed to clearAndSetSemantics, so no semantics are set on the label.
 */
internal object LabelComponentClearSemantics : Lambda<Unit>(1), Function1<SemanticsPropertyReceiver, Unit> {
    // Sets no properties, so the cleared node is left without semantics.
    override operator fun invoke(semantics: SemanticsPropertyReceiver) {}
}
