/*
 * Singleton composable lambda that draws the lion emoji avatar like AvatarComposeLambda1. The
 * difference is that its fourth argument is a Colors.X color resolved from i_2.t(composer), and
 * its trailing integers are 54 and 52.
 */
package com.calvalio.droid.vehicle_sheet

import androidx.compose.foundation.i_2
import androidx.compose.runtime.j_2
import androidx.compose.runtime.n_2
import androidx.compose.ui.graphics.C_2

import com.calvalio.droid.shared.model.cpp.Colors

import kotlin.jvm.internal.Lambda

/* compiled from: AvatarCompose.kt */
internal class AvatarComposeLambda2 : Lambda<Unit>(2), (j_2, Int) -> Unit {

    override fun invoke(composer: j_2, changed: Int) {
        if ((changed and 11) != 2 || !(composer as n_2).C()) {
            val d = C_2.d(4294493731L)
            // This color is computed only in the drawing branch, so the R() branch never reads
            // Colors.X or i_2.t.
            val color = Colors.X.asColor(i_2.t(composer))
            AvatarCompose.emojiAvatar("🦁", d, null, color, 0.0f, false, composer, 54, 52)
        } else {
            val composerImpl = composer as n_2
            composerImpl.R()
        }
    }

    companion object {
        @JvmField
        val INSTANCE = AvatarComposeLambda2()
    }
}
