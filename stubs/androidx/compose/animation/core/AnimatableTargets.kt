// Stand-in for androidx.compose.animation.core.Animatable's animateTo and snapTo on the minified
// Animatable (a): the value reaches its target at once, since nothing is drawn or timed.
package androidx.compose.animation.core

/** Animates to targetValue along animationSpec; here the value is set at once. */
suspend fun a.animateTo(targetValue: Any?, animationSpec: AnimationSpec<*>?) {
    c.b.setValue(targetValue)
}

/** Sets the value to targetValue without animation. */
suspend fun a.snapTo(targetValue: Any?) {
    c.b.setValue(targetValue)
}
