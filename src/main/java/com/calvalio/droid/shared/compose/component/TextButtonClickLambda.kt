/*
 * Click handler that forwards the component's userAction to userPerformedAction. userAction is
 * read each time the handler runs, not when it is built.
 */
package com.calvalio.droid.shared.compose.component

import com.calvalio.droid.shared.model.cpp.UserAction
import sydeto.java.src.TextButtonComponent

internal class TextButtonClickLambda(
    private val userPerformedAction: (UserAction) -> Unit,
    private val component: TextButtonComponent,
) : () -> Unit {
    override fun invoke() {
        userPerformedAction.invoke(component.userAction)
    }
}
