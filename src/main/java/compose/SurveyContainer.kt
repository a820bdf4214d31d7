package compose

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.runtime.Composable

/**
 * The frame a survey is shown in: content already visible shows at once (isContentVisible);
 * otherwise it comes in with a fade and an expansion when it first composes.
 */
@Composable
fun SurveyContainer(isContentVisible: Boolean, content: @Composable () -> Unit) {
    AnimatedVisibility(
        visible = true,
        enter = if (isContentVisible) EnterTransition(null) else fadeIn() + expandVertically(),
    ) {
        content()
    }
}
