/*
 * Builds a sample AnnouncementsTileButtonComponent from fixed text, colors and fake button data,
 * then renders it inside AppTheme through PreviewContentLambda. Everything runs within one Compose
 * restart group, so the runtime can rerun this body on its own.
 */
package com.calvalio.droid.shared.compose.component

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.updateChangedFlags
import com.calvalio.droid.fake_data.FakeButtonData
import com.calvalio.droid.shared.compose.theme.AppTheme
import com.calvalio.droid.shared.model.cpp.Colors
import sydeto.java.src.AnnouncementsTileButtonComponent
import sydeto.java.src.ComponentRelativeWidth
import sydeto.java.src.ComponentType
import sydeto.java.src.Padding

internal class PreviewBodyLambda(
    private val changed: Int
) : kotlin.jvm.internal.Lambda<kotlin.Unit>(2),
    Function2<Composer, Int, kotlin.Unit> {
    override operator fun invoke(composer: Composer, i0: Int) {
        // Bit 0 is set on the captured flags before updateChangedFlags; the result drives the skip
        // test and is handed to the next restart lambda.
        val i1 = updateChangedFlags(changed or 1)
        composer.startRestartGroup(2046365280)
        // Any set bit in i1 forces the body to run; the old output is kept only when i1 is zero
        // and the composer is skipping.
        if ((i1 != 0) || !composer.skipping) {
            val component = AnnouncementsTileButtonComponent(
                "announcements_tile_button",
                ComponentType.AnnouncementsTileButton,
                ComponentRelativeWidth.FullWidth,
                false,
                true,
                null,
                null,
                8,
                30,
                FakeButtonData.fakeLabel (
                    title = "Royale exclusive",
                    color = Colors.tagText,
                ),
                FakeButtonData.fakeLabel (
                    title = "Feature title",
                    color = Colors.titleText,
                ),
                FakeButtonData.fakeLabel (
                    title = "Get the latest updates and news",
                    color = Colors.subtitleText,
                ),
                Colors.gradientStart,
                FakeButtonData.fakeImageButton (
                    icon = "arrow-right",
                ),
                arrayListOf(Colors.gradientStart, Colors.gradientMiddle, Colors.gradientEnd),
                FakeButtonData.fakeUserAction(),
                Padding(16, 12, 16, 12),
            )
            AppTheme(
                false,
                composableLambda(
                    composer,
                    -1461036574,
                    true,
                    PreviewContentLambda(component)
                ),
                composer,
                48,
                1
            )
        } else {
            composer.skipToGroupEnd()
        }
        // endRestartGroup pairs with startRestartGroup on both branches; when it returns a scope,
        // a new PreviewBodyLambda holding i1 is registered so recomposition reruns this body.
        composer.endRestartGroup()?.updateScope(PreviewBodyLambda(i1))
    }
}
