package com.calvalio.droid.nearby.ui

import com.google.android.play.core.assetpacks.z0_2
import com.calvalio.droid.shared.model.cpp.UserAction
import kotlinx.coroutines.CoroutineScope

internal class FloatingSearchBarTapAction(
    private val tapFloatingSearchBar: () -> Unit,
    private val scope: CoroutineScope,
    private val userPerformedAction: (UserAction) -> Unit,
    private val action: UserAction
) : () -> Unit {
    override fun invoke() {
        // The tap is handled at once. The user action goes through performActionAfterDelay, so it
        // cannot arrive before 300 ms.
        tapFloatingSearchBar()
        z0_2.v0(
            scope,
            null,
            null,
            { performActionAfterDelay(userPerformedAction, action) },
            3
        )
    }
}
