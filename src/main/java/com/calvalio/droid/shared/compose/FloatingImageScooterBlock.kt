/*
 * Runs FakePreviewSetup.initialize, makes a scooter FloatingImage through
 * FakeData.fakeFloatingImage, wraps it in FloatingImageScooterContent with g.b, and passes that to
 * Theme.AppTheme with false, 48 and 1. The untyped invoke converts its arguments and calls the
 * typed one. The typed one ends by placing a new FloatingImageScooterBlock in d of the value v()
 * returns.
 */
package com.calvalio.droid.shared.compose

import androidx.compose.runtime.j_2
import androidx.compose.runtime.n_2
import androidx.compose.runtime.o_2

import com.calvalio.droid.fake_data.FakeData
import com.calvalio.droid.fake_data.FakePreviewSetup
import com.calvalio.droid.shared.compose.theme.Theme
import com.calvalio.droid.shared.model.cpp.Colors

import sydeto.java.src.FloatingImage

import functions.TwoArgFunction

import kotlin.Unit
import kotlin.jvm.internal.Lambda

internal class FloatingImageScooterBlock(private val changed: Int) : Lambda<Unit>(2), TwoArgFunction {
    override fun invoke(composer: Any?, changed: Any?): Any?
    {
        // A composer that is not a j_2, or a changed that is not a Number, makes the cast throw.
        invoke(composer as j_2?, (changed as Number).toInt())
        return Unit
    }

    operator fun invoke(composer: j_2?, changed: Int)
    {
        // Or-ing with 1 means a stored 0 reaches o_2.X as 1.
        val updatedChanged = o_2.X(this.changed or 1)
        val composer2 = composer as n_2?
        composer2!!.Y(773073280)
        // When updatedChanged is 0 and C() holds, R() runs and no FakeData call is made.
        if (updatedChanged == 0 && composer2.C()) {
            composer2.R()
        } else {
            FakePreviewSetup.initialize(composer2, 0)
            val floatingImage: FloatingImage = FakeData.fakeFloatingImage(
                "generic-scooter",
                20,
                Colors.DEFAULT,
                40,
                -12,
                null,
                96
            )
            Theme.AppTheme(
                false,
                androidx.compose.runtime.internal.g.b(composer2, -1102102270, FloatingImageScooterContent(floatingImage)),
                composer2,
                48,
                1
            )
        }
        val endRestartGroup = composer2.v()
        // Skipped when v() returns null, so no block is stored then.
        if (endRestartGroup != null) {
            endRestartGroup.d = FloatingImageScooterBlock(updatedChanged)
        }
    }
}
