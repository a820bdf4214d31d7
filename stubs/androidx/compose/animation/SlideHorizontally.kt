// Stand-in for androidx.compose.animation's slideInHorizontally and slideOutHorizontally: the slide
// keeps its offset function; nothing moves, since nothing is drawn.
package androidx.compose.animation

fun slideInHorizontally(initialOffsetX: (fullWidth: Int) -> Int = { -it / 2 }): EnterTransition = EnterTransition(null)

fun slideOutHorizontally(targetOffsetX: (fullWidth: Int) -> Int = { -it / 2 }): ExitTransition = ExitTransition(null)
