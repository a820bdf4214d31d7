// Stand-in for androidx.compose.animation's EnterExitTransitionKt under its obfuscated name n, as
// lowered code calls it with a defaults mask: h fadeIn, i fadeOut. Nothing is animated.
package androidx.compose.animation

import androidx.compose.animation.core.AnimationSpec

object n {
    /** Bit 2 of defaults leaves initialAlpha at 0. */
    @JvmStatic
    fun h(animationSpec: AnimationSpec<Float>?, initialAlpha: Float, defaults: Int): EnterTransition =
        fadeIn(animationSpec, if (defaults and 2 != 0) 0f else initialAlpha)

    @JvmStatic
    fun i(animationSpec: AnimationSpec<Float>?, defaults: Int): ExitTransition = fadeOut(animationSpec)
}
