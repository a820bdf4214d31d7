/*
 * Callback that, when invoked with no arguments, reads the component's userAction at that moment
 * and passes it to userPerformedAction.
 */
package com.calvalio.droid.shared.compose.component

import com.calvalio.droid.shared.model.cpp.UserAction
import sydeto.java.src.TitleImageRowItemComponent

internal class TitleImageRowItemUserActionCallback(

    private val userPerformedAction: (UserAction) -> Unit,

    private val component: TitleImageRowItemComponent
) : () -> Unit {

    override fun invoke() {
        userPerformedAction(component.userAction)
    }
}
