/*
 * Draws the sample label in dark mode with no modifier or padding and accessibility kept, as
 * themed preview content.
 */
package com.calvalio.droid.shared.compose.component

import androidx.compose.runtime.Composer
import sydeto.java.src.LabelComponent
import kotlin.jvm.internal.Lambda

internal class LabelComponentDarkModeContent(
    private val labelComponent: LabelComponent,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    /**
     * Example: changed = 2 masks to 2 and may skip; changed = 3 masks to 3 and always composes.
     */
    override operator fun invoke(composer: Composer, changed: Int) {
        // Nothing changed and the composer may skip this group
        if ((changed and 11) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        LabelComponentCompose(labelComponent, true, null, null, false, composer, 48, 28)
    }
}
