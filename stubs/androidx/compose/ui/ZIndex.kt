// Stand-in for androidx.compose.ui's zIndex modifier: it keeps the drawing order it is given.
package androidx.compose.ui

class ZIndexModifier(val zIndex: Float) : unnamed.Modifier3.Element

fun Modifier.zIndex(zIndex: Float): Modifier = then(ZIndexModifier(zIndex))
