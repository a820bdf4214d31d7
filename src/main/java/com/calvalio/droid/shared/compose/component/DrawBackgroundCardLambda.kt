/*
 * Stores the full argument set of one DrawBackgroundCard call so the same card can be drawn again
 * from a single invoke with a Composer; nothing is recomputed between calls.
 */
package com.calvalio.droid.shared.compose.component

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import collections.DialogActionList

internal class DrawBackgroundCardLambda(
    private val backgroundColorList: DialogActionList,
    private val cardYOffset: Float,
    private val cornerRadius: Int,
    private val height: Float,
    private val shadowElevation: Float,
    private val modifier: Modifier,
    private val isDarkMode: Boolean,
    private val changed: Int,
    private val defaultBits: Int
) : kotlin.jvm.internal.Lambda<kotlin.Unit>(2),
    Function2<Composer, Int, kotlin.Unit> {
    override operator fun invoke(composer: Composer, i0: Int) {
        // Argument order must match DrawBackgroundCard; offset, height and elevation are all
        // Float, so swapping two of them still compiles but draws the card wrong.
        DrawBackgroundCard(
            backgroundColorList,
            cardYOffset,
            cornerRadius,
            height,
            shadowElevation,
            modifier,
            isDarkMode,
            composer,
            updateChangedFlags(changed or 1),
            defaultBits
        )
    }
}
