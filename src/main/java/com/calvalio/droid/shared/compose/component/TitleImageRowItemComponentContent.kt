/*
 * Captures the arguments of a TitleImageRowItemComponentCompose call, including the callback that
 * receives user actions, and replays that call whenever a composer invokes it.
 */
package com.calvalio.droid.shared.compose.component

import androidx.compose.foundation.layout.Y_2
import androidx.compose.runtime.j_2
import androidx.compose.runtime.o_2
import com.calvalio.droid.shared.model.cpp.UserAction
import sydeto.java.src.TitleImageRowItemComponent

// Content implementation for TitleImageRowItemComponentCompose
internal class TitleImageRowItemComponentContent(
    private val component: TitleImageRowItemComponent,
    private val userPerformedAction: (UserAction) -> Unit,
    private val isDarkMode: Boolean,
    private val modifier: androidx.compose.ui.p_2,
    private val contentPadding: Y_2,
    private val changedFlags: Int,
    private val defaultMask: Int
) : (j_2?, Int) -> Unit {
    override fun invoke(composer: j_2?, changed: Int) {
        // Arguments are passed in their stored order; changedFlags gets bit 1 set before o_2.X,
        // and the changed value given to invoke is not read.
        TitleImageRowItemComponentCompose(
            component,
            userPerformedAction,
            isDarkMode,
            modifier,
            contentPadding,
            composer,
            o_2.X(changedFlags or 1),
            defaultMask
        )
    }
}
