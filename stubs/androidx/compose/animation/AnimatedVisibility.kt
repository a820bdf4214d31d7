// Stand-in for androidx.compose.animation's AnimatedVisibilityScope.
package androidx.compose.animation

interface AnimatedVisibilityScope
