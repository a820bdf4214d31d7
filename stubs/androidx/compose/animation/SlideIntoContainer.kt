// Stand-in for AnimatedContentTransitionScope's slideIntoContainer and slideOutOfContainer: the
// slide keeps its direction; nothing moves, since nothing is drawn.
package androidx.compose.animation

import androidx.compose.animation.core.AnimationSpec

/** The direction content slides in or out: Left, Right, Up, Down, Start or End. */
class SlideDirection private constructor(val value: Int) {
    companion object {
        val Left = SlideDirection(0)
        val Right = SlideDirection(1)
        val Up = SlideDirection(2)
        val Down = SlideDirection(3)
        val Start = SlideDirection(4)
        val End = SlideDirection(5)
    }
}

fun AnimatedContentTransitionScope<*>.slideIntoContainer(towards: SlideDirection, animationSpec: AnimationSpec<*>): EnterTransition =
    EnterTransition(null)

fun AnimatedContentTransitionScope<*>.slideOutOfContainer(towards: SlideDirection, animationSpec: AnimationSpec<*>): ExitTransition =
    ExitTransition(null)
