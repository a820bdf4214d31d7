/*
 * Provides a UserAction handler that ignores its argument, exposed as a single shared INSTANCE
 * that SettingButtonLambda passes in.
 */
package com.calvalio.droid.nearby.ui

import com.calvalio.droid.shared.model.cpp.UserAction
import kotlin.jvm.internal.Lambda

internal class SettingButtonNoOpAction : Lambda<Any?>(1), Function1<Any?, Any?> {

    override fun invoke(action: Any?): Any? {
        // Unit is returned after the cast, whatever the action holds.
        invoke(action as UserAction)
        return Unit
    }

    fun invoke(action: UserAction) {
        // Intentionally does nothing
    }

    companion object {
        @JvmField
        val INSTANCE = SettingButtonNoOpAction()
    }
}
