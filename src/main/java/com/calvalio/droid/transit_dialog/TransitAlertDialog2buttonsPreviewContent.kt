/*
 * Draws the two-button preview dialog by calling TransitAlertDialog with showDialog true, a
 * callback that drops every action, and a null modifier, unless the composer lets the whole body
 * be skipped.
 */
package com.calvalio.droid.transit_dialog

import androidx.compose.runtime.j_2
import androidx.compose.runtime.n_2
import com.calvalio.droid.shared.model.cpp.Dialog
import kotlin.jvm.internal.Lambda

internal class TransitAlertDialog2buttonsPreviewContent(
private val dialog: Dialog,
) : Lambda<Unit>(2), Function2<j_2, Int, Unit> {

    override fun invoke(composer: j_2, changed: Int) {
        // Nothing changed: let the composer skip this group
        if ((changed and 0xb) == 2) {
            val composerImpl = composer as n_2
            if (composerImpl.C()) {
                composerImpl.R()
                return
            }
        }
        TransitAlertDialog(
            dialog,
            true,
            TransitAlertDialog2buttonsPreviewOnAction,
            null,
            composer,
            440,
            8,
        )
    }

}
