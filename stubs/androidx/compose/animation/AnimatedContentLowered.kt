// Stand-in for androidx.compose.animation's AnimatedContent in the lowered form, under its obfuscated
// name a.b: the content of the current target state is composed at once, in an AnimatedContentScopeImpl (`unnamed`); nothing moves.
package androidx.compose.animation

import androidx.compose.runtime.Composer

object a {
    @JvmStatic
    fun b(
        targetState: Any?, modifier: Any?, transitionSpec: Any?, contentAlignment: Any?, label: String?, contentKey: Any?,
        content: androidx.compose.runtime.internal.a, composer: Composer, changed: Int, defaults: Int,
    ) {
        composer.startReplaceableGroup(-1441830108)
        content.invoke(unnamed.AnimatedContentScopeImpl(object : AnimatedContentScope {}), targetState, composer, 0)
        composer.endReplaceableGroup()
    }

    /**
     * AnimatedVisibility(visible, modifier, enter, exit, label, content) with its defaults mask: the
     * content is composed while visible; nothing moves.
     */
    @JvmStatic
    fun h(
        visible: Boolean, modifier: Any?, enter: Any?, exit: Any?, label: String?,
        content: androidx.compose.runtime.internal.a, composer: Composer, changed: Int, defaults: Int,
    ) {
        composer.startReplaceableGroup(2088733774)
        if (visible) content.invoke(object : AnimatedVisibilityScope {}, composer, 0)
        composer.endReplaceableGroup()
    }

    /**
     * ColumnScope's (or RowScope's) AnimatedVisibility with its defaults mask: as h; the scope only
     * places the content, and nothing is laid out.
     */
    @JvmStatic
    fun e(
        scope: Any?, visible: Boolean, modifier: Any?, enter: Any?, exit: Any?, label: String?,
        content: androidx.compose.runtime.internal.a, composer: Composer, changed: Int, defaults: Int,
    ) = h(visible, modifier, enter, exit, label, content, composer, changed, defaults)

    /** RowScope's AnimatedVisibility under its own name (the service name's secondary text calls it): as e. */
    @JvmStatic
    fun g(
        scope: Any?, visible: Boolean, modifier: Any?, enter: Any?, exit: Any?, label: String?,
        content: androidx.compose.runtime.internal.a, composer: Composer, changed: Int, defaults: Int,
    ) = h(visible, modifier, enter, exit, label, content, composer, changed, defaults)

    /** togetherWith. */
    @JvmStatic
    fun n(enter: EnterTransition, exit: ExitTransition): ContentTransform = enter togetherWith exit

    /** SizeTransform(clip, sizeAnimationSpec) with its defaults mask; a defaulted clip is true. */
    @JvmStatic
    fun l(sizeAnimationSpec: Function2<*, *, *>?, defaults: Int): SizeTransform = SizeTransform(true, sizeAnimationSpec)
}
