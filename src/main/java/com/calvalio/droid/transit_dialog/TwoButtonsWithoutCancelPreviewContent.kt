/*
 * Preview content that shows the two-default-action sample through TransitAlertDialog, with
 * showDialog true, a null modifier, and this preview's no-op callbacks. It returns early when the
 * flag test passes and C() is true.
 */
package com.calvalio.droid.transit_dialog

import A7.o_2
import androidx.compose.runtime.j_2
import androidx.compose.runtime.n_2
import com.calvalio.droid.shared.model.cpp.Dialog
import kotlin.jvm.internal.Lambda

internal class TwoButtonsWithoutCancelPreviewContent(private val dialog: Dialog) :
    Lambda<Unit>(2), o_2<j_2, Int, Unit> {
    override fun invoke(composer: j_2, flags: Int) {
        // Skip when nothing changed and the composer allows skipping
        if ((flags and 0xb) == 2) {
            val composerImpl = composer as n_2
            if (composerImpl.C()) {
                composerImpl.Q()
                return
            }
        }
        TransitAlertDialog(
            dialog,
            true,
            TwoButtonsWithoutCancelPreviewUserAction,
            TwoButtonsWithoutCancelPreviewDismiss,
            null,
            composer,
            3512,
            16
        )
    }
}
