/*
 * A preview entry for a row built from FakeComponentData.fakeComponent(15), drawn through
 * TransitLineRowPreviewContent inside AppTheme. Flags come from o_2.X(defaultFlags or 1). R() runs
 * when they are 0 and C() is true, and a non-null v() receives a new PreviewHost with the computed
 * flags in d.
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

class PreviewHost(
    private val defaultFlags: Int
) : Lambda<Unit>(2), (j_2, Int) -> Unit {
    override fun invoke(composer: j_2, changed: Int) {
        val defaultFlags = o_2.X(this.defaultFlags or 1)
        val composerImpl = composer as n_2
        composerImpl.Y(758901224)
        if (defaultFlags == 0 && composerImpl.C()) {
            composerImpl.R()
        } else {
            // The keys trophy, route-pin and bell are put into IconResourceIds.iconResources ahead
            // of AppTheme, so they are in place when the row composes, and repeated runs overwrite
            // the same keys.
            val iconResources = IconResourceIds.iconResources
            c0_2.t(2131231780, iconResources, "trophy", 2131231664, "route-pin")
            iconResources.put("bell", 2131230924)
            AppTheme(
                false,
                androidx.compose.runtime.internal.g.b(composerImpl, -504672278, TransitLineRowPreviewContent(FakeComponentData.fakeComponent(15))),
                composerImpl,
                48,
                1
            )
        }
        composerImpl.v()?.also {
            it.d = PreviewHost(defaultFlags)
        }
    }
}
