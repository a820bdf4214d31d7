/*
 * A singleton function whose invoke ignores the w_2 it is given.
 */
package com.calvalio.droid.shared.compose.component

import androidx.compose.ui.semantics.w_2

internal data object RowButtonClearSemanticsThird : (w_2) -> Unit {
    override fun invoke(p0: w_2) = Unit
}
