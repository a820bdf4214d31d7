/*
 * Preview content that builds a sample bar with PreviewSamples.floatingSearchBar(1). It wraps
 * FloatingSearchBarConnectingLinePreviewBarContent for that bar with a_2.b and draws it inside
 * TransitComposeTheme. Afterwards it stores a new instance of itself on the scope from Z().
 */
package com.calvalio.droid.nearby.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import com.calvalio.droid.shared.compose.theme.TransitComposeTheme
import helpers.ComposeHelpers
import preview.PreviewSamples

internal class FloatingSearchBarConnectingLinePreviewContent(private val changed: Int) : Function2<Composer?, Int, Unit> {
    override fun invoke(
        composer: Composer?,
        flags: Int
    ) {
        val changedFlags = ComposeHelpers.updateChangedFlags(changed or 1)
        // This local shadows the composer parameter with the value q returns. Every later call,
        // including t(), w() and Z(), uses the returned value.
        val composer = composer!!.q(277635769)
        if (changedFlags == 0 && composer.t()) {
            composer.w()
        } else {
            val composerFunction = ComposerKt.a
            // The sample bar is created only on the drawing branch, so a skipped pass builds no
            // sample data.
            val bar = PreviewSamples.floatingSearchBar(1)
            TransitComposeTheme(
                false,
                androidx.compose.runtime.internal.a_2.b(composer, -1961427081, FloatingSearchBarConnectingLinePreviewBarContent(bar)),
                composer,
                48,
                1
            )
        }
        // The stored instance carries changedFlags rather than the original changed value, and
        // nothing is stored when Z() returns null.
        val updateScope = composer.Z()
        if (updateScope != null) {
            updateScope.d = FloatingSearchBarConnectingLinePreviewContent(changedFlags)
        }
    }

}
