/*
 * Shows a Dialog model as a bottom sheet: an optional title and message, then one full-width
 * button per action. Every button click and every cancel of the sheet go through onUserAction. It
 * tells the view model the sheet is closing, dismisses it, then reports the chosen UserAction, or
 * null on cancel. Cancel-style actions get a smaller font, no shadow and an upward offset. Whether
 * any cancel action is present decides if extra bottom space is added.
 */
package com.calvalio.droid.transit_dialog

import android.content.DialogInterface
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.calvalio.droid.fake_data.FakeButtonData
import com.calvalio.droid.shared.compose.screen.BottomSheetScreen
import com.calvalio.droid.shared.compose.theme.AppTheme
import com.calvalio.droid.shared.compose.utils.applyIf
import com.calvalio.droid.shared.compose.utils.withInteractionFeedback
import com.calvalio.droid.shared.model.cpp.Colors
import com.calvalio.droid.shared.model.cpp.Dialog
import com.calvalio.droid.shared.model.cpp.DialogAction
import com.calvalio.droid.shared.model.cpp.UserAction
import com.calvalio.droid.shared.ui.ActionButton
import com.calvalio.droid.transit_dialog.viewmodel.ActionDialogViewModel
import dimens.Dimens
import unnamed.asColor

/**
 * dismissOnClickOutside lets a tap outside the sheet cancel it, which leads to onCancel below.
 */
class ActionBottomSheet : BottomSheetScreen<ActionDialogViewModel, Dialog?>(
    ActionDialogViewModel::class.java,
    dismissOnClickOutside = true
) {
    /**
     * A cancel has no chosen action, so it reports null through the same path the buttons use.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        onUserAction(null)
    }

    /**
     * The order is fixed: the view model hears viewWillDismiss before the sheet closes, and it
     * gets the action only after dismiss() has been called.
     */
    private val onUserAction: (UserAction?) -> Unit = {
        viewModel.viewWillDismiss()
        dismiss()
        viewModel.userPerformedDialogAction(it)
    }

    @Composable
    override fun renderContent(it: Dialog?) {
        renderDialog(it)
    }

    @Composable
    private fun renderDialog(model: Dialog?) {
        // A null model renders an empty sheet.
        model ?: return
        // Read once here so the title and message colours both follow the current system theme.
        val isDark = isSystemInDarkTheme()
        Column(
            verticalArrangement = Arrangement.spacedBy(Dimens.itemSpacing),
            horizontalAlignment = Alignment.CenterHorizontally,
            modifier = Modifier
                .fillMaxWidth()
        ) {
            // The title is left out when null. It has top padding but no bottom padding, because
            // the column's itemSpacing separates it from the next child.
            model.title?.let {
                Text(
                    text = it,
                    style = MaterialTheme.typography.h.copy(
                        color = Colors.primaryText.asColor(isDark),
                        fontSize = 24.sp,
                    ),
                    modifier = Modifier
                        .padding(
                            start = Dimens.horizontalPadding,
                            top = Dimens.topPadding,
                            end = Dimens.horizontalPadding,
                            bottom = 0.dp
                        )
                )
            }

            // The message's bottom padding reuses horizontalPadding, which widens the gap before
            // the buttons.
            model.message?.let {
                Text(
                    text = it,
                    color = Colors.secondaryText.asColor(isDark),
                    style = MaterialTheme.typography.h.copy(
                        fontSize = 16.sp, lineHeight = 22.sp
                    ),
                    modifier = Modifier
                        .padding(
                            start = Dimens.horizontalPadding,
                            top = 0.dp,
                            end = Dimens.horizontalPadding,
                            bottom = Dimens.horizontalPadding
                        )
                )
            }

            // Even at 0dp this spacer is a child of the spacedBy column. It therefore adds one
            // more itemSpacing gap between the text and the first button.
            Spacer(modifier = Modifier.height(0.dp))

            // remember inside repeat is tied to each index's position in the composition. Each
            // button keeps its own interaction source across recompositions.
            repeat(model.actions.size) { index ->
                val action = model.actions[index]
                // For example, a CANCEL action gets 16sp text and no shadow, while any other style
                // gets 18sp text with 12dp elevation, or 8dp when pressed.
                val isCancel =
                    action.style == DialogAction.Style.CANCEL
                // The same source is passed to both withInteractionFeedback and ActionButton, so
                // the feedback follows that button's presses.
                val interactionSource = remember { MutableInteractionSource() }
                ActionButton(
                    buttonText = action.button,
                    typography = MaterialTheme.typography.g.copy(
                        fontSize = if (isCancel) 16.sp else 18.sp
                    ),
                    onClick = onUserAction,
                    shape = RoundedCornerShape(Dimens.cornerRadius),
                    shadow = if (isCancel) null else ButtonDefaults.elevation(
                        defaultElevation = 12.dp,
                        pressedElevation = 8.dp
                    ),
                    modifier = Modifier
                        .padding(horizontal = Dimens.horizontalPadding)
                        .withInteractionFeedback(interactionSource)
                        .fillMaxWidth()
                        .heightIn(min = 56.dp)
                        // The cancel button is pulled up over the column spacing
                        .applyIf(isCancel) {
                            // An offset only moves where the button is drawn, not its layout slot.
                            // The column keeps the button's original space below it.
                            Modifier.offset(y = -Dimens.itemSpacing)
                        },
                    interactionSource = interactionSource,
                    singleLine = true
                )
            }

            // When no action has the CANCEL style, a 16dp spacer pads the bottom of the sheet.
            val isSoftDismiss = model.actions.any { it.style == DialogAction.Style.CANCEL }
            if (!isSoftDismiss) {
                Spacer(modifier = Modifier.height(16.dp))
            }
        }
    }

    @Preview
    @Composable
    private fun Preview() {
        // DialogAction takes its style as an ordinal Int, so the enum's ordinal is passed.
        val fake = Dialog(
            arrayOf(
                DialogAction(
                    FakeButtonData.textButton("Positive", Colors.ACCENT, Colors.ON_ACCENT),
                    DialogAction.Style.DEFAULT.ordinal
                ),
                DialogAction(
                    FakeButtonData.textButton("Cancel", textColor = Colors.secondaryText),
                    DialogAction.Style.CANCEL.ordinal
                )
            ),
            "Title",
            "Message"
        )
        AppTheme {
            // The rounded background mimics the sheet's top corners for the preview.
            Box(
                modifier = Modifier
                    .background(
                        Colors.M0.asColor(isSystemInDarkTheme()),
                        RoundedCornerShape(topStart = Dimens.cornerRadius, topEnd = Dimens.cornerRadius)
                    ),
                contentAlignment = Alignment.BottomCenter
            ) {
                renderDialog(fake)
            }
        }
    }
}
