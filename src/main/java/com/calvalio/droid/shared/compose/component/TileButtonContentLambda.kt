/*
 * Composes the tile's inner row from the model: the labels and the model's right button share one
 * row whose height comes from the content and whose padding comes from the model. The caller's
 * action callback goes only to the button.
 */
package com.calvalio.droid.shared.compose.component

import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.calvalio.droid.shared.compose.withPadding
import com.calvalio.droid.shared.model.cpp.UserAction
import sydeto.java.src.AnnouncementsTileButtonComponent
import dimens.Dimens

internal class TileButtonContentLambda(
    private val model: AnnouncementsTileButtonComponent,
    private val isDarkMode: Boolean,
    private val userPerformedAction: (action: UserAction) -> kotlin.Unit
) : kotlin.jvm.internal.Lambda<kotlin.Unit>(2),
    Function2<Composer, Int, kotlin.Unit> {
    override operator fun invoke(composer: Composer, i0: Int) {
        // This is the same skip test as in the preview content: when the flags masked with 0b1011
        // equal 0b0010 and the composer is skipping, the previous output is reused.
        if ((i0 and 0b1011) != 0b0010 || !composer.skipping) {
            // IntrinsicSize.Min makes the row as tall as its children's minimum intrinsic height,
            // giving labels and button one shared height; model.padding is applied after the size
            // modifiers.
            Row(
                modifier = Modifier
                    .fillMaxWidth(1f)
                    .height(IntrinsicSize.Min)
                    .withPadding(model.padding),
                horizontalArrangement = androidx.compose.foundation.layout.k_2.a,
                verticalAlignment = androidx.compose.ui.b_2.u,
            ) {
                // Labels take the remaining width, the button sits at the end
                AnnouncementsLabels(
                    model = model,
                    modifier = androidx.compose.foundation.layout.m0_2.t(Modifier, null, false, 3)
                        .weight(1f),
                    isDarkMode = isDarkMode,
                    composer,
                    0,
                    0
                )
                // The weighted labels are measured after this unweighted button, so the button's
                // width is fixed first and the labels get whatever is left.
                Button(
                    rightButton = model.getRightButton(),
                    userPerformedAction = userPerformedAction,
                    modifier = androidx.compose.foundation.layout.m0_2.q(
                        androidx.compose.foundation.layout.b_2.y(
                            Modifier, Dimens.buttonSpacing, 0f, 0f, 0f, 14
                        ),
                        34
                    )
                        .then(androidx.compose.foundation.layout.m0_2.b),
                    composer,
                    384,
                    0
                )
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
