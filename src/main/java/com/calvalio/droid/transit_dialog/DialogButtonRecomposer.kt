/*
 * Stores every argument of one DialogButton call so that the call can be repeated later with the
 * same values. On invoke it ignores its own change mask and calls DialogButton again with the
 * composer it is given. objectFlag is sent with its lowest bit set through o_2.X, so 6 becomes 7
 * first, while defaultFlag passes through unchanged.
 */
package com.calvalio.droid.transit_dialog

import androidx.compose.foundation.layout.Y_2
import androidx.compose.runtime.j_2
import androidx.compose.runtime.o_2
import androidx.compose.ui.p_2
import com.calvalio.droid.shared.model.cpp.Colors
import com.calvalio.droid.shared.model.cpp.DialogAction
import com.calvalio.droid.shared.model.cpp.UserAction
import kotlin.jvm.internal.Lambda

internal class DialogButtonRecomposer(
    private val dialogAction: DialogAction,
    private val textColor: Colors,
    private val isDarkMode: Boolean,
    private val userPerformedAction: (UserAction?) -> Unit,
    private val modifier: p_2?,
    private val contentPadding: Y_2?,
    private val textAlign: Int,
    private val isFullSizeButton: Boolean,
    private val objectFlag: Int,
    private val defaultFlag: Int,
) : Lambda<Unit>(2), Function2<j_2, Int, Unit> {

    override fun invoke(composer: j_2, changed: Int) {
        DialogButton(
            dialogAction,
            textColor,
            isDarkMode,
            userPerformedAction,
            modifier,
            contentPadding,
            textAlign,
            isFullSizeButton,
            composer,
            o_2.X(objectFlag or 1),
            defaultFlag,
        )
    }

}
