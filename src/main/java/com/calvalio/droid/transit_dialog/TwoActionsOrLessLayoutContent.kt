/*
 * Repeats one TwoActionsOrLessLayout call with the stored actions, cancel action, dark-mode flag,
 * callback, button color and modifier whenever it is invoked. It uses the new composer and does
 * not look at the change mask. objectFlag is or-ed with 1 before o_2.X, so 4 becomes 5, and
 * defaultFlag goes through as it is.
 */
package com.calvalio.droid.transit_dialog

import androidx.compose.runtime.j_2
import androidx.compose.runtime.o_2
import androidx.compose.ui.p_2
import com.calvalio.droid.shared.model.cpp.Colors
import com.calvalio.droid.shared.model.cpp.DialogAction
import com.calvalio.droid.shared.model.cpp.UserAction
import d8.d_2
import kotlin.jvm.internal.Lambda

internal class TwoActionsOrLessLayoutContent(
    private val actions: d_2<DialogAction>,
    private val cancelDialogAction: DialogAction?,
    private val isDarkMode: Boolean,
    private val userPerformedAction: (UserAction?) -> Unit,
    private val textColor: Colors,
    private val modifier: p_2?,
    private val objectFlag: Int,
    private val defaultFlag: Int,
) : Lambda<Unit>(2), Function2<j_2, Int, Unit> {

    override fun invoke(composer: j_2, changed: Int) {
        TwoActionsOrLessLayout(
            actions,
            cancelDialogAction,
            isDarkMode,
            userPerformedAction,
            textColor,
            modifier,
            composer,
            o_2.X(objectFlag or 1),
            defaultFlag
        )
    }
}
