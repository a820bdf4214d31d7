/*
 * Dismiss callback for this preview that does nothing when invoked.
 */
package com.calvalio.droid.transit_dialog

import kotlin.jvm.internal.Lambda

internal object TwoButtonsPreviewDismiss : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {}
}
