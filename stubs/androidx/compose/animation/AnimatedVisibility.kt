// Stand-in for androidx.compose.animation's AnimatedVisibilityScope.
package androidx.compose.animation

interface AnimatedVisibilityScope {
    /** animateEnterExit(enter, exit) by its minified name: nothing moves, so the modifier adds nothing. */
    fun b(enter: EnterTransition, exit: ExitTransition): unnamed.Modifier3 = unnamed.ModifierCompanion

    /** The scope's transition (getTransition) by its minified name: shown content is at Visible, with no parent transition. */
    fun a(): unnamed.StateTransition =
        unnamed.StateTransition(unnamed.TransitionStateHolder(EnterExitState.Visible), EnterExitState.Visible)
}

/** Where content of an AnimatedVisibility is in its enter or exit. */
enum class EnterExitState { PreEnter, Visible, PostExit }

fun fadeIn(animationSpec: androidx.compose.animation.core.AnimationSpec<Float>? = null, initialAlpha: Float = 0f): EnterTransition =
    EnterTransition(null)

fun fadeOut(animationSpec: androidx.compose.animation.core.AnimationSpec<Float>? = null, targetAlpha: Float = 0f): ExitTransition =
    ExitTransition(null)

fun expandVertically(
    animationSpec: androidx.compose.animation.core.AnimationSpec<androidx.compose.ui.unit.IntSize>? = null,
    expandFrom: androidx.compose.ui.Alignment.Vertical = androidx.compose.ui.Alignment.Bottom,
): EnterTransition = EnterTransition(null)

fun shrinkVertically(
    animationSpec: androidx.compose.animation.core.AnimationSpec<androidx.compose.ui.unit.IntSize>? = null,
    shrinkTowards: androidx.compose.ui.Alignment.Vertical = androidx.compose.ui.Alignment.Bottom,
): ExitTransition = ExitTransition(null)

fun expandHorizontally(
    animationSpec: androidx.compose.animation.core.AnimationSpec<androidx.compose.ui.unit.IntSize>? = null,
    expandFrom: androidx.compose.ui.Alignment.Horizontal = androidx.compose.ui.Alignment.End,
): EnterTransition = EnterTransition(null)

fun shrinkHorizontally(
    animationSpec: androidx.compose.animation.core.AnimationSpec<androidx.compose.ui.unit.IntSize>? = null,
    shrinkTowards: androidx.compose.ui.Alignment.Horizontal = androidx.compose.ui.Alignment.End,
): ExitTransition = ExitTransition(null)

/** AnimatedVisibility: the content is composed while visible; nothing moves. */
@androidx.compose.runtime.Composable
fun AnimatedVisibility(
    visible: Boolean,
    modifier: androidx.compose.ui.Modifier = androidx.compose.ui.Modifier,
    enter: EnterTransition = fadeIn() + expandVertically(),
    exit: ExitTransition = fadeOut() + shrinkVertically(),
    label: String = "AnimatedVisibility",
    content: @androidx.compose.runtime.Composable AnimatedVisibilityScope.() -> Unit,
) {
    if (visible) object : AnimatedVisibilityScope {}.content()
}

/** AnimatedVisibility driven by a transition state: the content is composed while its target is visible. */
@androidx.compose.runtime.Composable
fun AnimatedVisibility(
    visibleState: androidx.compose.animation.core.MutableTransitionState<Boolean>,
    modifier: androidx.compose.ui.Modifier = androidx.compose.ui.Modifier,
    enter: EnterTransition = fadeIn() + expandVertically(),
    exit: ExitTransition = fadeOut() + shrinkVertically(),
    label: String = "AnimatedVisibility",
    content: @androidx.compose.runtime.Composable AnimatedVisibilityScope.() -> Unit,
) = AnimatedVisibility(visibleState.targetState, modifier, enter, exit, label, content)
