// Stand-in for androidx.compose.animation's ExperimentalAnimationApi opt-in marker.
package androidx.compose.animation

@RequiresOptIn(level = RequiresOptIn.Level.WARNING)
@Retention(AnnotationRetention.BINARY)
annotation class ExperimentalAnimationApi
