/*
 * A preview entry that wraps DarkModePreviewContent over FakeComponentData.fakeComponent(15) in
 * AppTheme, with false as AppTheme's first argument. Each run takes its flags from
 * o_2.X(defaultFlags or 1) and calls R() when the result is 0 and C() is true. When v() is
 * non-null, a new DarkModePreviewHost holding the computed flags is stored in its d field.
 */
package com.calvalio.droid.shared.compose.component

import androidx.compose.runtime.j_2
import androidx.compose.runtime.n_2
import androidx.compose.runtime.o_2
import com.calvalio.droid.fake_data.FakeComponentData
import com.calvalio.droid.shared.compose.theme.AppTheme
import kotlin.jvm.internal.Lambda

class DarkModePreviewHost(private val defaultFlags: Int) : Lambda<Unit>(2), (j_2, Int) -> Unit {
    override fun invoke(composer: j_2, changed: Int) {
        val defaultFlags = o_2.X(this.defaultFlags or 1)
        val composerImpl = composer as n_2
        composerImpl.Y(2115686703)
        if (defaultFlags == 0 && composerImpl.C()) {
            composerImpl.R()
        } else {
            AppTheme(
                false,
                androidx.compose.runtime.internal.g.b(composerImpl, -2138237647, DarkModePreviewContent(FakeComponentData.fakeComponent(15))),
                composerImpl,
                48,
                1
            )
        }
        composerImpl.v()?.also {
            it.d = DarkModePreviewHost(defaultFlags)
        }
    }
}
