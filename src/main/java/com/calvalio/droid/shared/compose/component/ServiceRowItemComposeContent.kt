/*
 * Lays out one service row in a FlowRow. A single inner Row holds an optional checkbox, an
 * optional title and subtitle column and an optional service name; after it, a weighted spacer
 * pushes the optional right button to the end. Each part is drawn only when its field is non-null,
 * and the checkbox appears only for ServiceCheckboxRowItemComponent. The checkbox and the right
 * button both report actions through userPerformedAction, and isDarkMode is passed to the checkbox
 * and the labels.
 */
package com.calvalio.droid.shared.compose.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.calvalio.droid.shared.compose.CheckboxCompose
import com.calvalio.droid.shared.compose.LabelCompose
import com.calvalio.droid.shared.model.cpp.UserAction
import com.calvalio.droid.shared.ui.ButtonComponentCompose
import com.calvalio.droid.shared.ui.ServiceNameText
import dimens.Dimens
import sydeto.java.src.ServiceCheckboxRowItemComponent
import sydeto.java.src.ServiceRowItemComponent

/**
 * Everything comes from these three constructor values; invoke reads them again on each
 * composition.
 */
internal class ServiceRowItemComposeContent(
    private val component: ServiceRowItemComponent,
    private val isDarkMode: Boolean,
    private val userPerformedAction: (UserAction) -> Unit,
) {
    @OptIn(ExperimentalLayoutApi::class)
    @Composable
    operator fun invoke() {
        // The right button wraps onto its own line when the row runs out of space.
        FlowRow(
            modifier = Modifier.padding(
                start = Dimens.horizontalPadding,
                top = Dimens.verticalPadding,
                end = Dimens.horizontalPadding,
                bottom = Dimens.verticalPadding,
            ),
            horizontalArrangement = Arrangement.Center,
            verticalArrangement = Arrangement.spacedBy(Dimens.horizontalPadding),
        ) {
            // Keeping the checkbox, text and service name in one Row makes them a single FlowRow
            // item, so they stay together on one line.
            Row(
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Smart cast: only checkbox rows draw a checkbox, so a plain service row starts
                // with its title.
                if (component is ServiceCheckboxRowItemComponent) {
                    // A content description is attached only when the label is non-null; otherwise
                    // the plain Modifier adds no semantics.
                    val semantics = if (component.checkbox.accessibilityLabel != null) {
                        // remember keyed on component reuses the semantics lambda across
                        // recompositions and rebuilds it only when the component changes by
                        // equality.
                        val properties = remember(component) { ServiceRowItemComposeSemanticsLambda(component) }
                        // mergeDescendants = false keeps any child nodes separate rather than
                        // merging them into this node.
                        Modifier.semantics(
                            mergeDescendants = false,
                            properties = properties,
                        )
                    } else {
                        Modifier
                    }

                    // The checkbox receives the same action callback as the right button, together
                    // with the semantics modifier built above.
                    CheckboxCompose(
                        component.checkbox,
                        isDarkMode,
                        userPerformedAction,
                        semantics,
                    )
                }

                // When title is null the whole column is skipped, so a subtitle is never shown
                // without a title.
                component.title?.let { title ->
                    Column(
                        modifier = Modifier
                            .padding(
                                start = if (component is ServiceCheckboxRowItemComponent) {
                                    // Inner padding separates the text from the checkbox; with no
                                    // checkbox the text starts at 0.dp. For example, a plain
                                    // service row gets a start padding of 0.dp and an end padding
                                    // of innerPadding.
                                    Dimens.innerPadding
                                } else {
                                    0.dp
                                },
                                end = Dimens.innerPadding,
                            )
                            .wrapContentWidth(Alignment.Start),
                    ) {
                        LabelCompose(
                            title,
                            MaterialTheme.typography.d.copy(fontWeight = FontWeight.x),
                            isDarkMode,
                        )

                        // The subtitle sits under the title in the h style with a fixed 20.sp line
                        // height.
                        component.subtitle?.let { subtitle ->
                            LabelCompose(
                                subtitle,
                                MaterialTheme.typography.h.copy(
                                    lineHeight = 20.sp,
                                ),
                                isDarkMode,
                            )
                        }
                    }
                }

                component.serviceName?.let { serviceName ->
                    ServiceNameText(
                        serviceName,
                        Modifier
                            .padding(
                                start = if (component is ServiceCheckboxRowItemComponent) {
                                    // This uses the same start rule as the text column: inner
                                    // padding only when a checkbox comes before it.
                                    Dimens.innerPadding
                                } else {
                                    0.dp
                                },
                                end = Dimens.innerPadding,
                            )
                            .wrapContentHeight()
                            .wrapContentWidth(Alignment.Start),
                        com.google.firebase.b_2.u(28),
                    )
                }
            }

            // A weight of 1 makes the spacer fill the width left on its line, so the right button
            // is pushed to the far end whenever it shares the line.
            Spacer(modifier = Modifier.weight(1f))

            // The button's semantics are cleared and replaced with nothing, so accessibility
            // services do not see it. Its clicks still go to userPerformedAction.
            component.rightButton?.let { button ->
                ButtonComponentCompose(
                    button,
                    userPerformedAction,
                    Modifier
                        .align(Alignment.CenterVertically)
                        .clearAndSetSemantics(ServiceRowItemComposeClearSemanticsLambda),
                )
            }
        }
    }
}
