/*
 * Semantics block that passes its receiver to t.h and sets nothing else.
 */
package com.calvalio.droid.shared.compose.component

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.t
import kotlin.jvm.internal.Lambda

internal object MapPreviewSemantics : Lambda<Unit>(1), Function1<SemanticsPropertyReceiver, Unit> {
    override operator fun invoke(semantics: SemanticsPropertyReceiver) {
        t.h(semantics)
    }
}
