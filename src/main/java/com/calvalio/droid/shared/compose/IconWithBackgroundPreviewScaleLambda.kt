/*
 * Builds a preview of IconWithBackgroundCompose from a fixed text icon and the icon background
 * colors, placed in a themed box filled with the app background color. The restart lambda creates
 * the model and hands a content lambda, wrapped by g.b under a fixed key, to AppTheme. The content
 * lambda lays out one box node and calls IconWithBackgroundCompose with that model. Each run ends
 * by registering a fresh restart lambda that carries the updated flags.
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
import com.calvalio.droid.shared.compose.theme.AppTheme
import com.calvalio.droid.shared.model.cpp.Colors
import sydeto.java.src.IconWithBackground
import outlined.ComposeHelpers

/** Preview content: the icon inside a box filled with the background color. */
internal class IconWithBackgroundPreviewScaleContentLambda(
    private val iconWithBackground: IconWithBackground,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // Skips when the masked changed bits equal 2 and the composer allows it. For example,
        // changed 2 may skip, while changed 3 gives 3 and runs.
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
        // Writes the key hash only on insert or when it no longer matches the remembered value.
        if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
            ComposeHelpers.updateCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
        }
        ComposeHelpers.materializeAndStartGroup(0, materializer, s0_2(composer), composer, 2058660585)
        // The last two Int arguments, 48 and 12, differ from the 3120 and 4 used in the no-scale
        // preview's content; apart from group keys, this is the only difference between the two
        // previews.
        IconWithBackgroundCompose(background, false, null, false, composer, 48, 12)
        ComposeHelpers.endGroups(composer, false, true, false, false)
    }
}

/** Restart lambda of the preview that scales with sp. */
internal class IconWithBackgroundPreviewScaleLambda(
    private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        val updatedChanged = o_2.X(changed or 1)

        composer.startRestartGroup(544588377)
        if (updatedChanged == 0 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val colors = Colors.iconBackgroundColor
            val background = IconWithBackground("\ud83d\ude8d", 18, null, colors, 32, 8.0f, null)
            AppTheme(false, g.b(composer, 1507620503, IconWithBackgroundPreviewScaleContentLambda(background)), composer, 48, 1)
        }
        // A null scope leaves the group without a restart lambda.
        composer.endRestartGroup()?.updateScope(IconWithBackgroundPreviewScaleLambda(updatedChanged))
    }
}
