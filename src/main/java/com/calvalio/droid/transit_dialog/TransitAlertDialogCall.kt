/*
 * Lambda that calls TransitAlertDialog again with the arguments it captured, so the same call can
 * be repeated with only a new composer. It sets bit 0 of changed before passing it through W
 * (changed 4 becomes 5) and passes defaultFlags unchanged.
 */
package com.calvalio.droid.transit_dialog

import A7.k_2
import A7.o_2
import androidx.compose.runtime.j_2
import androidx.compose.ui.p_2
import com.calvalio.droid.shared.model.cpp.Dialog
import com.calvalio.droid.shared.model.cpp.UserAction
import kotlin.jvm.internal.Lambda

internal class TransitAlertDialogCall(
    private val alertModel: Dialog,
    private val showDialog: Boolean,
    private val userPerformedAction: k_2<UserAction?, Unit>,
    private val onDismissRequest: () -> Unit,
    private val modifier: p_2,
    private val changed: Int,
    private val defaultFlags: Int
) : Lambda<Unit>(2), o_2<j_2, Int, Unit> {
    override fun invoke(composer: j_2, flags: Int) {
        TransitAlertDialog(
            alertModel,
            showDialog,
            userPerformedAction,
            onDismissRequest,
            modifier,
            composer,
            androidx.compose.runtime.o_2.W(changed or 1),
            defaultFlags
        )
    }
}
