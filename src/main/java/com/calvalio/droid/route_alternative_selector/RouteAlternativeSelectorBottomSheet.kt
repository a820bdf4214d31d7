/*
 * Shows a bottom sheet that asks the rider which route alternative they are on, with one tappable
 * row per alternative and a cancel button underneath. In onViewCreated the fragment's own Material
 * sheet is locked expanded and made non-draggable, so the Compose TransitBottomSheet inside
 * controls the visible height and dismissal. Row taps and the cancel button share one callback
 * that forwards the chosen UserAction to the view model. The sheet is shown only once a non-null
 * model arrives. Preview builds a two-line sample model to render the same composable.
 */
package com.calvalio.droid.route_alternative_selector

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.camera.core.impl.utils.executor.i_2
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.google.accompanist.flowlayout.FlowCrossAxisAlignment
import com.google.accompanist.flowlayout.FlowRow
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.calvalio.droid.fake_data.FakeData
import com.calvalio.droid.profile_bottom_sheet.ScrollerBottomSheetCallback
import com.calvalio.droid.shared.compose.TransitBottomSheet
import com.calvalio.droid.shared.compose.TransitBottomSheetValue
import com.calvalio.droid.shared.compose.rememberTransitBottomSheetState
import com.calvalio.droid.shared.compose.screen.BottomSheetScreen
import com.calvalio.droid.shared.compose.theme.AppTheme
import com.calvalio.droid.shared.model.cpp.Colors
import com.calvalio.droid.shared.model.cpp.SmartString
import com.calvalio.droid.shared.model.cpp.UserAction
import com.calvalio.droid.shared.ui.ActionButton
import com.calvalio.droid.shared.ui.HeadsignText
import com.calvalio.droid.shared.ui.ServiceNameText
import com.calvalio.droid.vehicle_sheet.BottomSheetScrollHelper
import dimens.Dimens
import sydeto.java.src.ButtonType
import sydeto.java.src.Label
import sydeto.java.src.LetterCase
import sydeto.java.src.RouteAlternativeSelector
import sydeto.java.src.RouteAlternativeSelectorItem
import sydeto.java.src.TextButton
import viewmodel.RouteAlternativeSelectorViewModel

class RouteAlternativeSelectorBottomSheet :
    BottomSheetScreen<RouteAlternativeSelectorViewModel, RouteAlternativeSelector?>(
        RouteAlternativeSelectorViewModel::class.java,
        false,
    ) {
    /**
     * Both the row click handlers and the cancel button receive this one lambda, so every action
     * leaves the sheet through performUserAction with the flag set to true.
     */
    val userPerformedAction: (UserAction) -> Unit = { viewModel.performUserAction(it, true) }

    override fun onDetach() {
        super.onDetach()
        // Sets the host activity's requested orientation back to full user rotation when the sheet
        // detaches, so screen rotation after the sheet closes follows the user's own settings.
        activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_FULL_USER
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        dialog?.window?.setWindowAnimations(-1)
        // The cast assumes the dialog exists and contains the Material design_bottom_sheet view;
        // if either is missing, the lookup yields null and the non-null cast to FrameLayout
        // throws.
        val sheet =
            dialog?.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet) as FrameLayout
        val sb = BottomSheetBehavior.from(sheet)
        // Either helper step may return null, so the callback can be built with a null scroller.
        val scroller = BottomSheetScrollHelper.viewDragHelper(sb)?.let { BottomSheetScrollHelper.overScroller(it) }
        sb.addBottomSheetCallback(ScrollerBottomSheetCallback(scroller, 1))
        // The outer sheet is expanded first and then made non-draggable, so the user cannot drag
        // it, while the Compose sheet inside handles half-expanded display and swipe-to-dismiss.
        sb.state = BottomSheetBehavior.STATE_EXPANDED
        sb.isDraggable = false
    }

    @Composable
    override fun ComposeView(model: RouteAlternativeSelector?) {
        val isDarkMode = isSystemInDarkTheme()
        // The Compose sheet starts half-expanded, and dismissing it closes the whole fragment
        // through dismiss().
        val bottomSheetState =
            rememberTransitBottomSheetState(
                initialValue = TransitBottomSheetValue.HalfExpanded,
                onDismiss = { dismiss() },
                expandEnabled = true,
            )

        if (model != null) {
            // Keyed on Unit, the effect runs once when it enters composition, so recomposition
            // does not call show() again. If the model is null at first, the effect enters
            // composition when a model appears and the sheet is shown then.
            LaunchedEffect(Unit) {
                bottomSheetState.show()
            }
        }

        // With a null model the sheet has no content and uses Colors.defaultBackground, resolved
        // for the current dark-mode setting.
        TransitBottomSheet(
            {},
            sheetContent = {
                if (model != null) {
                    RouteAlternativeSelectorContent(
                        model,
                        isDarkMode,
                        Modifier.padding(
                            horizontal = Dimens.screenHorizontalPadding,
                            vertical = Dimens.screenVerticalPadding,
                        ),
                    )
                }
            },
            bottomSheetState = bottomSheetState,
            sheetElevation = 0.dp,
            sheetBackgroundColor = (model?.backgroundColor ?: Colors.defaultBackground).asColor(isDarkMode),
        ) {}
    }

    @Composable
    fun RouteAlternativeSelectorContent(
        model: RouteAlternativeSelector,
        isDarkMode: Boolean,
        modifier: Modifier = Modifier,
    ) {
        Column(modifier = modifier) {
            // The title is set at 24sp in the colour carried by its own label, so the model
            // decides both the text and its colour.
            Text(
                text = i_2.C(model.title),
                color = model.title.textColor.asColor(isDarkMode),
                style =
                    MaterialTheme.typography.subtitle2.copy(
                        fontSize = 24.sp,
                    ),
            )

            // The top padding separates the subtitle from the title, and sectionSpacing below it
            // separates the subtitle from the first alternative row.
            Text(
                modifier = Modifier.padding(top = Dimens.contentPadding, bottom = Dimens.sectionSpacing),
                text = i_2.C(model.subTitle),
                color = model.subTitle.textColor.asColor(isDarkMode),
                lineHeight = 24.sp,
                style =
                    MaterialTheme.typography.subtitle2.copy(
                        fontSize = 16.sp,
                    ),
            )

            // One row is drawn per item, in list order. An empty list leaves only the title,
            // subtitle and cancel button.
            model.items.forEach {
                // Modifier order matters here. The background and the clip use the same 12dp
                // shape, and clickable comes after clip so the touch ripple stays inside the
                // rounded corners. The last padding sits inside the clickable area, so the whole
                // padded card responds to taps.
                FlowRow(
                    modifier =
                        Modifier
                            .padding(top = Dimens.itemSpacing)
                            .fillMaxWidth()
                            .semantics {
                                // Screen readers announce the item's accessibilityLabel for the
                                // row rather than its separate pieces of text.
                                contentDescription = it.accessibilityLabel
                            }.background(it.backgroundColor.asColor(isDarkMode), RoundedCornerShape(12.dp))
                            .clip(RoundedCornerShape(12.dp))
                            .clickable { userPerformedAction(it.tapAction) }
                            .padding(Dimens.contentPadding),
                    crossAxisAlignment = FlowCrossAxisAlignment.Center,
                    crossAxisSpacing = Dimens.rowSpacing,
                ) {
                    // FlowRow wraps the headsign onto a new line when it does not fit beside the
                    // service name. The end padding spaces the two items apart on one line, and
                    // crossAxisSpacing separates lines when they wrap.
                    ServiceNameText(
                        serviceName = it.serviceName,
                        modifier = Modifier.padding(end = Dimens.itemSpacing),
                        showIcon = true,
                    )

                    HeadsignText(
                        headsign = it.headsign,
                        style =
                            MaterialTheme.typography.subtitle1.copy(
                                fontSize = 18.sp,
                            ),
                    )
                }
            }

            // The 44dp minimum height keeps the button a comfortable touch target even for short
            // labels. It reports its action through the same callback as the rows.
            ActionButton(
                button = model.cancelButton,
                onUserAction = userPerformedAction,
                modifier =
                    Modifier
                        .padding(top = Dimens.contentPadding)
                        .heightIn(min = 44.dp)
                        .fillMaxWidth(),
                textStyle =
                    MaterialTheme.typography.subtitle2.copy(
                        fontSize = 16.sp,
                    ),
            )
        }
    }

    @Preview
    @Composable
    fun Preview() {
        AppTheme {
            val orange = Colors(-819968)
            val item1 =
                RouteAlternativeSelectorItem(
                    orange,
                    FakeData.serviceName("Orange", Colors.contrastText, orange),
                    SmartString("<color|ffffffff/ffffffff>Montmorency"),
                    UserAction("", ""),
                    "Orange line",
                )

            val green = Colors(-16738245)
            val item2 =
                RouteAlternativeSelectorItem(
                    green,
                    FakeData.serviceName("Verte", Colors.contrastText, green),
                    SmartString("<color|ffffffff/ffffffff>Angrignon"),
                    UserAction("", ""),
                    "Green line",
                )

            // Calling ComposeView with a non-null model lets the preview show the sheet's content,
            // title, two rows and cancel button, rather than an empty sheet.
            ComposeView(
                RouteAlternativeSelector(
                    Colors.elevatedBackground,
                    Label("Which line are you on?", Colors.primaryText, LetterCase.Default),
                    Label(
                        "We want to make sure we\u2019re sharing the right information with fellow riders.",
                        Colors.secondaryText,
                        LetterCase.Default,
                    ),
                    arrayListOf(item1, item2),
                    TextButton(
                        ButtonType.Text,
                        null,
                        Colors.buttonBackground,
                        null,
                        "I'm not sure",
                        null,
                        null,
                        -1,
                        SmartString("I'm not sure"),
                        null,
                        Colors.secondaryText,
                    ),
                ),
            )
        }
    }
}
