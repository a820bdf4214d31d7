// Stand-in for androidx.compose.animation's EnterExitTransition functions under their minified
// names (the $default forms take the mask last): fades, scales, expands and shrinks, and slides.
// Nothing moves: each gives an EnterTransition or ExitTransition; a slide keeps its offset function
// where the stand-in's transitions hold one.
package androidx.compose.animation;

import kotlin.jvm.functions.Function1;

public final class n {
    private n() {
    }

    /** fadeIn(animationSpec, initialAlpha). */
    public static EnterTransition h(Object animationSpec, float initialAlpha, int mask) {
        return new EnterTransition(null);
    }

    /** fadeOut(animationSpec). */
    public static ExitTransition i(Object animationSpec, int mask) {
        return new ExitTransition(null);
    }

    /** scaleIn(animationSpec, initialScale). */
    public static EnterTransition j(Object animationSpec, float initialScale, int mask) {
        return new EnterTransition(null);
    }

    /** scaleIn with its initial scale first. */
    public static EnterTransition g(float initialScale, Object animationSpec) {
        return new EnterTransition(null);
    }

    /** scaleOut(targetScale, animationSpec). */
    public static ExitTransition k(float targetScale, Object animationSpec) {
        return new ExitTransition(null);
    }

    /** expandHorizontally(animationSpec). */
    public static EnterTransition c(Object animationSpec, int mask) {
        return new EnterTransition(null);
    }

    /** expandVertically(animationSpec). */
    public static EnterTransition f(Object animationSpec, int mask) {
        return new EnterTransition(null);
    }

    /** shrinkHorizontally(animationSpec). */
    public static ExitTransition l(Object animationSpec, int mask) {
        return new ExitTransition(null);
    }

    /** shrinkVertically(animationSpec, shrinkTowards). */
    public static ExitTransition o(Object animationSpec, Object shrinkTowards, int mask) {
        return new ExitTransition(null);
    }

    /** slideInHorizontally(animationSpec, initialOffsetX). */
    public static EnterTransition s(Object animationSpec, Object initialOffsetX) {
        return new EnterTransition(null);
    }

    /** slideOutHorizontally(animationSpec, targetOffsetX). */
    public static ExitTransition x(Object animationSpec, Object targetOffsetX) {
        return new ExitTransition(null);
    }

    /** slideInVertically(animationSpec, initialOffsetY). */
    @SuppressWarnings("unchecked")
    public static EnterTransition p(Object animationSpec, Object initialOffsetY) {
        return new EnterTransition(initialOffsetY instanceof Function1 ? (Function1<Integer, Integer>) initialOffsetY : null);
    }

    /** slideInVertically$default(animationSpec, initialOffsetY, mask). */
    public static EnterTransition t(Object animationSpec, Object initialOffsetY, int mask) {
        return p(animationSpec, initialOffsetY);
    }

    /** slideOutVertically(animationSpec, targetOffsetY). */
    @SuppressWarnings("unchecked")
    public static ExitTransition u(Object animationSpec, Object targetOffsetY) {
        return new ExitTransition(targetOffsetY instanceof Function1 ? (Function1<Integer, Integer>) targetOffsetY : null);
    }

    /** slideOutVertically$default(animationSpec, targetOffsetY, mask). */
    public static ExitTransition y(Object animationSpec, Object targetOffsetY, int mask) {
        return u(animationSpec, targetOffsetY);
    }
}
