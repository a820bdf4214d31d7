/*
 * Calls FakeData.initialize, builds an icon FloatingImage with fakeIconFloatingImage, and shows it
 * in FloatingImagePreviewContent under Theme.AppTheme. It follows the bus and scooter blocks'
 * sequence but without FakePreviewSetup. The image is built only on the branch that does not call
 * R().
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

internal class FloatingImagePreviewBlock(private val changed: Int) : Lambda<Unit>(2), TwoArgFunction {
    override fun invoke(composer: Any?, changed: Any?): Any?
    {
        invoke(composer as j_2?, (changed as Number).toInt())
        return Unit
    }

    operator fun invoke(composer: j_2?, changed: Int)
    {
        // Because bit 0 is forced on, the value given to o_2.X is never even; 0 becomes 1.
        val updatedChanged = o_2.X(this.changed or 1)
        val composer2 = composer as n_2?
        composer2!!.Y(2027849495)
        if (updatedChanged == 0 && composer2.C()) {
            composer2.R()
        } else {
            FakeData.initialize()
            val aqua: FloatingImage = FakeData.fakeIconFloatingImage(
                40,
                30,
                24,
                "floating-star"
            )
            Theme.AppTheme(
                false,
                androidx.compose.runtime.internal.g.b(
                    composer2,
                    152673945,
                    FloatingImagePreviewContent(aqua)
                ),
                composer2,
                48,
                1
            )
        }
        val endRestartGroup = composer2.v()
        if (endRestartGroup != null) {
            // The re-registered block carries updatedChanged, so a later run sets bit 0 on a value
            // that already has it.
            endRestartGroup.d = FloatingImagePreviewBlock(updatedChanged)
        }
    }
}
