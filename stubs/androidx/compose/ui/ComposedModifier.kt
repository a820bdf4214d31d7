// Stand-in for androidx.compose.ui's materializeModifier, which lowered layouts call before setting a
// node's modifier. Composed modifiers are already expanded where they are made here
// (Composed.kt), so the modifier is returned as it is.
package androidx.compose.ui

import androidx.compose.runtime.Composer

fun materializeModifier(composer: Composer, modifier: Modifier): Modifier = modifier
