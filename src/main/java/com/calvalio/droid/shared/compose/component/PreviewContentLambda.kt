/*
 * Renders a given AnnouncementsTileButtonComponent in light mode with no content padding and a
 * no-op action handler, skipping the work when Compose allows.
 */
package com.calvalio.droid.shared.compose.component

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import sydeto.java.src.AnnouncementsTileButtonComponent

internal class PreviewContentLambda(
    private val announcementsTileButtonComponent: AnnouncementsTileButtonComponent,
) : kotlin.jvm.internal.Lambda<kotlin.Unit>(2),
    Function2<Composer, Int, kotlin.Unit> {
    override operator fun invoke(composer: Composer, i: Int) {
        // Mask 11 keeps bits 0, 1 and 3: i = 2 gives 2 and may skip if the composer is skipping,
        // while i = 3 gives 3 and always renders.
        if ((i and 11) != 2 || !composer.skipping) {
            AnnouncementsTileButtonComponentCompose(
                model = announcementsTileButtonComponent,
                userPerformedAction = PreviewActionLambda,
                modifier = Modifier,
                contentPadding = null,
                isDarkMode = false,
                composer,
                432,
                24
            )
        } else {
            composer.skipToGroupEnd()
        }
    }
}
