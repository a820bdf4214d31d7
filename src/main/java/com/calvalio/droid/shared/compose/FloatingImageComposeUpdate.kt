/*
 * Stores every argument of one FloatingImageCompose call and replays them when invoked, so the
 * call repeats with the same image, alpha, isDarkMode, modifier, scaleWithSp and defaultFlags.
 */
package com.calvalio.droid.shared.compose

import androidx.compose.runtime.j_2
import androidx.compose.runtime.o_2

import sydeto.java.src.FloatingImage

import functions.TwoArgFunction

import kotlin.Unit
import kotlin.jvm.internal.Lambda

internal class FloatingImageComposeUpdate(
    private val floatingImage: FloatingImage,
    private val alpha: Float,
    private val isDarkMode: Boolean,
    private val modifier: androidx.compose.ui.p_2,
    private val scaleWithSp: Boolean,
    private val changed: Int,
    private val defaultFlags: Int
) : Lambda<Unit>(2), TwoArgFunction {
    override fun invoke(composer: Any?, changed: Any?): Any?
    {
        invoke(composer as j_2?, (changed as Number).toInt())
        return Unit
    }

    operator fun invoke(composer: j_2?, changed: Int)
    {
        // The stored changed goes to o_2.X with bit 0 set, so 4 becomes 5.
        FloatingImageCompose(
            this.floatingImage,
            this.alpha,
            this.isDarkMode,
            this.modifier,
            this.scaleWithSp,
            composer,
            o_2.X(this.changed or 1),
            this.defaultFlags
        )
    }
}
