/*
 * Default preview entry. On each invocation that is not skipped, it puts the "go-transparent" icon
 * entry, fetches a tile from FakeComponentData and composes it inside AppTheme(false) through a
 * GoTilePreviewLambda1 wrapped by g.b. Afterwards, if composerImpl.v() returns a scope, its d
 * field is set to a new instance with the updated changed value.
 */
package com.calvalio.droid.shared.compose.component

import androidx.compose.runtime.m0_2
import com.calvalio.droid.fake_data.FakeComponentData
import com.calvalio.droid.shared.compose.theme.AppThemeKt
import com.calvalio.droid.shared.ui.IconResourceIds
import sydeto.java.src.GoTileComponent
import kotlin.jvm.internal.Lambda

internal class GoTilePreviewLambda2(
    private val changed: Int,
) : Lambda<Unit>(2), Function2<androidx.compose.runtime.j_2, Int, Unit> {

    override fun invoke(composer: androidx.compose.runtime.j_2, i: Int) {
        val updatedChanged = androidx.compose.runtime.o_2.X(changed or 1)
        val composerImpl = composer as androidx.compose.runtime.n_2
        composerImpl.Y(1046061800)
        // This branch is taken only when o_2.X(changed or 1) returns 0 and C() is true; in that
        // case the icon entry is not put either.
        if (updatedChanged == 0 && composerImpl.C()) {
            composerImpl.R()
        } else {
            // Registers the drawable used for the tile icon in the preview.
            IconResourceIds.icons.put("go-transparent", 2131231111)
            // The icon entry is put before the component is fetched and themed, so it is present
            // by the time the tile composes.
            val component: GoTileComponent = FakeComponentData.goTileComponent()
            AppThemeKt.AppTheme(
                false,
                androidx.compose.runtime.internal.g.b(composerImpl, -1555271958, GoTilePreviewLambda1(component)),
                composerImpl, 48, 1
            )
        }
        val scope: m0_2? = composerImpl.v()
        if (scope != null) {
            scope.d = GoTilePreviewLambda2(updatedChanged)
        }
    }
}
