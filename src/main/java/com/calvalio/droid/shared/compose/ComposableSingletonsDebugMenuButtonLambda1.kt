/*
 * Keeps one shared Composable lambda in a @JvmField val, so every caller gets the same instance.
 * When drawn, it passes the escaped text and a 24sp text value to e2_2.b.
 */
package com.calvalio.droid.shared.compose

import androidx.compose.material.e2_2
import androidx.compose.material.i2_2
import androidx.compose.material.j2_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.text.D_2
import units.TextUnits

/** Hammer icon label of the debug menu button, drawn at 24sp. */
@Suppress("ktlint:standard:class-naming", "ktlint:standard:property-naming")
@JvmField
internal val ComposableSingletonsDebugMenuButtonLambda1: (Composer, Int) -> Unit =
    { composer, changed ->
        if ((changed and 0b1011) == 0b0010 && (composer as ComposerImpl).C()) {
            (composer as ComposerImpl).R()
        } else {
            // The style key is read once and then looked up through the composer. The cast to
            // ComposerImpl below throws if another Composer type is passed.
            val style = j2_2.b
            // Almost every argument is a literal null, 0, 0L or false. The only computed one is
            // the D_2.a value, built from field c of the composer lookup and TextUnits.sp(24).
            e2_2.b(
                "\ud83d\udd28",
                null,
                0L,
                0L,
                null,
                null,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                D_2.a(
                    ((composer as ComposerImpl).l(style) as i2_2).c,
                    0L,
                    TextUnits.sp(24),
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0,
                    0L,
                    null,
                    null,
                    16777213,
                ),
                composer,
                6,
                0,
                65534,
            )
        }
    }
