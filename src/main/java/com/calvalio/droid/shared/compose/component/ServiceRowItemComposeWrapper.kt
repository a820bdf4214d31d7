/*
 * Stores a row, an action callback, a dark-mode flag and a modifier, then on invoke passes all of
 * them unchanged to ServiceRowItemComponentCompose. Among the calls shown here, it is the only one
 * that supplies a modifier.
 */
package com.calvalio.droid.shared.compose.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.calvalio.droid.shared.model.cpp.UserAction
import sydeto.java.src.ServiceRowItemComponent

internal class ServiceRowItemComposeWrapper(
    private val component: ServiceRowItemComponent,
    private val userPerformedAction: (UserAction) -> Unit,
    private val isDarkMode: Boolean,
    private val modifier: Modifier,
) {
    @Composable
    operator fun invoke() {
        ServiceRowItemComponentCompose(
            component,
            userPerformedAction,
            isDarkMode,
            modifier,
        )
    }
}
