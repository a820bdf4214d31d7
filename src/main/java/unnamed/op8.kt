package unnamed

import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith

/**
 * One-argument blocks of two captured values, chosen by kind. Kind 29 is the survey's question change
 * (SurveyComponents.SurveyViewCompose: a the survey, b the density), AnimatedContent's transition spec: the new
 * question fades in as the old one fades out, while its title, subtitle and options slide in on their own
 * (SurveyQuestionView's staggered offsets). Kind 13 (UiHelpers2: a surface's insets state and window insets) is
 * not written yet.
 */
class op8(@JvmField val a: Any?, @JvmField val b: Any?, @JvmField val kind: Byte) : pe4 {
    override fun invoke(scope: Any?): Any? = when (kind.toInt()) {
        29 -> fadeIn() togetherWith fadeOut()
        else -> throw UnsupportedOperationException("op8 kind $kind")
    }
}
