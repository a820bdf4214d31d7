/*
 * Singleton composable lambda with two arguments that draws the lion emoji avatar using a fixed
 * color value, null third and fourth arguments, 0.0f and false.
 */
package com.calvalio.droid.vehicle_sheet

import androidx.compose.runtime.j_2
import androidx.compose.runtime.n_2
import androidx.compose.ui.graphics.C_2

import kotlin.jvm.internal.Lambda

/* compiled from: AvatarCompose.kt */
internal class AvatarComposeLambda1 : Lambda<Unit>(2), (j_2, Int) -> Unit {

    override fun invoke(composer: j_2, changed: Int) {
        // With changed = 2, the mask gives 2, so R() runs instead of drawing only if C() is also
        // true. With changed = 3, the mask gives 3, so the avatar is always drawn.
        if ((changed and 11) != 2 || !(composer as n_2).C()) {
            AvatarCompose.emojiAvatar("🦁", C_2.d(4294493731L), null, null, 0.0f, false, composer, 54, 60)
        } else {
            val composerImpl = composer as n_2
            composerImpl.R()
        }
    }

    companion object {
        @JvmField
        val INSTANCE = AvatarComposeLambda1()
    }
}
