/*
 * Composable body for the dialog's outer card. It extends the caller's modifier through m0_2.c
 * with 1.0f and then m0_2.t, takes a shape from u6.a_2.p, and takes a background from Colors.B0
 * chosen by isDarkMode. It then places TransitAlertDialogContent inside the card. The model, the
 * action list, the separate cancel action, both callbacks and both text colors pass to the content
 * unchanged from the constructor.
 */
package com.calvalio.droid.transit_dialog

import A7.k_2
import A7.o_2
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

internal class TransitAlertDialogBox(
    private val modifier: p_2,
    private val isDarkMode: Boolean,
    private val alertModel: Dialog,
    private val actions: List<DialogAction>,
    private val cancelDialogAction: DialogAction,
    private val userPerformedAction: k_2<UserAction?, Unit>,
    private val onDismissRequest: () -> Unit,
    private val dialogTextButtonColor: Colors,
    private val dialogTextColor: Colors
) : Lambda<Unit>(2), o_2<j_2, Int, Unit> {
    override fun invoke(composer: j_2, flags: Int) {
        // Skip when nothing changed and the composer allows skipping
        if ((flags and 0xb) == 2) {
            val composerImpl = composer as n_2
            if (composerImpl.C()) {
                composerImpl.Q()
                return
            }
        }
        // The chain starts from the caller's modifier, so whatever the caller set is kept and the
        // new settings are added after it.
        val cardModifier = m0_2.t(m0_2.c(modifier, 1.0f), null, false, 3)
        val shape = L.j_2.b(u6.a_2.p)
        // The background follows isDarkMode, so it can differ between themes. The content lambda
        // is wrapped by g.b under a fixed key, and cancelDialogAction reaches the content
        // separately from the actions list.
        androidx.compose.material.g.c(
            cardModifier,
            shape,
            Colors.B0.asColor_vNxB06k(isDarkMode),
            0.0f,
            g.b(
                composer, -425502139,
                TransitAlertDialogContent(
                    alertModel,
                    actions,
                    cancelDialogAction,
                    isDarkMode,
                    userPerformedAction,
                    onDismissRequest,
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
