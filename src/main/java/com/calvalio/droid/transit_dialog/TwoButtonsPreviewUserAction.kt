/*
 * User-action callback for this preview that ignores any action, null included.
 */
package com.calvalio.droid.transit_dialog

import com.calvalio.droid.shared.model.cpp.UserAction
import kotlin.jvm.internal.Lambda

internal object TwoButtonsPreviewUserAction : Lambda<Unit>(1), (UserAction?) -> Unit {
    override fun invoke(action: UserAction?) {}
}
