// Stand-in for androidx.compose.ui.composed: the factory runs in the composition that uses the
// modifier, here when the modifier is made, since every call of it is inside a composition.
package androidx.compose.ui

import androidx.compose.runtime.Composable

fun Modifier.composed(factory: @Composable Modifier.() -> Modifier): Modifier = then(Modifier.factory())
