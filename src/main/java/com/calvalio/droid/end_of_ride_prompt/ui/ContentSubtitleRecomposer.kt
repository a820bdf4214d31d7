/*
 * Stores one ContentSubtitle call's model, modifier and text style; invoke hands them back to
 * ContentSubtitle together with the Composer it receives.
 */
package com.calvalio.droid.end_of_ride_prompt.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle

import sydeto.java.src.EndOfRideCard

import kotlin.jvm.internal.Lambda

// Re-runs ContentSubtitle with the same arguments when its scope recomposes.
internal class ContentSubtitleRecomposer(
    private val model: EndOfRideCard,
    private val modifier: Modifier,
    private val style: TextStyle,
    private val changed: Int,
    private val defaultBits: Int
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        // Only the composer from invoke is used; its Int is ignored, the saved changed value gets
        // bit 0 set before updateChangedFlags, and defaultBits passes through as stored.
        ContentSubtitle(
            model,
            modifier,
            style,
            composer,
            updateChangedFlags(changed or 1),
            defaultBits,
        )
    }
}
