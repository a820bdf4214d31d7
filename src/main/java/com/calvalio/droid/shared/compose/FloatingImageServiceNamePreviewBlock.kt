/*
 * Calls FakeData.initialize, gets an image from FakeData.fakeServiceNameFloatingImage with a null
 * first argument and fixed numbers, and renders it in FloatingImageServiceNamePreviewContent under
 * Theme.AppTheme. After either branch it stores a new FloatingImageServiceNamePreviewBlock,
 * holding updatedChanged, in d of v()'s result when that is non-null.
 */
package com.calvalio.droid.shared.compose

import androidx.compose.runtime.j_2
import androidx.compose.runtime.n_2
import androidx.compose.runtime.o_2

import com.calvalio.droid.fake_data.FakeData
import com.calvalio.droid.shared.compose.theme.Theme

import sydeto.java.src.FloatingImage

import functions.TwoArgFunction

import kotlin.Unit
import kotlin.jvm.internal.Lambda

internal class FloatingImageServiceNamePreviewBlock(private val changed: Int) :
    Lambda<Unit>(2), TwoArgFunction {
    /**
     * A composer that is not a j_2 or a changed that is not a Number makes the cast throw.
     */
    override fun invoke(composer: Any?, changed: Any?): Any?
    {
        invoke(composer as j_2?, (changed as Number).toInt())
        return Unit
    }

    operator fun invoke(composer: j_2?, changed: Int)
    {
        // Or-ing with 1 means a stored changed of 0 reaches o_2.X as 1, and 1 stays 1.
        val updatedChanged = o_2.X(this.changed or 1)
        val composer2 = composer as n_2?
        composer2!!.Y(385912837)
        // FakeData.initialize is called only on the non-skipping branch, so a run that calls R()
        // never reaches it.
        if (updatedChanged == 0 && composer2.C()) {
            composer2.R()
        } else {
            FakeData.initialize()
            val aqua: FloatingImage = FakeData.fakeServiceNameFloatingImage(
                null,
                0,
                -30,
                7
            )
            Theme.AppTheme(
                false,
                androidx.compose.runtime.internal.g.b(
                    composer2,
                    -2114514109,
                    FloatingImageServiceNamePreviewContent(aqua)
                ),
                composer2,
                48,
                1
            )
        }
        val endRestartGroup = composer2.v()
        if (endRestartGroup != null) {
            endRestartGroup.d = FloatingImageServiceNamePreviewBlock(updatedChanged)
        }
    }
}
