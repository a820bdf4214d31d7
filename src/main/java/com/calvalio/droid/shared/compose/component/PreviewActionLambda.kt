/*
 * A stateless singleton that accepts a UserAction and does nothing, so every caller shares one
 * instance.
 */
package com.calvalio.droid.shared.compose.component

import com.calvalio.droid.shared.model.cpp.UserAction

internal object PreviewActionLambda : kotlin.jvm.internal.Lambda<kotlin.Unit>(1),
    kotlin.jvm.functions.Function1<UserAction, kotlin.Unit> {
    override operator fun invoke(it: UserAction) {
        // The preview ignores user actions
    }
}
