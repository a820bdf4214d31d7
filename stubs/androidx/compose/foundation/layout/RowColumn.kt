// Stand-in for androidx.compose.foundation.layout's Row, Column, FlowRow and Spacer: they run
// their content as an element made with their modifier (the texts in a clickable one take its click,
// see ComposerImpl.inElement); nothing is laid out, so the scope modifiers keep the modifier as it is.
package androidx.compose.foundation.layout

import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.AlignmentLine

interface RowScope {
    /**
     * Any weight, even zero or less, is accepted and dropped here; Compose throws for a weight
     * that is not above zero.
     */
    fun Modifier.weight(weight: Float, fill: Boolean = true): Modifier = this
    fun Modifier.align(alignment: Alignment.Vertical): Modifier = this
    fun Modifier.alignByBaseline(): Modifier = this
    fun Modifier.alignBy(alignmentLine: AlignmentLine): Modifier = this
}

interface ColumnScope {
    fun Modifier.weight(weight: Float, fill: Boolean = true): Modifier = this
    fun Modifier.align(alignment: Alignment.Horizontal): Modifier = this
}

interface FlowRowScope : RowScope

internal object RowScopeInstance : FlowRowScope

internal object ColumnScopeInstance : ColumnScope

@Composable
fun Row(
    modifier: Modifier = Modifier,
    horizontalArrangement: Arrangement.Horizontal = Arrangement.Start,
    verticalAlignment: Alignment.Vertical = Alignment.Top,
    content: @Composable RowScope.() -> Unit,
) = unnamed.ComposerImpl.inElement(null, modifier) { RowScopeInstance.content() }

@Composable
fun Column(
    modifier: Modifier = Modifier,
    verticalArrangement: Arrangement.Vertical = Arrangement.Top,
    horizontalAlignment: Alignment.Horizontal = Alignment.Start,
    content: @Composable ColumnScope.() -> Unit,
) = unnamed.ComposerImpl.inElement(null, modifier) { ColumnScopeInstance.content() }

@RequiresOptIn
annotation class ExperimentalLayoutApi

@Composable
fun FlowRow(
    modifier: Modifier = Modifier,
    horizontalArrangement: Arrangement.Horizontal = Arrangement.Start,
    verticalArrangement: Arrangement.Vertical = Arrangement.Top,
    itemVerticalAlignment: Alignment.Vertical = Alignment.Top,
    maxItemsInEachRow: Int = Int.MAX_VALUE,
    content: @Composable FlowRowScope.() -> Unit,
) = unnamed.ComposerImpl.inElement(null, modifier) { RowScopeInstance.content() }

/**
 * The modifier is dropped here, not made an element as Row does it; Compose's Spacer lays itself
 * out with that modifier.
 */
@Composable
fun Spacer(modifier: Modifier) {}

enum class LayoutOrientation { Horizontal, Vertical }

enum class Direction { Vertical, Horizontal, Both }

interface FlowColumnScope : ColumnScope

internal object FlowColumnScopeInstance : FlowColumnScope

@Composable
fun FlowColumn(
    modifier: Modifier = Modifier,
    verticalArrangement: Arrangement.Vertical = Arrangement.Top,
    horizontalArrangement: Arrangement.Horizontal = Arrangement.Start,
    maxItemsInEachColumn: Int = Int.MAX_VALUE,
    maxLines: Int = Int.MAX_VALUE,
    content: @Composable FlowColumnScope.() -> Unit,
) = unnamed.ComposerImpl.inElement(null, modifier) { FlowColumnScopeInstance.content() }
