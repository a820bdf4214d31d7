/*
 * Preview content that draws a ComposableSingletons lambda inside TransitComposeTheme, passing
 * false as the first theme argument. On each pass it recomputes its flags and may skip drawing. It
 * then stores a new instance of itself on the scope returned by impl.Z().
 */
package com.calvalio.droid.nearby.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import com.calvalio.droid.shared.compose.theme.TransitComposeTheme
import helpers.ComposeHelpers

internal class FloatingSearchBarCenteredPreviewContent(
    private val changed: Int,
) : Function2<Composer?, Int, Unit> {
    override fun invoke(
        composer: Composer?,
        flags: Int,
    ) {
        val changedFlags = ComposeHelpers.updateChangedFlags(changed or 1)
        val impl = composer!!.q(1600437473)
        // Drawing is skipped only when the recomputed flags equal 0 and impl.t() returns true. In
        // that case impl.w() runs instead of the theme call.
        if (changedFlags == 0 && impl.t()) {
            impl.w()
        } else {
            val composerFunction = ComposerKt.a
            TransitComposeTheme(
                false,
                `ComposableSingletons$FloatingSearchBarComposeKt`.a,
                impl,
                48,
                1
            )
        }
        // The new instance is built from changedFlags, not from the original changed value. It is
        // stored only when Z() returns a non-null scope.
        val updateScope = impl.Z()
        if (updateScope != null) {
            updateScope.d = FloatingSearchBarCenteredPreviewContent(changedFlags)
        }
    }
}
