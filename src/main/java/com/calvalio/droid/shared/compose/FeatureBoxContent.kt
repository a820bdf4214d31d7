/*
 * Lays out a feature box as a padded column: title text, summary text, then a wrapping row of one
 * or two action buttons that send taps to the supplied callback. The column carries the box's
 * accessibility label. The title and summary replace their own semantics with empty blocks, so
 * assistive tools reach the box through that label instead of through separate text nodes. The
 * dark-mode flag goes only to the two FeatureText calls.
 */
package com.calvalio.droid.shared.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.calvalio.droid.shared.compose.component.withAccessibilityLabel
import com.calvalio.droid.shared.model.cpp.UserAction
import com.calvalio.droid.shared.ui.ActionButton

import dimens.Spacing

import sydeto.java.src.FeatureBoxComponent

internal class FeatureBoxContent(
    private val featureBox: FeatureBoxComponent,
    private val isDarkMode: Boolean,
    private val userPerformedAction: (UserAction) -> Unit,
) {
    @OptIn(ExperimentalLayoutApi::class)
    @Composable
    operator fun invoke() {
        // The whole box is announced through its accessibility label; title and summary clear their own semantics.
        Column(
            modifier = Modifier
                .withAccessibilityLabel(featureBox.getAccessibilityLabel())
                .padding(Spacing.edgePadding),
        ) {
            // Clearing semantics with the empty FeatureBoxTitleSemantics keeps the title from
            // showing as its own node next to the column's label.
            FeatureText(
                featureBox.getTitle(),
                MaterialTheme.typography.i.copy(fontWeight = FontWeight.H, lineHeight = 18.sp),
                isDarkMode,
                Modifier.clearAndSetSemantics(FeatureBoxTitleSemantics),
            )
            // The 5 dp top padding separates the summary from the title. The summary's semantics
            // are cleared the same way as the title's.
            FeatureText(
                featureBox.getSummary(),
                MaterialTheme.typography.h.copy(lineHeight = 18.sp),
                isDarkMode,
                Modifier
                    .padding(top = 5.dp)
                    .clearAndSetSemantics(FeatureBoxSummarySemantics),
            )

            // With maxItemsInEachRow at Integer.MAX_VALUE, row width alone decides wrapping: the
            // buttons share a row until they no longer fit, then the second moves down. The
            // vertical spacedBy gap applies only once wrapping happens.
            FlowRow(
                modifier = Modifier.padding(top = Spacing.itemSpacing),
                horizontalArrangement = Arrangement.spacedBy(Spacing.innerSpacing),
                verticalArrangement = Arrangement.spacedBy(Spacing.itemSpacing),
                maxItemsInEachRow = Integer.MAX_VALUE,
            ) {
                // The main button is always drawn. Both buttons use the same rounded shape and
                // padding.
                ActionButton(
                    featureBox.getMainButton(),
                    userPerformedAction,
                    shape = RoundedCornerShape(Spacing.buttonSpacing),
                    padding = PaddingValues(Spacing.edgePadding, Spacing.itemSpacing),
                )

                // When there is no secondary button, the row holds only the main button and no
                // extra spacing is added.
                if (featureBox.getSecondaryButton() != null) {
                    ActionButton(
                        featureBox.getSecondaryButton(),
                        userPerformedAction,
                        shape = RoundedCornerShape(Spacing.buttonSpacing),
                        padding = PaddingValues(Spacing.edgePadding, Spacing.itemSpacing),
                    )
                }
            }
        }
    }
}
