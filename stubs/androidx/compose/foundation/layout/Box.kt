// Stand-in for androidx.compose.foundation.layout's Box: it runs its content as an element made with its
// modifier (see ComposerImpl.inElement); nothing is laid out.
package androidx.compose.foundation.layout

import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize

interface BoxScope {
    fun Modifier.align(alignment: Alignment): Modifier = this
    fun Modifier.matchParentSize(): Modifier = this
}

internal object BoxScopeInstance : BoxScope

@Composable
fun Box(
    modifier: Modifier = Modifier,
    contentAlignment: Alignment = Alignment.TopStart,
    propagateMinConstraints: Boolean = false,
    content: @Composable BoxScope.() -> Unit = {},
) = unnamed.ComposerImpl.inElement(null, modifier) { BoxScopeInstance.content() }

class SizeModifier(val size: DpSize) : unnamed.Modifier3.Element

fun Modifier.size(width: Dp, height: Dp): Modifier = then(SizeModifier(DpSize(width, height)))
