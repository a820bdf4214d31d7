package com.calvalio.droid.shared.compose

import com.calvalio.droid.shared.model.cpp.UserAction

// Action handler for the preview; ignores every action.
internal object FeatureBoxPreviewAction : (UserAction) -> Unit {
    /**
     * Lets preview buttons be tapped without dispatching anything.
     */
    override fun invoke(action: UserAction) {
    }
}
