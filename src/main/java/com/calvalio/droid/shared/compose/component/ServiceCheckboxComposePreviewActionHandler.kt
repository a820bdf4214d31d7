/*
 * Action handler that ignores every action, so taps in this preview go nowhere.
 */
package com.calvalio.droid.shared.compose.component

import com.calvalio.droid.shared.model.cpp.UserAction

internal object ServiceCheckboxComposePreviewActionHandler : (UserAction) -> Unit {
    override fun invoke(it: UserAction) {}
}
