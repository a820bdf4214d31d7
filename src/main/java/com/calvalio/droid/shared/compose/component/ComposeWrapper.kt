/*
 * Calls TransitLineRowItemComponentCompose again with the component, callback, modifier, padding
 * and dark-mode flag captured at construction, on the composer it is handed. The changed argument
 * is ignored. Bit 1 is set on the stored changedFlags before o_2.X, and defaultFlags goes through
 * unchanged.
 */
package com.calvalio.droid.shared.compose.component

import androidx.compose.foundation.layout.Y_2
import androidx.compose.runtime.j_2
import androidx.compose.runtime.o_2
import androidx.compose.ui.p_2
import com.calvalio.droid.shared.model.cpp.UserAction
import sydeto.java.src.TransitLineRowItemComponent
import kotlin.jvm.internal.Lambda

class ComposeWrapper(
    private val transitLineRowItemComponent: TransitLineRowItemComponent,
    private val userPerformedAction: (UserAction) -> Unit,
    private val modifier: p_2,
    private val contentPadding: Y_2,
    private val isDarkMode: Boolean,
    private val changedFlags: Int,
    private val defaultFlags: Int,
) : Lambda<Unit>(2), (j_2, Int) -> Unit {
    override fun invoke(composer: j_2, changed: Int) {
        TransitLineRowItemComponentCompose(
            this.transitLineRowItemComponent,
            this.userPerformedAction,
            this.modifier,
            this.contentPadding,
            this.isDarkMode,
            composer,
            o_2.X(this.changedFlags or 1),
            this.defaultFlags
        )
    }
}
