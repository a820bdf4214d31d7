/*
 * Captures every argument of an AnnouncementsTileButtonComponentCompose call, including a possibly
 * null contentPadding, and calls it again with them when invoked with a Composer.
 */
package com.calvalio.droid.shared.compose.component

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.calvalio.droid.shared.model.cpp.UserAction
import sydeto.java.src.AnnouncementsTileButtonComponent

internal class TileButtonLambda(
    private val model: AnnouncementsTileButtonComponent,
    private val userPerformedAction: (action: UserAction) -> kotlin.Unit,
    private val modifier: Modifier,
    private val contentPadding: PaddingValues?,
    private val isDarkMode: Boolean,
    private val changed: Int,
    private val defaultBits: Int
) : kotlin.jvm.internal.Lambda<kotlin.Unit>(2),
    Function2<Composer, Int, kotlin.Unit> {
    override operator fun invoke(composer: Composer, i0: Int) {
        // Only the composer is new on each replay; i0 is ignored, the changed flags get bit 0 set
        // and go through updateChangedFlags, and defaultBits is passed unchanged.
        AnnouncementsTileButtonComponentCompose(
            model,
            userPerformedAction,
            modifier,
            contentPadding,
            isDarkMode,
            composer,
            updateChangedFlags(changed or 1),
            defaultBits
        )
    }
}
