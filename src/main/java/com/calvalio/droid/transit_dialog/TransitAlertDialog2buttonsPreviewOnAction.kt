/*
 * Action callback for the two-button preview that ignores every action it receives, null included.
 */
package com.calvalio.droid.transit_dialog

import com.calvalio.droid.shared.model.cpp.UserAction
import kotlin.jvm.internal.Lambda

internal object TransitAlertDialog2buttonsPreviewOnAction : Lambda<Unit>(1), Function1<UserAction?, Unit> {
    override fun invoke(action: UserAction?) {}
}
