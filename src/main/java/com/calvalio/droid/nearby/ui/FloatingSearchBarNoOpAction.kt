/*
 * Supplies an action handler that accepts a UserAction and discards it, shared through one
 * INSTANCE.
 */
package com.calvalio.droid.nearby.ui

import com.calvalio.droid.shared.model.cpp.UserAction
import kotlin.jvm.internal.Lambda

internal class FloatingSearchBarNoOpAction : Lambda<Any?>(1), Function1<Any?, Any?> {

    override fun invoke(action: Any?): Any? {
        // A non-UserAction argument fails the cast before the empty body runs.
        invoke(action as UserAction)
        return Unit
    }

    fun invoke(action: UserAction) {
        // Intentionally does nothing
    }

    companion object {
        @JvmField
        val INSTANCE = FloatingSearchBarNoOpAction()
    }
}
