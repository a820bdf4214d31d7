/*
 * Draws the sample label in light mode with padding built from Dimens.labelPadding, as themed
 * preview content.
 */
package com.calvalio.droid.shared.compose.component

import androidx.compose.foundation.layout.b_2
import androidx.compose.runtime.Composer
import dimens.Dimens
import sydeto.java.src.LabelComponent
import kotlin.jvm.internal.Lambda

internal class LabelComponentFontSizeContent(
    private val labelComponent: LabelComponent,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override operator fun invoke(composer: Composer, changed: Int) {
        // Nothing changed and the composer may skip this group
        if ((changed and 11) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // Only this preview passes a content padding; the other label previews pass null.
        val padding = b_2.b(2, Dimens.labelPadding, 0.0f)
        // Flag values differ from those of the padding-free previews.
        LabelComponentCompose(labelComponent, false, null, padding, false, composer, 3120, 20)
    }
}
