/*
 * Restartable root of the font-size preview. It wraps its body lambda in AppTheme.Theme and gets a
 * new fake component on each composition that does not skip. When it ends its restart group, it
 * registers a copy of itself holding the computed flags, so the runtime can recompose it later
 * without the original caller.
 */
package com.calvalio.droid.shared.compose.component

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.g
import androidx.compose.runtime.o_2
import com.calvalio.droid.fake_data.FakeComponentData
import com.calvalio.droid.shared.compose.theme.AppTheme
import kotlin.jvm.internal.Lambda

internal class CenterHorizontalIconWithBackgroundListComponentFontSizePreviewLambda2(
    private val changed: Int,
) : Lambda<Unit>(2), Function2<Any?, Any?, Unit> {
    override fun invoke(p1: Any?, p2: Any?) {
        this.invoke(p1 as Composer, (p2 as Number).toInt())
    }

    operator fun invoke(composer: Composer, flags: Int) {
        // The invoke flags are ignored, and the skip decision rests only on the captured changed
        // value after its lowest bit is set.
        val updatedChanged = o_2.X(changed or 1)
        composer.startRestartGroup(-1976457576)
        if (updatedChanged != 0 || !composer.skipping) {
            AppTheme.Theme(
                false,
                g.b(
                    composer,
                    1464877210,
                    CenterHorizontalIconWithBackgroundListComponentFontSizePreviewLambda1(FakeComponentData.centerHorizontalIconWithBackgroundListComponent()),
                ),
                composer,
                48,
                1,
            )
        } else {
            composer.skipToGroupEnd()
        }
        // Lets the runtime re-run this body when the scope is recomposed
        composer.endRestartGroup()?.updateScope(
            CenterHorizontalIconWithBackgroundListComponentFontSizePreviewLambda2(
                updatedChanged,
            ),
        )
    }
}
