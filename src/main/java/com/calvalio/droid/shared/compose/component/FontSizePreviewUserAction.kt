/*
 * Ignores every UserAction, so the font-size preview row clicks without effect.
 */
package com.calvalio.droid.shared.compose.component

import com.calvalio.droid.shared.model.cpp.UserAction
import kotlin.jvm.internal.Lambda

object FontSizePreviewUserAction : Lambda<Unit>(1), (UserAction) -> Unit {
    override fun invoke(p1: UserAction) {
    }
}
