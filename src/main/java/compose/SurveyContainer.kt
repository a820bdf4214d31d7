package compose

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

/**
 * The frame a survey is shown in: content already visible shows at once (isContentVisible);
 * otherwise it comes in with a fade and an expansion when it first composes.
 */
@Composable
fun SurveyContainer(isContentVisible: Boolean, content: @Composable () -> Unit) {
    AnimatedVisibility(
        visibleState = remember { MutableTransitionState(false).apply { targetState = true } },
        enter = if (isContentVisible) EnterTransition.None else fadeIn() + expandVertically(),
    ) {
        content()
    }
}
