package unnamed

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.spring
import androidx.compose.ui.graphics.Color

/** The app's usual motion: a spring without bounce at medium-low stiffness. */
fun <T> standardAnimationSpec(): AnimationSpec<T> =
    spring(Spring.DampingRatioNoBouncy, Spring.StiffnessMediumLow)

/** Motion for an element that pops in: a slightly bouncy spring. */
fun <T> popAnimationSpec(): AnimationSpec<T> =
    spring(Spring.DampingRatioMediumBouncy, Spring.StiffnessMediumLow)

/** Colour changes fade slowly, without bounce. */
fun colorAnimationSpec(): AnimationSpec<Color> =
    spring(Spring.DampingRatioNoBouncy, Spring.StiffnessVeryLow)
