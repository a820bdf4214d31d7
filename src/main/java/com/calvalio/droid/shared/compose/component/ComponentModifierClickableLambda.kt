/*
 * Click callback that ties one captured UserAction to a general handler and forwards that action
 * to the handler on every invocation.
 */
package com.calvalio.droid.shared.compose.component

import com.calvalio.droid.shared.model.cpp.UserAction
import kotlin.jvm.internal.Lambda

internal class ComponentModifierClickableLambda(
    private val userPerformedAction: (UserAction) -> Unit,
    private val userAction: UserAction,
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        userPerformedAction.invoke(userAction)
    }
}
