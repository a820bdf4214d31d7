/*
 * A preview entry for a row built from FakeComponentData.fakeComponent(null), drawn through
 * NoRankPreviewContent inside AppTheme. Flags come from o_2.X(defaultFlags or 1). R() runs when
 * they are 0 and C() is true, and a non-null v() receives a new host with those flags in d.
 */
package com.calvalio.droid.shared.compose.component

import androidx.compose.runtime.j_2
import androidx.compose.runtime.n_2
import androidx.compose.runtime.o_2
import androidx.datastore.preferences.protobuf.c0_2
import com.calvalio.droid.fake_data.FakeComponentData
import com.calvalio.droid.shared.compose.theme.AppTheme
import com.calvalio.droid.shared.ui.IconResourceIds
import kotlin.jvm.internal.Lambda

class NoRankPreviewHost(
    private val defaultFlags: Int
) : Lambda<Unit>(2), (j_2, Int) -> Unit {
    override fun invoke(composer: j_2, changed: Int) {
        val defaultFlags = o_2.X(this.defaultFlags or 1)
        val composerImpl = composer as n_2
        composerImpl.Y(-726300645)
        if (defaultFlags == 0 && composerImpl.C()) {
            composerImpl.R()
        } else {
            // The icon map gets the keys trophy, route-pin and bell before AppTheme runs, so they
            // are present when the row composes, and each run writes the same keys again.
            val iconResources = IconResourceIds.iconResources
            c0_2.t(2131231780, iconResources, "trophy", 2131231664, "route-pin")
            iconResources.put("bell", 2131230924)
            AppTheme(
                false,
                androidx.compose.runtime.internal.g.b(composerImpl, 797762717, NoRankPreviewContent(FakeComponentData.fakeComponent(null))),
                composerImpl,
                48,
                1
            )
        }
        composerImpl.v()?.also {
            it.d = NoRankPreviewHost(defaultFlags)
        }
    }
}
