/*
 * Draws the dialog's card. The caller's modifier gets m0_2.c with 1.0f and then m0_2.t, a shape is
 * built from a_2.p, and the background is Colors.dialogBackground resolved for the dark-mode flag.
 * Inside goes a TransitAlertDialogBody built from the same model, actions, cancel action, callback
 * and both text colors, all forwarded unchanged. The body is created anew on each invoke that is
 * not skipped.
 */
package com.calvalio.droid.transit_dialog

import androidx.compose.foundation.layout.m0_2
import androidx.compose.runtime.internal.g
import androidx.compose.runtime.j_2
import androidx.compose.runtime.n_2
import androidx.compose.ui.p_2
import com.calvalio.droid.shared.model.cpp.Colors
import com.calvalio.droid.shared.model.cpp.Dialog
import com.calvalio.droid.shared.model.cpp.DialogAction
import com.calvalio.droid.shared.model.cpp.UserAction
import kotlin.jvm.internal.Lambda
import v6.a_2

internal class TransitAlertDialogContent(
    private val modifier: p_2,
    private val isDarkMode: Boolean,
    private val alertModel: Dialog,
    private val actions: List<DialogAction>,
    private val cancelDialogAction: DialogAction?,
    private val userPerformedAction: (UserAction?) -> Unit,
    private val dialogTextButtonColor: Colors,
    private val dialogTextColor: Colors,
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
        val surfaceModifier = m0_2.t(
            m0_2.c(
                modifier,
                1.0f
            ), null, false, 3
        )
        val shape = L.j_2.b(a_2.p)
        // The background uses the shared dialogBackground entry, not either color field;
        // dialogTextButtonColor and dialogTextColor reach only the body's buttons and text.
        androidx.compose.material.g.c(
            surfaceModifier,
            shape,
            Colors.dialogBackground.asColor(isDarkMode),
            0.0f,
            g.b(
                composer,
                910907102,
                TransitAlertDialogBody(
                    alertModel,
                    actions,
                    cancelDialogAction,
                    isDarkMode,
                    userPerformedAction,
                    dialogTextButtonColor,
                    dialogTextColor
                )
            ),
            composer,
            1572864,
            56
        )
    }

}
