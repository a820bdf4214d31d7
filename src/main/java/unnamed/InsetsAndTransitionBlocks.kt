package unnamed

import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.exclude

/**
 * One-argument blocks of two captured values, chosen by kind. Kind 29 is the survey's question change
 * (SurveyComponents.SurveyViewCompose: a the survey, b the density), AnimatedContent's transition spec: the new
 * question fades in as the old one fades out, while its title, subtitle and options slide in on their own
 * (SurveyQuestionView's staggered offsets). Kind 13 is the scaffold surface's onConsumedWindowInsetsChanged (UiHelpers2:
 * a the insets state, b the scaffold's window insets): the state's insets become the window insets minus those consumed above.
 */
class InsetsAndTransitionBlocks(@JvmField val a: Any?, @JvmField val b: Any?, @JvmField val kind: Byte) : pe4 {
    override fun invoke(scope: Any?): Any? = when (kind.toInt()) {
        13 -> {
            (a as tg7).insets = (b as WindowInsets).exclude(scope as WindowInsets)
            Unit
        }
        29 -> fadeIn() togetherWith fadeOut()
        else -> throw UnsupportedOperationException("InsetsAndTransitionBlocks kind $kind")
    }
}
