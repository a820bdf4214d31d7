/*
 * An empty no-argument callback; invoking it has no effect.
 */
package com.calvalio.droid.shared.compose.component

import kotlin.jvm.internal.Lambda

internal object MapPreviewNoOp : Lambda<Unit>(0), Function0<Unit> {
    // Intentionally does nothing.
    override operator fun invoke() {}
}
