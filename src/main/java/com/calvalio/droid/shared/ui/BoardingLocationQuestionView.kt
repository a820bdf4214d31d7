/*
 * Renders a boarding-location question as a Compose column: a header row with the question label
 * and a close button, then a row of image buttons, then an optional ignore text button. Every user
 * choice goes through the single userPerformedAction callback. The close button reports null,
 * while the image and text buttons receive the callback itself. All four animated sections share
 * one MutableTransitionState, so setting its target to false hides them together. The label,
 * buttons and ignore button slide left and fade over 600 ms, while the close button only fades,
 * over 200 ms.
 */
package com.calvalio.droid.shared.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.calvalio.droid.R
import com.calvalio.droid.shared.compose.theme.TransitComposeTheme
import com.calvalio.droid.shared.model.cpp.Colors
import com.calvalio.droid.shared.model.cpp.ImageButton
import com.calvalio.droid.shared.model.cpp.ImageColorScheme
import com.calvalio.droid.shared.model.cpp.ImageViewModel
import com.calvalio.droid.shared.model.cpp.TextButton
import com.calvalio.droid.shared.model.cpp.UserAction
import com.calvalio.droid.shared.model.cpp.riding.Question

/**
 * The default for visible is a new MutableTransitionState(true) built on every call and never
 * remembered, so a caller that wants to play the exit animation must create, hold and pass its own
 * state and then set its target to false.
 */
@Composable
fun BoardingLocationQuestionView(
    question: Question,
    userPerformedAction: (UserAction?) -> Unit,
    visible: MutableTransitionState<Boolean> = MutableTransitionState(true)
) {
    // Padding is applied only at start, top and end; with no bottom padding here, the space below
    // the content comes from the ignore button's 8 dp bottom padding when that button exists.
    Column(
        modifier = Modifier
            .padding(
                start = dimensionResource(R.dimen.spacing_4x),
                top = dimensionResource(R.dimen.crowding_survey_title_margin_top),
                end = dimensionResource(R.dimen.spacing_4x)
            ),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Row(Modifier.fillMaxWidth()) {
            // weight(1f) lets the close button be measured first and gives the label all remaining
            // width, so a long label wraps instead of pushing the close button out of the row.
            // targetOffsetX = { -it } slides by the label's full width: a label 300 px wide ends
            // at x = -300.
            AnimatedVisibility(
                visibleState = visible,
                modifier = Modifier.weight(1f),
                exit = slideOutHorizontally(targetOffsetX = { -it }) + fadeOut(tween(600))
            ) {
                // The 8 dp end padding keeps the label text from touching the close button.
                SmartStringCompose(
                    question.label,
                    Modifier.padding(end = 8.dp),
                    MaterialTheme.typography.h4.copy(
                        color = colorResource(R.color.foreground0),
                        fontSize = 15.sp
                    ),
                    true
                )
            }
            // The close button only fades, and in 200 ms rather than 600 ms, so it is gone well
            // before the sliding content finishes leaving.
            AnimatedVisibility(
                visibleState = visible,
                exit = fadeOut(tween(200)),
            ) {
                // Passing null rather than a UserAction is how a dismissal is told apart from a
                // real answer. The transparent background, null elevation and zero content padding
                // leave only the 20 dp icon visible.
                Button(
                    onClick = { userPerformedAction(null) },
                    modifier = Modifier
                        .padding(0.dp)
                        .width(20.dp)
                        .height(20.dp),
                    elevation = null,
                    shape = CircleShape,
                    colors = ButtonDefaults.buttonColors(backgroundColor = Color.Transparent),
                    contentPadding = PaddingValues(0.dp),
                    content = {
                        Icon(
                            imageVector = Icons.Outlined.Close,
                            contentDescription = "explanation close button",
                            modifier = Modifier
                                .size(20.dp)
                        )
                    }
                )
            }
        }
        // The button row and the label use the same exit transition, so they slide out in step.
        AnimatedVisibility(
            visibleState = visible,
            exit = slideOutHorizontally(targetOffsetX = { -it }) + fadeOut(tween(600))
        ) {
            Row(horizontalArrangement = Arrangement.spacedBy(2.dp), modifier = Modifier.padding(top = 18.dp)) {
                // Buttons are laid out left to right in array order with 2 dp gaps. Only
                // ImageButton entries are drawn; any other kind is skipped without a placeholder,
                // and an empty array gives an empty row.
                for (button in question.buttons) {
                    when (button) {
                        is ImageButton -> ImageButtonCompose(
                            button = button,
                            action = userPerformedAction,
                            circleCrop = RoundedCornerShape(4.dp)
                        )

                        else -> {}
                    }
                }
            }
        }
        // When ignoreButton is null this whole animated section is left out, not just hidden.
        question.ignoreButton?.let { ignore ->
            AnimatedVisibility(
                visibleState = visible,
                exit = slideOutHorizontally(targetOffsetX = { -it }) + fadeOut(tween(600))
            ) {
                // The ignore button gets the same callback as the image buttons, so its press
                // arrives through userPerformedAction like any other choice.
                TextButtonCompose(
                    ignore,
                    userPerformedAction,
                    Modifier.padding(top = 6.dp, bottom = 8.dp),
                    style = MaterialTheme.typography.h5,
                    overrideStyle = true
                )
            }
        }
    }
}

@Preview
@Composable
private fun BoardingLocationQuestionViewPreview() {
    // These keys match the image names used by the sample buttons below. The preview writes them
    // into the shared imageResources map each time it composes.
    imageResources["train-head"] = R.drawable.train_head
    imageResources["train-middle"] = R.drawable.train_middle
    imageResources["train-tail"] = R.drawable.train_tail
    imageResources["ic_departure_indicator"] = R.drawable.ic_departure_indicator
    // 0xFFFF8000 is a Long literal because it exceeds Int.MAX_VALUE; toInt() keeps the low 32
    // bits, so the Int is negative but keeps the same ARGB bit pattern with alpha byte 0xFF.
    val tintColor = Colors(0xFFFF8000.toInt())
    // The six sample buttons run tail, four middle cars, then head, which exercises the row layout
    // with several identical images.
    val mockQuestion = Question(
        questionId = "boarding_locations",
        label = "Where do you board for the fastest access to Sherbrooke Sud at Station Langelier ?",
        imageViewModel = null,
        ignoreButton = TextButton(
            "I'M NOT SURE",
            null,
            Colors.buttonText,
            Colors.buttonBackground,
            0,
            null,
            ""
        ),
        buttons = arrayOf(
            ImageButton(
                ImageViewModel(
                    1,
                    "train-tail",
                    tintColor,
                    null,
                    20,
                    ImageColorScheme.COLOR.ordinal,
                    1.0,
                    0,
                ),
                Colors(0),
                null,
                "Tail car"
            ),
            ImageButton(
                ImageViewModel(
                    1,
                    "train-middle",
                    tintColor,
                    null,
                    20,
                    ImageColorScheme.COLOR.ordinal,
                    1.0,
                    0,
                ),
                Colors(0),
                null,
                "Middle car"
            ),
            ImageButton(
                ImageViewModel(
                    1,
                    "train-middle",
                    tintColor,
                    null,
                    20,
                    ImageColorScheme.COLOR.ordinal,
                    1.0,
                    0,
                ),
                Colors(0),
                null,
                "Middle car"
            ),
            ImageButton(
                ImageViewModel(
                    1,
                    "train-middle",
                    tintColor,
                    null,
                    20,
                    ImageColorScheme.COLOR.ordinal,
                    1.0,
                    0,
                ),
                Colors(0),
                null,
                "Middle car"
            ),
            ImageButton(
                ImageViewModel(
                    1,
                    "train-middle",
                    tintColor,
                    null,
                    20,
                    ImageColorScheme.COLOR.ordinal,
                    1.0,
                    0,
                ),
                Colors(0),
                null,
                "Middle car"
            ),
            ImageButton(
                ImageViewModel(
                    1,
                    "train-head",
                    tintColor,
                    null,
                    20,
                    ImageColorScheme.COLOR.ordinal,
                    1.0,
                    0,
                ),
                Colors(0),
                null,
                "head car"
            )
        )
    )
    // The preview leaves visible at its default, so the state stays true and no exit animation
    // plays.
    TransitComposeTheme {
        BoardingLocationQuestionView(
            question = mockQuestion,
            userPerformedAction = ::userPerformedActionMock
        )
    }
}

/**
 * A no-op callback, so clicks in the preview have no effect.
 */
private fun userPerformedActionMock(action: UserAction?) {}
