/*
 * Builds a preview of IconWithBackgroundCompose from an image model with padding instead of a text
 * icon, placed in a themed box filled with the app background color. The restart lambda registers
 * a resource id under "go", builds the image model and the IconWithBackground, and passes a
 * content lambda to AppTheme. The content lambda lays out one box node and calls
 * IconWithBackgroundCompose with that model. After each run, a new copy of the restart lambda
 * carrying the updated flags is set as the group's restart scope.
 */
package com.calvalio.droid.shared.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.n_2
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.g
import androidx.compose.runtime.o_2
import androidx.compose.runtime.s0_2
import androidx.compose.ui.Modifier
import androidx.compose.ui.b_2
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.r_2
import com.calvalio.droid.fake_data.FakeButtonData
import com.calvalio.droid.shared.compose.theme.AppTheme
import com.calvalio.droid.shared.model.cpp.Colors
import com.calvalio.droid.shared.model.cpp.ImageViewModel
import com.calvalio.droid.shared.ui.IconResourceIds
import sydeto.java.src.IconWithBackground
import sydeto.java.src.Padding
import outlined.ComposeHelpers

/** Preview content: the padded icon inside a box filled with the background color. */
internal class IconWithBackgroundPreviewPaddingContentLambda(
    private val iconWithBackground: IconWithBackground,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // The body is skipped only when the masked bits equal 2 and the composer is skipping:
        // changed 2 can skip, while changed 3 or 6 runs.
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        val modifier = Modifier.background(Colors.backgroundColor.asColor(false), RectangleShape)
        val background = iconWithBackground
        composer.startReplaceableGroup(733328855)
        val measurePolicy = n_2.c(b_2.a, false, composer)
        composer.startReplaceableGroup(-1323940314)
        val compositeKeyHash = composer.compoundKeyHash
        val localMap = composer.currentCompositionLocalMap
        val factory = androidx.compose.ui.node.g.b
        val materializer = r_2.p(modifier)
        if (composer.applier !is Applier<*>) {
            o_2.I()
        }
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        o_2.V(composer, measurePolicy, androidx.compose.ui.node.g.g)
        o_2.V(composer, localMap, androidx.compose.ui.node.g.f)
        val setCompositeKeyHash = androidx.compose.ui.node.g.j
        // The key hash is written only on insert or when the remembered value differs.
        if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
            ComposeHelpers.updateCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
        }
        ComposeHelpers.materializeAndStartGroup(0, materializer, s0_2(composer), composer, 2058660585)
        IconWithBackgroundCompose(background, false, null, false, composer, 48, 12)
        // This call is the only place the groups and node opened above are closed, so it must
        // change along with those starts.
        ComposeHelpers.endGroups(composer, false, true, false, false)
    }
}

/** Restart lambda of the preview with an image and horizontal padding. */
internal class IconWithBackgroundPreviewPaddingLambda(
    private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        val changed_value = o_2.X(changed or 1)
        composer.startRestartGroup(2134142194)
        if (!(changed_value == 0 && composer.skipping)) {
            // The "go" entry is put into the map before the model that names "go" is built, and it
            // is put again on every pass that is not skipped.
            IconResourceIds.map.put("go", 2131231103)
            val model: ImageViewModel = FakeButtonData.imageViewModel("go", Colors.backgroundColor, 23, 8)
            val colors = Colors.iconBackgroundColor
            // Only the first and third values are nonzero, both 8.
            val padding = Padding(8, 0, 8, 0)
            val background = IconWithBackground(null, 0, model, colors, 56, 16.0f, padding)
            AppTheme(false, g.b(composer, -104920656, IconWithBackgroundPreviewPaddingContentLambda(background)), composer, 48, 1)
        } else
            composer.skipToGroupEnd()

        val scope = composer.endRestartGroup()
        // Without a scope this group cannot be restarted, so no restart lambda is registered.
        if (scope == null) {
            return
        }
        val lambda = IconWithBackgroundPreviewPaddingLambda(changed_value)
        scope.updateScope(lambda)
    }
}
