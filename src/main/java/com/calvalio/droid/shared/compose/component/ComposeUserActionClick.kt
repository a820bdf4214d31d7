/*
 * A click handler that sends the component's userAction to userPerformedAction, reading the
 * property at click time, so the current action on that component is the one sent.
 */
package com.calvalio.droid.shared.compose.component

import com.calvalio.droid.shared.model.cpp.UserAction
import sydeto.java.src.TransitLineRowItemComponent
import kotlin.jvm.internal.Lambda

class ComposeUserActionClick(
    private val userPerformedAction: (UserAction) -> Unit,
    private val transitLineRowItemComponent: TransitLineRowItemComponent,
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        userPerformedAction.invoke(this.transitLineRowItemComponent.userAction)
    }
}
