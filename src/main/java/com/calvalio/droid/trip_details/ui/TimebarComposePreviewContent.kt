/*
 * Shows the timebar preview by passing TimebarComposeSingletons.lambda to AppTheme with false as
 * its first argument. Afterwards, it stores a new instance with the updated flags in the scope
 * from composerImpl.v(), if that scope is not null.
 */
package com.calvalio.droid.trip_details.ui

import androidx.compose.runtime.j_2
import androidx.compose.runtime.n_2
import androidx.compose.runtime.o_2

import com.calvalio.droid.shared.compose.theme.AppTheme

import kotlin.jvm.internal.Lambda

import functions.TwoArgFunction

internal class TimebarComposePreviewContent(private val changedParent: Int) : Lambda<Unit>(2), TwoArgFunction<j_2, Int, Unit> {
    override fun invoke(composer: j_2, changedFlags: Int) {
        val updatedChanged: Int = o_2.X(changedParent or 1)
        val composerImpl: n_2 = composer as n_2
        composerImpl.Y(-1530967302)
        // composerImpl.R() runs instead of the theme call only when updatedChanged is zero and
        // composerImpl.C() returns true.
        if (updatedChanged == 0 && composerImpl.C()) {
            composerImpl.R()
        } else {
            AppTheme(false, TimebarComposeSingletons.lambda, composerImpl, 48, 1)
        }
        val scope = composerImpl.v()
        if (scope != null) {
            scope.d = TimebarComposePreviewContent(updatedChanged)
        }
    }
}
