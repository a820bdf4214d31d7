/*
 * User-action callback for this preview. It accepts any action, including null, and ignores it.
 */
package com.calvalio.droid.transit_dialog

import com.calvalio.droid.shared.model.cpp.UserAction
import kotlin.jvm.internal.Lambda

internal object TwoButtonsWithoutCancelPreviewUserAction : Lambda<Unit>(1), (UserAction?) -> Unit {
    override fun invoke(action: UserAction?) {
    }
}
