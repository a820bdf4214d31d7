/*
 * Ignores every UserAction, giving BannerComposeLambda3 a handler that does nothing.
 */
package com.calvalio.droid.shared.ui

import com.calvalio.droid.shared.model.cpp.UserAction

internal object BannerComposeLambda3Action : Function1<UserAction, Unit> {
    override fun invoke(it: UserAction) {}
}
