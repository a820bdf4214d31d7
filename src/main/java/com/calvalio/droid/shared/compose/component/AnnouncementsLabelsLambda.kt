/*
 * Holds the arguments of one AnnouncementsLabels call and replays that call with them whenever it
 * is invoked with a Composer.
 */
package com.calvalio.droid.shared.compose.component

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import sydeto.java.src.AnnouncementsTileButtonComponent

internal class AnnouncementsLabelsLambda(
    private val model: AnnouncementsTileButtonComponent,
    private val modifier: Modifier,
    private val isDarkMode: Boolean,
    private val changed: Int,
    private val defaultBits: Int
) : kotlin.jvm.internal.Lambda<kotlin.Unit>(2),
    Function2<Composer, Int, kotlin.Unit> {
    override operator fun invoke(composer: Composer, i0: Int) {
         // i0 is ignored; the flags come only from the captured changed value with bit 0 set, run
         // through updateChangedFlags.
         AnnouncementsLabels(model, modifier, isDarkMode, composer, updateChangedFlags(changed or 1), defaultBits)
    }
}
