// Stand-in for androidx.compose.animation's AnimatedContent and its slide transitions: the content
// of the current target state is composed at once; nothing moves.
package androidx.compose.animation

import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

open class EnterTransition(val initialOffsetY: ((Int) -> Int)?) {
    /** An enter transition built from its transition data (EnterTransitionImpl): no slide offset here. */
    constructor() : this(null)

    /** Nothing moves, so a combined transition is the first one. */
    operator fun plus(enter: EnterTransition): EnterTransition = this

    /** plus, by its minified name. */
    fun a(enter: EnterTransition): EnterTransition = plus(enter)

    companion object {
        /** No enter transition: the content shows at once. */
        val None: EnterTransition = EnterTransition(null)
    }
}

class ExitTransition(val targetOffsetY: ((Int) -> Int)?) {
    operator fun plus(exit: ExitTransition): ExitTransition = this

    /** plus, by its minified name. */
    fun a(exit: ExitTransition): ExitTransition = plus(exit)
}

/** The fade, slide, size change and scale an enter or exit transition holds; none is kept, since nothing moves. */
class TransitionData

class ContentTransform(val targetContentEnter: EnterTransition, val initialContentExit: ExitTransition)

infix fun EnterTransition.togetherWith(exit: ExitTransition): ContentTransform = ContentTransform(this, exit)

fun slideInVertically(initialOffsetY: (fullHeight: Int) -> Int = { -it / 2 }): EnterTransition = EnterTransition(initialOffsetY)

fun slideOutVertically(targetOffsetY: (fullHeight: Int) -> Int = { -it / 2 }): ExitTransition = ExitTransition(targetOffsetY)

interface AnimatedContentTransitionScope<S> {
    val initialState: S
    val targetState: S

    /** The content transform with its size transform; nothing moves, so the transform is kept as it is. */
    infix fun ContentTransform.using(sizeTransform: SizeTransform?): ContentTransform = this
}

interface AnimatedContentScope : AnimatedVisibilityScope

@Composable
fun <S> AnimatedContent(
    targetState: S,
    modifier: Modifier = Modifier,
    transitionSpec: AnimatedContentTransitionScope<S>.() -> ContentTransform = {
        ContentTransform(EnterTransition(null), ExitTransition(null))
    },
    contentAlignment: Alignment = Alignment.TopStart,
    label: String = "AnimatedContent",
    contentKey: (targetState: S) -> Any? = { it },
    content: @Composable AnimatedContentScope.(targetState: S) -> Unit,
) {
    object : AnimatedContentScope {}.content(targetState)
}

/** The transition scope under its minified name, as lowered code types it. */
interface c : unnamed.TransitionScope {
    /** using, by its minified name: nothing moves, so the transform is kept as it is. */
    fun c(transform: ContentTransform, sizeTransform: SizeTransform?): ContentTransform = transform

    /** targetState, by its minified name. */
    fun b(): Any? = targetState
}

/** How the content's size changes between states: whether it clips and the size animation. */
class SizeTransform(val clip: Boolean = true, val sizeAnimationSpec: Function2<*, *, *>? = null)
