// Stand-in for androidx.compose.animation's SharedTransitionScope under its minified name t, with the
// members lowered Java calls on it: e is rememberSharedContentState(key), f sharedElement and a
// sharedBounds, each giving the modifier of a shared element in the scope. Nothing moves between
// screens here, so a shared element's modifier adds nothing to the chain.
package androidx.compose.animation

import unnamed.Composer
import unnamed.Modifier3
import unnamed.ModifierCompanion

interface t {
    /** The state a shared element is matched by across screens: its key. */
    class SharedContentState(@JvmField val key: Any?)

    companion object {
        @JvmStatic
        fun e(key: Any?, composer: Composer): SharedContentState = SharedContentState(key)

        @JvmStatic
        fun f(scope: t, state: SharedContentState, animatedVisibilityScope: Any?): Modifier3 = ModifierCompanion

        @JvmStatic
        fun a(scope: t, state: SharedContentState, animatedVisibilityScope: Any?): Modifier3 = ModifierCompanion
    }
}
