/*
 * A preview entry that wraps FontSizePreviewContent over FakeComponentData.fakeComponent(15) in
 * AppTheme with false first. Flags come from o_2.X(defaultFlags or 1), and R() runs when they are
 * 0 and C() is true. When v() is non-null, it receives a new FontSizePreviewHost in d that carries
 * those computed flags, not the stored ones.
 */
package com.calvalio.droid.shared.compose.component

import androidx.compose.runtime.j_2
import androidx.compose.runtime.n_2
import androidx.compose.runtime.o_2
import com.calvalio.droid.fake_data.FakeComponentData
import com.calvalio.droid.shared.compose.theme.AppTheme
import kotlin.jvm.internal.Lambda

class FontSizePreviewHost(
    private val defaultFlags: Int
) : Lambda<Unit>(2), (j_2, Int) -> Unit {
    override fun invoke(composer: j_2, changed: Int) {
        val defaultFlags = o_2.X(this.defaultFlags or 1)
        val composerImpl = composer as n_2
        composerImpl.Y(-400402472)
        if (defaultFlags == 0 && composerImpl.C()) {
            composerImpl.R()
        } else {
            AppTheme(
                false,
                androidx.compose.runtime.internal.g.b(composerImpl, -359359526, FontSizePreviewContent(FakeComponentData.fakeComponent(15))),
                composerImpl,
                48,
                1
            )
        }
        composerImpl.v()?.also {
            it.d = FontSizePreviewHost(defaultFlags)
        }
    }
}
