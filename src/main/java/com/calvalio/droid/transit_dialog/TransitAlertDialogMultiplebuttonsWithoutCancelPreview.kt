/*
 * Preview of the transit alert dialog with four actions: three DEFAULT-style buttons, "Positive",
 * "Button 2" and "Button 3", and one CANCEL-style "Cancel", titled "Title" with message "Message".
 * It is wrapped in AppTheme with a TransitAlertDialogMultiplebuttonsWithoutCancelPreviewContent as
 * content. If the adjusted flag is 0 and composerImpl.C() returns true, R() runs and no dialog is
 * built. In all cases a new instance with the adjusted flag goes into the scope from v() when one
 * is returned.
 */
package com.calvalio.droid.transit_dialog

import androidx.camera.core.c_2
import androidx.compose.runtime.internal.g
import androidx.compose.runtime.j_2
import androidx.compose.runtime.n_2
import androidx.compose.runtime.o_2
import com.calvalio.droid.fake_data.fakeButtonData
import com.calvalio.droid.shared.compose.theme.AppTheme
import com.calvalio.droid.shared.model.cpp.Dialog
import com.calvalio.droid.shared.model.cpp.DialogAction
import kotlin.jvm.internal.Lambda

internal class TransitAlertDialogMultiplebuttonsWithoutCancelPreview(
    private val nObject: Int,
) : Lambda<Unit>(2), Function2<j_2, Int, Unit> {

    override fun invoke(composer: j_2, changed: Int) {
        val nObject1 = o_2.X(nObject or 1)
        val composerImpl = composer as n_2
        composerImpl.Y(-929187230)
        if (nObject1 == 0 && composerImpl.C()) {
            composerImpl.R()
        } else {
            val actionStyle = DialogAction.Style.DEFAULT
            // Four actions exceed the limit of two checked in the body, so this preview goes
            // through MultiplesActionsLayout.
            val dialog = Dialog(
                c_2.e(
                    DialogAction(fakeButtonData("Positive"), actionStyle.ordinal),
                    DialogAction(fakeButtonData("Button 2"), actionStyle.ordinal),
                    DialogAction(fakeButtonData("Button 3"), actionStyle.ordinal),
                    DialogAction(fakeButtonData("Cancel"), DialogAction.Style.CANCEL.ordinal),
                ).toTypedArray<DialogAction>(),
                "Title",
                "Message",
            )
            AppTheme(
                false,
                g.b(composerImpl, -677988064, TransitAlertDialogMultiplebuttonsWithoutCancelPreviewContent(dialog)),
                composerImpl,
                48,
                1,
            )
        }
        // Register this block so the preview can restart itself on recomposition
        val scope = composerImpl.v()
        if (scope != null) {
            scope.d = TransitAlertDialogMultiplebuttonsWithoutCancelPreview(nObject1)
        }
    }
}
