/*
 * Renders SettingButtonView.settingButton with a SettingButton built from fixed literal values and
 * a no-op handler, unless the changed bits and the composer check lead to an early return.
 */
package com.calvalio.droid.nearby.ui

import androidx.compose.runtime.j_2
import androidx.compose.runtime.n_2
import com.calvalio.droid.shared.model.cpp.UserAction
import com.calvalio.droid.shared.model.cpp.nearby.SettingButton
import functions.TwoArgFunction
import kotlin.jvm.internal.Lambda

internal class SettingButtonLambda : Lambda<Any?>(2), TwoArgFunction {

    override fun invoke(composer: Any?, changed: Any?): Any? {
        invoke(composer as j_2, (changed as Number).toInt())
        return Unit
    }

    fun invoke(composer: j_2, changed: Int) {
        // Skip when nothing changed and the composer allows skipping
        if ((changed and 0xb) == 2) {
            val composerImpl = composer as n_2
            if (composerImpl.C()) {
                composerImpl.R()
                return
            }
        }
        // The SettingButton is rebuilt on every call that does not return early, rather than
        // cached.
        SettingButtonView.settingButton(SettingButton(UserAction("", ""), null, ""), SettingButtonNoOpAction.INSTANCE, true, null, composer, 432, 8)
    }

    companion object {
        @JvmField
        val INSTANCE = SettingButtonLambda()
    }
}
