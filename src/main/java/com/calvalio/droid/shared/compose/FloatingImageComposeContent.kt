/*
 * Draws an ImageViewModel through IconResourceIds.ImageFromViewModel. It passes only the model and
 * scaleWithSp and leaves the four other arguments null; the untyped invoke casts and forwards.
 */
package com.calvalio.droid.shared.compose

import androidx.compose.runtime.j_2
import androidx.compose.runtime.n_2

import com.calvalio.droid.shared.model.cpp.ImageViewModel
import com.calvalio.droid.shared.ui.IconResourceIds

import functions.TwoArgFunction

import kotlin.Unit
import kotlin.jvm.internal.Lambda

internal class FloatingImageComposeContent(
    private val imageViewModel: ImageViewModel,
    private val scaleWithSp: Boolean
) : Lambda<Unit>(2), TwoArgFunction {
    override fun invoke(composer: Any?, changed: Any?): Any?
    {
        invoke(composer as j_2?, (changed as Number).toInt())
        return Unit
    }

    operator fun invoke(composer: j_2?, changed: Int)
    {
        // With changed 2 or 6 and C() true, R() runs and nothing is drawn. Otherwise composer is
        // passed on without a cast to n_2.
        if ((changed and 0xb) == 2) {
            if ((composer as n_2).C()) {
                composer.R()
                return
            }
        }
        IconResourceIds.ImageFromViewModel(
            imageViewModel,
            null,
            null,
            null,
            null,
            scaleWithSp,
            composer,
            0,
            30
        )
    }
}
