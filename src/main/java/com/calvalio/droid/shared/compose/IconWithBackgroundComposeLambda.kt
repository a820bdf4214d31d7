/*
 * Holds the arguments of one IconWithBackgroundCompose call so the composer can run it again with
 * the same model, mode, modifier and scale choice. The saved changed flags get their lowest bit
 * set before passing through o_2.X.
 */
package com.calvalio.droid.shared.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.o_2
import androidx.compose.ui.Modifier
import sydeto.java.src.IconWithBackground

/** Restart lambda that runs IconWithBackgroundCompose again on recomposition. */
internal class IconWithBackgroundComposeLambda(
    private val model: IconWithBackground,
    private val isDarkMode: Boolean,
    private val modifier: Modifier,
    private val scaleWithSp: Boolean,
    private val changed: Int,
    private val defaultFlags: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        IconWithBackgroundCompose(model, isDarkMode, modifier, scaleWithSp, composer, o_2.X(changed or 1), defaultFlags)
    }
}
