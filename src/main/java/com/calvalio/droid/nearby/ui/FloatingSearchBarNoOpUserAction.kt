/*
 * User-action callback that ignores each action. The connecting-line preview bar passes it to
 * FloatingSearchBar.
 */
package com.calvalio.droid.nearby.ui

import com.calvalio.droid.shared.model.cpp.UserAction

internal object FloatingSearchBarNoOpUserAction : Function1<UserAction, Unit> {
    override fun invoke(it: UserAction) {
        // no-op
    }
}
