/*
 * Preview entry point for a two-action dialog: "Positive" with DEFAULT style and "Cancel" with
 * CANCEL style, under title "Title" and message "Message". It wraps TwoButtonsPreviewContent in
 * g.b and passes it to c_2.b. It then stores a new instance with updatedChanged in scope.d,
 * whichever branch ran.
 */
package com.calvalio.droid.transit_dialog

import A7.o_2
import androidx.compose.runtime.internal.g
import androidx.compose.runtime.j_2
import androidx.compose.runtime.n_2
import com.calvalio.droid.fake_data.b_2
import com.calvalio.droid.shared.compose.theme.c_2
import com.calvalio.droid.shared.model.cpp.Colors
import com.calvalio.droid.shared.model.cpp.Dialog
import com.calvalio.droid.shared.model.cpp.DialogAction
import kotlin.jvm.internal.Lambda
import z8.l_2

internal class TwoButtonsPreviewComposable(private val changed: Int) : Lambda<Unit>(2), o_2<j_2, Int, Unit> {
    override fun invoke(composer: j_2, flags: Int) {
        // Bit 0 is forced on, so changed 2 becomes 3 before W sees it.
        val updatedChanged = androidx.compose.runtime.o_2.W(changed or 1)
        val composerImpl = composer as n_2
        composerImpl.X(1254065163)
        // The sample dialog is skipped only when updatedChanged is zero and C() is true at the
        // same time.
        if (updatedChanged == 0 && composerImpl.C()) {
            composerImpl.Q()
        } else {
            // Both actions share Colors.H and their own b_2.w() result; they differ only in label
            // and in style ordinal.
            val actions = arrayOf(
                DialogAction(
                    "Positive",
                    DialogAction.Style.DEFAULT.ordinal,
                    Colors.H,
                    b_2.w()
                ),
                DialogAction(
                    "Cancel",
                    DialogAction.Style.CANCEL.ordinal,
                    Colors.H,
                    b_2.w()
                )
            )
            val dialog = Dialog(
                l_2.d(*actions).toTypedArray(),
                "Title",
                "Message"
            )
            c_2.b(false, g.b(composerImpl, 562593549, TwoButtonsPreviewContent(dialog)), composerImpl, 48, 1)
        }
        // Registers this block again for recomposition
        val scope = composerImpl.v()
        if (scope != null) {
            // The stored instance keeps updatedChanged, so a repeated run starts from the value
            // with bit 0 set.
            scope.d = TwoButtonsPreviewComposable(updatedChanged)
        }
    }
}
