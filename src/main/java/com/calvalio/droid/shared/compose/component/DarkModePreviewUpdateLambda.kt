/*
 * Builds a fake label button titled "All Time" and composes it inside AppTheme through
 * DarkModePreviewContentLambda. If the X result is zero and C() returns true, it calls R()
 * instead. Either way, it then stores a fresh copy of itself on the scope returned by v(),
 * carrying the X result forward as the next changed value.
 */
package com.calvalio.droid.shared.compose.component

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import com.calvalio.droid.fake_data.FakeComponentData
import com.calvalio.droid.shared.compose.theme.AppTheme

internal class DarkModePreviewUpdateLambda(private val changed: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        // The low bit is set before o_2.X, so a changed of 0 goes in as 0b1.
        val changedInvalidate = androidx.compose.runtime.o_2.X(changed or 0b1)
        (composer as ComposerImpl).Y(-562807601)
        // Both conditions must fail to skip: a non-zero X result alone forces the fake data to be
        // rebuilt.
        if (changedInvalidate != 0 || !composer.C()) {
            val textButtonComponent = FakeComponentData.labelButtonComponent("All Time")
            AppTheme(
                false,
                androidx.compose.runtime.internal.g.b(
                    composer,
                    497206481,
                    DarkModePreviewContentLambda(textButtonComponent)
                ),
                composer,
                0b110000,
                0b0001
            )
        } else {
            composer.R()
        }
        // Re-register this block so the preview can be recomposed
        val scope = composer.v()
        // The copy gets changedInvalidate rather than the original changed, so each later run ORs
        // 1 into the previous X result.
        if (scope != null) scope.d = DarkModePreviewUpdateLambda(changedInvalidate)
    }
}
