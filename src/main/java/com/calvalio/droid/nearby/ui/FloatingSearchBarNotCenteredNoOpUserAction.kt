/*
 * User-action callback that ignores every action passed to it and returns at once, forwarding or
 * recording nothing.
 */
package com.calvalio.droid.nearby.ui

import com.calvalio.droid.shared.model.cpp.UserAction

internal object FloatingSearchBarNotCenteredNoOpUserAction : Function1<UserAction, Unit> {
    override fun invoke(it: UserAction) {
        // no-op
    }
}
