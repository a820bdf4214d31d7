/*
 * Composable content lambda that draws one ETA button by passing its stored button, action
 * callback and foreground colour straight to ETAButtonCompose.
 */
package com.calvalio.droid.nearby.ui

import androidx.compose.runtime.Composer
import com.calvalio.droid.shared.model.cpp.UserAction
import com.calvalio.droid.shared.model.cpp.nearby.ETAButton
import helpers.ComposeHelpers

internal class ETAButtonContent(
    private val etaButton: ETAButton,
    private val userPerformedAction: (UserAction) -> Unit,
    private val foregroundColor: Long,
    private val changed: Int,
) : Function2<Composer?, Int, Unit> {
    override fun invoke(
        composer: Composer?,
        flags: Int,
    ) {
        // The incoming flags argument is ignored. Instead, the stored changed value, with bit 0
        // forced on by `or 1`, goes through ComposeHelpers.updateChangedFlags. For example,
        // changed 4 becomes 5 before that call.
        ETAButtonCompose(
            etaButton,
            userPerformedAction,
            foregroundColor,
            composer,
            ComposeHelpers
                .updateChangedFlags(changed or 1),
        )
    }
}
