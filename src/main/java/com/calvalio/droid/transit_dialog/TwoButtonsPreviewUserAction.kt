package com.calvalio.droid.transit_dialog

import A7.k_2
import com.calvalio.droid.shared.model.cpp.UserAction
import kotlin.jvm.internal.Lambda

/**
 * Empty action handler, so the preview renders without side effects.
 */
internal object TwoButtonsPreviewUserAction : Lambda<Unit>(1), k_2<UserAction?, Unit> {
    override fun invoke(action: UserAction?) {}
}
