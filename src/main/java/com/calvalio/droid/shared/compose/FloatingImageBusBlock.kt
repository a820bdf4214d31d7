/*
 * Builds a fixed FloatingImage with FakeData.fakeFloatingImage after FakePreviewSetup.initialize,
 * wraps it in FloatingImageBusContent through g.b, and hands that to Theme.AppTheme. The untyped
 * invoke casts its arguments and calls the typed one. The typed one does the work, then puts a new
 * FloatingImageBusBlock into d of whatever v() returns.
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

internal class FloatingImageBusBlock(private val changed: Int) : Lambda<Unit>(2), TwoArgFunction {
    override fun invoke(composer: Any?, changed: Any?): Any?
    {
        // Throws before any work if composer is not a j_2 or changed is not a Number.
        invoke(composer as j_2?, (changed as Number).toInt())
        return Unit
    }

    operator fun invoke(composer: j_2?, changed: Int)
    {
        // Bit 0 is always set before o_2.X, so a stored 0 goes in as 1 and a stored 6 as 7.
        val updatedChanged = o_2.X(this.changed or 1)
        val composer2 = composer as n_2?
        composer2!!.Y(1855702095)
        // Only when updatedChanged is 0 and C() is true is R() called instead of building the
        // image.
        if (updatedChanged == 0 && composer2.C()) {
            composer2.R()
        } else {
            FakePreviewSetup.initialize(composer2, 0)
            val floatingImage: FloatingImage = FakeData.fakeFloatingImage(
                "vehicle-generic-train",
                28,
                Colors.DEFAULT,
                46,
                -30,
                null,
                96
            )
            Theme.AppTheme(
                false,
                androidx.compose.runtime.internal.g.b(composer2, -1887245103, FloatingImageBusContent(floatingImage)),
                composer2,
                48,
                1
            )
        }
        val endRestartGroup = composer2.v()
        if (endRestartGroup != null) {
            // The new block carries updatedChanged, not the changed argument of this call.
            endRestartGroup.d = FloatingImageBusBlock(updatedChanged)
        }
    }
}
