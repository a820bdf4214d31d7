/*
 * A no-argument click callback that reports the tile's user action to the given handler.
 */
package com.calvalio.droid.shared.compose.component

import com.calvalio.droid.shared.model.cpp.UserAction
import sydeto.java.src.AnnouncementsTileButtonComponent

internal class TileButtonOnClickLambda(
    private val userPerformedAction: (action: UserAction) -> kotlin.Unit,
    private val model: AnnouncementsTileButtonComponent
) : kotlin.jvm.internal.Lambda<kotlin.Unit>(0),
    Function0<kotlin.Unit> {
    override operator fun invoke() {
        // model.userAction is read at click time, so the handler receives whatever the model holds
        // at that moment.
        userPerformedAction(model.userAction)
    }
}
