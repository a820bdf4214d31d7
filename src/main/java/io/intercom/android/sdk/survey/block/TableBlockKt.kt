/*
 * Renders a table block as a rounded, bordered card: a caption header with an expand or close
 * control, above a grid that scrolls both ways. TableBlock turns the block into a model and picks
 * inline mode, where height is capped, or expanded mode, used by the full-screen dialog. While
 * streaming with no body rows it shows a shimmering placeholder. Otherwise it shows the body,
 * which fades in if it first appears during streaming. The grid is a custom Layout that measures
 * every cell, sizes the columns and stacks the rows. It reads the shared vertical scroll value so
 * the header row stays pinned at the top.
 */
package io.intercom.android.sdk.survey.block

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

import io.intercom.android.sdk.R
import io.intercom.android.sdk.blocks.lib.BlockType
import io.intercom.android.sdk.blocks.lib.models.Block
import io.intercom.android.sdk.blocks.lib.models.TableCell
import io.intercom.android.sdk.blocks.lib.models.TableRow
import io.intercom.android.sdk.ui.IntercomPreviews
import io.intercom.android.sdk.ui.theme.IntercomTheme

import kotlin.math.max

/**
 * Gap in dp between the expanded table and the safe-drawing insets of the dialog window.
 */
private const val EXPANDED_DIALOG_MARGIN = 16f

/**
 * Touch size in dp of the header action buttons, and the height of the inline header action slot.
 */
private const val HEADER_ICON_BUTTON_SIZE = 40f

/**
 * Drawn size in dp of the icon inside a header action button.
 */
private const val HEADER_ICON_SIZE = 20f

/**
 * Horizontal gap in dp between adjacent columns, converted to px in TableGrid.
 */
private const val TABLE_COLUMN_SPACING = 16f

/**
 * Left and right inset in dp of the grid content, the placeholder text and the divider lines.
 */
private const val TABLE_HORIZONTAL_PADDING = 16f

/**
 * Padding in dp added above and below the tallest cell of every row, so each row is its content
 * height plus twice this.
 */
private const val TABLE_CELL_VERTICAL_PADDING = 8f

/**
 * Space in dp left below the last row, added to the grid's layout height.
 */
private const val TABLE_BOTTOM_PADDING = 8f

/**
 * Thickness in dp of each row divider.
 */
private const val TABLE_DIVIDER_HEIGHT = 1f

/**
 * Top padding of the header row; it also feeds the expanded header's minimum height.
 */
private const val TABLE_HEADER_TOP_PADDING = 16f

/**
 * Inline-only cap on the whole card's height in dp; the expanded mode removes the cap.
 */
private const val TABLE_MAX_HEIGHT = 370f

private const val TABLE_CORNER_RADIUS = 8f

private const val TABLE_EXPANDED_CORNER_RADIUS = 12f

/**
 * Cells are measured with this dp width as their maximum, so long text wraps instead of widening a
 * column further.
 */
private const val TABLE_MAX_COLUMN_WIDTH = 220f

private const val TABLE_GENERATING_PLACEHOLDER_BOTTOM_PADDING = 16f

/**
 * Used for both the body fade-in and the expand button's fade, so they run in step.
 */
private const val TABLE_REVEAL_DURATION_MS = 500

/**
 * Length in ms of one left-to-right pass of the placeholder shimmer; the pass restarts from the
 * left when it ends.
 */
private const val TABLE_SHIMMER_DURATION_MS = 1_200

/**
 * Draws nothing when the model has no columns, which also keeps TableGrid from computing a maximum
 * over an empty column range. Mode decides the corner radius, the height cap, the header layout
 * and whether the body stretches. A shape passed in replaces the rounded outline for both the clip
 * and the border.
 */
@Composable
internal fun TableBlock(
    block: Block,
    modifier: Modifier = Modifier,
    mode: TableBlockMode = TableBlockMode.Inline(),
    shape: Shape? = null,
    isStreaming: Boolean = false,
) {
    // The model is rebuilt only when a different block instance arrives, not on every
    // recomposition.
    val tableModel = remember(block) { block.toTableModel() }
    if (tableModel.columnCount == 0) return
    // Only an in-progress table with no body rows gets the placeholder; a finished table with no
    // body rows still shows the grid, holding just its header.
    val isGeneratingEmptyTable = isStreaming && tableModel.rows.isEmpty()

    val isExpanded = mode is TableBlockMode.Expanded
    val outlineShape = shape ?: RoundedCornerShape(
        if (isExpanded) TABLE_EXPANDED_CORNER_RADIUS.dp else TABLE_CORNER_RADIUS.dp,
    )

    // Clip comes before background so the fill follows the rounded corners; the border is drawn
    // last with the same shape on top.
    Column(
        modifier = modifier
            .then(if (isExpanded) Modifier else Modifier.heightIn(max = TABLE_MAX_HEIGHT.dp))
            .fillMaxWidth()
            .clip(outlineShape)
            .background(IntercomTheme.colors.container.codeBlock)
            .border(1.dp, IntercomTheme.colors.border.neutral, outlineShape),
    ) {
        // A blank caption falls back to a localized default title. The expand control is hidden
        // while the placeholder is showing.
        TableHeader(
            title = block.caption.ifBlank { stringResource(R.string.intercom_data_table) },
            mode = mode,
            showEmptyState = !isGeneratingEmptyTable,
            isStreaming = isStreaming,
        )
        // In expanded mode the body takes all height left under the header. Inline it takes only
        // what it needs, limited by the remaining space under the height cap.
        val bodyModifier = Modifier.weight(1f, fill = isExpanded)
        if (isGeneratingEmptyTable) {
            GeneratingTablePlaceholder(bodyModifier)
        } else {
            // Starts transparent only if streaming when this branch first composes, for example
            // when the first body row arrives after the placeholder. A table that was never
            // streaming starts fully opaque.
            val revealAlpha = remember { Animatable(if (isStreaming) 0f else 1f) }
            // Keyed on Unit, so the fade runs once each time this branch enters composition; later
            // changes to isStreaming neither restart nor skip it.
            LaunchedEffect(Unit) {
                if (isStreaming) {
                    revealAlpha.animateTo(
                        targetValue = 1f,
                        animationSpec = tween(
                            durationMillis = TABLE_REVEAL_DURATION_MS,
                            easing = LinearEasing,
                        ),
                    )
                }
            }
            // Alpha is read inside the graphics layer block, so the fade updates drawing only,
            // without recomposing or remeasuring the grid.
            TableBody(
                model = tableModel,
                isExpanded = isExpanded,
                modifier = bodyModifier.graphicsLayer { alpha = revealAlpha.value },
            )
        }
    }
}

/**
 * Shows a single line of localized text with a muted band sweeping across it on repeat, standing
 * in for the table until rows arrive.
 */
@Composable
private fun GeneratingTablePlaceholder(modifier: Modifier = Modifier) {
    // Progress runs linearly from 0 to 1 and jumps back to 0 after each pass.
    val infiniteTransition = rememberInfiniteTransition(label = "TableGeneratingShimmer")
    val progress by infiniteTransition.animateFloat(
        initialValue = 0f,
        targetValue = 1f,
        animationSpec = infiniteRepeatable(
            animation = tween<Float>(
                durationMillis = TABLE_SHIMMER_DURATION_MS,
                easing = LinearEasing,
            ),
            repeatMode = RepeatMode.Restart,
        ),
        label = "TableGeneratingShimmerProgress",
    )
    val textColor = IntercomTheme.colors.text.primary
    val mutedTextColor = IntercomTheme.colors.text.secondary
    val generatingTableText = stringResource(R.string.intercom_generating_table)

    // Offscreen compositing gives the text its own layer, so the SrcAtop rectangle below tints
    // only pixels the text covered and leaves the card background untouched.
    Text(
        text = generatingTableText,
        style = IntercomTheme.typography.type04Point5,
        color = textColor,
        modifier = modifier
            .fillMaxWidth()
            .padding(
                start = TABLE_HORIZONTAL_PADDING.dp,
                top = TABLE_CELL_VERTICAL_PADDING.dp,
                end = TABLE_HORIZONTAL_PADDING.dp,
                bottom = TABLE_GENERATING_PLACEHOLDER_BOTTOM_PADDING.dp,
            )
            .graphicsLayer(compositingStrategy = CompositingStrategy.Offscreen)
            .drawWithContent {
                drawContent()
                // Sweeps a muted band across the text from left to right.
                val shimmerOffset = size.width * (progress * 2f - 1f)
                // The gradient spans one text width starting at shimmerOffset. With width 200 and
                // progress 0.25 the offset is -100, so the gradient runs from -100 to 100 and the
                // muted centre sits at x 0. At progress 0 and 1 the band is fully off the left and
                // right edges. Outside the span the default clamp fills with the plain text
                // colour.
                val brush = Brush.linearGradient(
                    colors = listOf(textColor, mutedTextColor, textColor),
                    start = Offset(shimmerOffset, 0f),
                    end = Offset(size.width + shimmerOffset, 0f),
                )
                drawRect(
                    brush = brush,
                    blendMode = BlendMode.SrcAtop,
                )
            },
    )
}

/**
 * Puts the grid in a vertically scrolling box and gives it its own horizontal scroll. The vertical
 * scroll state is passed down so the grid can pin its header.
 */
@Composable
private fun TableBody(
    model: TableModel,
    isExpanded: Boolean,
    modifier: Modifier = Modifier,
) {
    val verticalScrollState = rememberScrollState()

    BoxWithConstraints(
        modifier = modifier
            .fillMaxWidth()
            .verticalScroll(verticalScrollState),
    ) {
        // Horizontal scroll gives the grid unbounded width, so the box's visible width is measured
        // here and handed down. That way a narrow table still spans the whole card.
        val availableWidthPx = with(LocalDensity.current) { maxWidth.roundToPx() }
        TableGrid(
            tableModel = model,
            availableWidthPx = availableWidthPx,
            verticalScrollState = verticalScrollState,
            modifier = Modifier.horizontalScroll(rememberScrollState()),
        )
    }
}

@Composable
private fun TableGrid(
    tableModel: TableModel,
    availableWidthPx: Int,
    verticalScrollState: ScrollState,
    modifier: Modifier = Modifier,
) {
    // Row 0 is the header and the rest follow in order. Every layout index below, for cells,
    // dividers and row tops, counts from this combined list.
    val allRows = remember(tableModel) {
        listOf(tableModel.header) + tableModel.rows
    }
    val columnCount = tableModel.columnCount
    // One divider between each pair of adjacent rows, none for a header-only table. Divider i sits
    // at the bottom edge of row i.
    val dividerCount = (allRows.size - 1).coerceAtLeast(0)
    val bodyTextStyle = IntercomTheme.typography.type04Point5
    val headerTextColor = IntercomTheme.colors.text.primary
    val bodyTextColor = IntercomTheme.colors.text.secondary
    val dividerColor = IntercomTheme.colors.border.neutral
    val fillColor = IntercomTheme.colors.container.codeBlock
    val density = LocalDensity.current
    // All dp sizes are converted once to whole pixels outside the measure policy, so layout
    // arithmetic stays in integers.
    val maxColumnWidthPx = with(density) { TABLE_MAX_COLUMN_WIDTH.dp.roundToPx() }
    val columnSpacingPx = with(density) { TABLE_COLUMN_SPACING.dp.roundToPx() }
    val horizontalPaddingPx = with(density) { TABLE_HORIZONTAL_PADDING.dp.roundToPx() }
    val verticalPaddingPx = with(density) { TABLE_CELL_VERTICAL_PADDING.dp.roundToPx() }
    val bottomPaddingPx = with(density) { TABLE_BOTTOM_PADDING.dp.roundToPx() }
    val dividerHeightPx = with(density) { TABLE_DIVIDER_HEIGHT.dp.roundToPx() }
    // Each cell's index is rowIndex * columnCount + columnIndex. This relies on every row emitting
    // exactly columnCount cells, or the split of measurables below lands on the wrong children.
    Layout(
        modifier = modifier,
        measurePolicy = { measurables, constraints ->
            // Children are all cells row by row, then the dividers, then the header background.
            val cellCount = allRows.size * columnCount
            val cellMeasurables = measurables.subList(0, cellCount)
            val dividerMeasurables = measurables.subList(cellCount, cellCount + dividerCount)
            val headerBackgroundMeasurable = measurables[cellCount + dividerCount]

            val cellPlaceables = cellMeasurables.map { it.measure(Constraints(maxWidth = maxColumnWidthPx)) }
            val cellWidths = allRows.indices.map { rowIndex ->
                (0 until columnCount).map { columnIndex ->
                    cellPlaceables[rowIndex * columnCount + columnIndex].width
                }
            }
            val columnWidthsPx = columnWidths(cellWidths, maxColumnWidthPx)
            val rowHeights = allRows.indices.map { rowIndex ->
                val rowContentHeight = (0 until columnCount).maxOf { columnIndex ->
                    cellPlaceables[rowIndex * columnCount + columnIndex].height
                }
                // Each row is as tall as its tallest cell plus vertical padding on both sides; for
                // example, cells of 40 and 60 px with 8 px padding give a 76 px row.
                rowContentHeight + verticalPaddingPx * 2
            }

            val contentWidth = columnWidthsPx.sum() + columnSpacingPx * (columnCount - 1).coerceAtLeast(0)
            val layoutWidth = max(
                contentWidth + horizontalPaddingPx * 2,
                max(availableWidthPx, constraints.minWidth),
            )
            val layoutHeight = rowHeights.sum() + bottomPaddingPx

            val dividerWidth = (layoutWidth - horizontalPaddingPx * 2).coerceAtLeast(0)
            val dividerPlaceables = dividerMeasurables.map {
                // Dividers span the layout width minus both horizontal paddings. For example, at
                // density 1, columns of 100, 50 and 80 px with 16 px spacing give 262 px of
                // content, or 294 px with padding. In a 360 px viewport the layout is 360 px wide
                // and each divider 328 px.
                it.measure(Constraints.fixed(dividerWidth, dividerHeightPx))
            }
            val headerHeight = rowHeights.first()
            val headerBackgroundPlaceable =
                headerBackgroundMeasurable.measure(Constraints.fixed(layoutWidth, headerHeight))

            layout(layoutWidth, layoutHeight) {
                // Reading the scroll value inside the placement block ties it to scrolling, so a
                // scroll re-runs placement to move the pinned header while measurement results
                // stay as they are.
                val scrollOffset = verticalScrollState.value
                // Row tops are cumulative sums of row heights starting at 0; for heights 40, 76,
                // 76 they are 0, 40, 116.
                val rowTops = IntArray(allRows.size)
                var rowTop = 0
                for (rowIndex in allRows.indices) {
                    rowTops[rowIndex] = rowTop
                    rowTop += rowHeights[rowIndex]
                }

                // Body rows start at index 1; header cells are placed further down so they draw
                // over body content that scrolls beneath them.
                for (rowIndex in 1 until allRows.size) {
                    var x = horizontalPaddingPx
                    for (columnIndex in 0 until columnCount) {
                        cellPlaceables[rowIndex * columnCount + columnIndex]
                            .place(x, rowTops[rowIndex] + verticalPaddingPx)
                        x += columnWidthsPx[columnIndex] + columnSpacingPx
                    }
                }
                // Index 0 is skipped here because the divider under the header is placed with the
                // pinned header instead.
                for (dividerIndex in 1 until dividerCount) {
                    dividerPlaceables[dividerIndex].place(
                        horizontalPaddingPx,
                        rowTops[dividerIndex] + rowHeights[dividerIndex] - dividerHeightPx,
                    )
                }

                // The header row is placed last so it stays pinned on top while scrolling vertically.
                headerBackgroundPlaceable.place(0, scrollOffset)
                // Header cells sit at the scroll offset plus padding, over the full-width header
                // background placed just above, so body rows scrolling under them stay hidden.
                var headerX = horizontalPaddingPx
                for (columnIndex in 0 until columnCount) {
                    cellPlaceables[columnIndex].place(headerX, scrollOffset + verticalPaddingPx)
                    headerX += columnWidthsPx[columnIndex] + columnSpacingPx
                }
                // A header-only table has no dividers, so this check keeps the lookup in range.
                if (dividerCount > 0) {
                    dividerPlaceables[0].place(
                        horizontalPaddingPx,
                        scrollOffset + headerHeight - dividerHeightPx,
                    )
                }
            }
        },
        content = {
            allRows.forEachIndexed { rowIndex, row ->
                val isHeader = rowIndex == 0
                // Header cells use the primary text colour and body cells the secondary one, both
                // in the same body text style.
                row.forEach { cell ->
                    TableCellContent(
                        cell = cell,
                        textStyle = bodyTextStyle,
                        color = if (isHeader) headerTextColor else bodyTextColor,
                    )
                }
            }

            repeat(dividerCount) {
                // Dividers and the header background are plain coloured boxes; their sizes come
                // entirely from the fixed constraints set in the measure policy.
                Box(modifier = Modifier.background(dividerColor))
            }
            Box(modifier = Modifier.background(fillColor))
        },
    )
}

@Composable
private fun TableCellContent(
    cell: Cell,
    textStyle: TextStyle,
    color: Color,
) {
    Text(
        text = cell.text,
        color = color,
        style = textStyle,
    )
}

/**
 * Lays out the title and one action in a row. Inline mode shows the optional expand button,
 * centred, with the title on one ellipsized line. Expanded mode shows the close button,
 * top-aligned, with the title wrapping.
 */
@Composable
private fun TableHeader(
    title: String,
    mode: TableBlockMode,
    showEmptyState: Boolean,
    isStreaming: Boolean,
) {
    val isExpanded = mode is TableBlockMode.Expanded
    val titleStyle = IntercomTheme.typography.type04Point5.copy(
        fontWeight = FontWeight.SemiBold,
    )
    // Expanded mode gives the action slot the height of one title line, so the icon centres on the
    // first line of a wrapping title. Inline mode gives the full button size.
    val actionLayoutHeight = if (isExpanded) {
        with(LocalDensity.current) { titleStyle.lineHeight.toDp() }
    } else {
        HEADER_ICON_BUTTON_SIZE.dp
    }
    // In expanded mode the 40 dp button overflows a slot one line high, so the minimum height must
    // reach the button's bottom. With a 20 dp line: 16 + 10 + 20 = 46 dp. The minimum is applied
    // before padding, so it limits the header's outer height.
    val anchorVerticalOffset =
        TABLE_HEADER_TOP_PADDING.dp + actionLayoutHeight / 2 + HEADER_ICON_BUTTON_SIZE.dp / 2
    val headerModifier = Modifier
        .fillMaxWidth()
        .then(if (isExpanded) Modifier.heightIn(min = anchorVerticalOffset) else Modifier)
        .padding(
            start = 16.dp,
            top = TABLE_HEADER_TOP_PADDING.dp,
            end = 12.dp,
            bottom = 8.dp,
        )

    Row(
        modifier = headerModifier,
        horizontalArrangement = Arrangement.spacedBy(4.dp, Alignment.Start),
        verticalAlignment = if (isExpanded) Alignment.Top else Alignment.CenterVertically,
    ) {
        Text(
            text = title,
            modifier = Modifier.weight(1f),
            color = IntercomTheme.colors.text.secondary,
            style = titleStyle,
            maxLines = if (isExpanded) Int.MAX_VALUE else 1,
            overflow = if (isExpanded) TextOverflow.Clip else TextOverflow.Ellipsis,
        )

        val iconTint = IntercomTheme.colors.icon.muted
        when (mode) {
            is TableBlockMode.Inline -> {
                val onExpand = mode.onExpand
                if (onExpand != null) {
                    // While streaming the button starts hidden and fades in once the target turns
                    // true. Otherwise it starts in its target state and appears without animation.
                    val controlsVisible = remember {
                        MutableTransitionState(if (isStreaming) false else showEmptyState)
                    }
                    // Target is updated on every composition, so showing the placeholder fades the
                    // button out and showing the body fades it back in.
                    controlsVisible.targetState = showEmptyState
                    AnimatedVisibility(
                        visibleState = controlsVisible,
                        enter = fadeIn(
                            animationSpec = tween(
                                durationMillis = TABLE_REVEAL_DURATION_MS,
                                easing = LinearEasing,
                            ),
                        ),
                        exit = fadeOut(
                            animationSpec = tween(
                                durationMillis = TABLE_REVEAL_DURATION_MS,
                                easing = LinearEasing,
                            ),
                        ),
                    ) {
                        TableHeaderAction(
                            iconRes = io.intercom.android.sdk.ui.R.drawable.intercom_ic_expand,
                            contentDescription = "Expand table",
                            tint = iconTint,
                            onClick = onExpand,
                            size = actionLayoutHeight,
                        )
                    }
                }
            }

            is TableBlockMode.Expanded -> {
                TableHeaderAction(
                    iconRes = io.intercom.android.sdk.ui.R.drawable.intercom_ic_close,
                    contentDescription = "Close expanded table",
                    tint = iconTint,
                    onClick = mode.onClose,
                    size = actionLayoutHeight,
                )
            }
        }
    }
}

/**
 * The accessible label and button role are set on the button itself. The icon has no description
 * of its own, so the label is not announced twice.
 */
@Composable
private fun TableHeaderAction(
    iconRes: Int,
    contentDescription: String,
    tint: Color,
    onClick: () -> Unit,
    size: Dp,
) {
    // The button keeps its full touch size even when the surrounding row is shorter.
    Box(modifier = Modifier.height(size), contentAlignment = Alignment.Center) {
        IconButton(
            onClick = onClick,
            modifier = Modifier
                .requiredSize(HEADER_ICON_BUTTON_SIZE.dp)
                .semantics {
                    this.contentDescription = contentDescription
                    role = Role.Button
                },
        ) {
            Icon(
                painter = painterResource(iconRes),
                contentDescription = null,
                modifier = Modifier.size(HEADER_ICON_SIZE.dp),
                tint = tint,
            )
        }
    }
}

/**
 * Shows the table in expanded mode inside a dialog with the platform width limit turned off, so it
 * can fill the screen. It sits inside the safe-drawing insets and the margin. Both the close
 * button and a dismiss request call onDismiss.
 */
@Composable
internal fun ExpandedTableBlockDialog(
    block: Block,
    onDismiss: () -> Unit,
) {
    Dialog(
        onDismissRequest = onDismiss,
        properties = DialogProperties(usePlatformDefaultWidth = false),
    ) {
        TableBlock(
            block = block,
            modifier = Modifier
                .windowInsetsPadding(WindowInsets.safeDrawing)
                .padding(EXPANDED_DIALOG_MARGIN.dp)
                .fillMaxSize(),
            mode = TableBlockMode.Expanded(onClose = onDismiss),
        )
    }
}

/**
 * Inline preview of a table with a caption, four columns and three body rows.
 */
@IntercomPreviews
@Composable
fun TableBlockPreview() {
    IntercomTheme {
        TableBlock(block = sampleTableBlock())
    }
}

/**
 * Inline preview with enough rows to hit the inline height cap and scroll vertically under the
 * pinned header.
 */
@IntercomPreviews
@Composable
fun TallTableBlockPreview() {
    IntercomTheme {
        TableBlock(block = tallSampleTableBlock())
    }
}

/**
 * Preview of the expanded layout, with wrapping title and close button, outside a dialog.
 */
@IntercomPreviews
@Composable
fun ExpandedTableBlockPreview() {
    IntercomTheme {
        TableBlock(
            block = sampleTableBlock(),
            mode = TableBlockMode.Expanded(onClose = {}),
        )
    }
}

/**
 * Builds a block holding only the column-titles row and renders it while streaming; if the model
 * takes that row as the header, there are no body rows and the placeholder path shows.
 */
@IntercomPreviews
@Composable
fun GeneratingTableBlockPreview() {
    IntercomTheme {
        TableBlock(
            block = headerOnlyTableBlock(),
            isStreaming = true,
        )
    }
}

/**
 * The block has no caption, so the header falls back to the localized default title.
 */
@IntercomPreviews
@Composable
fun CaptionlessTableBlockPreview() {
    IntercomTheme {
        TableBlock(block = captionlessSampleTableBlock())
    }
}

/**
 * Each cell wraps one paragraph block carrying its text, and each row lists its cells in order.
 * The first row holds the column titles.
 */
private fun sampleTableBlock(): Block {
    fun cell(text: String): TableCell.Builder =
        TableCell.Builder().withContent(
            listOf(Block.Builder().withText(text).withType(BlockType.PARAGRAPH.serializedName)),
        )

    fun row(vararg cells: TableCell.Builder): TableRow.Builder =
        TableRow.Builder().withCells(cells.toList())

    return Block.Builder()
        .withType(BlockType.TABLE.serializedName)
        .withCaption("Miyazaki feature films ranked by worldwide IMDb rating and critical acclaim")
        .withRows(
            listOf(
                row(cell("Title"), cell("Year"), cell("IMDb rating"), cell("Notes")),
                row(
                    cell("Spirited Away"),
                    cell("2001"),
                    cell("8.6"),
                    cell("Often his most acclaimed film worldwide; Oscar winner."),
                ),
                row(
                    cell("Princess Mononoke"),
                    cell("1997"),
                    cell("8.3"),
                    cell("Darker, more violent fantasy epic; consistently near the top."),
                ),
                row(
                    cell("My Neighbor Totoro"),
                    cell("1988"),
                    cell("8.1"),
                    cell("Gentle childhood fantasy that became Ghibli's mascot."),
                ),
            ),
        )
        .build()
}

/**
 * Three columns and one body row, with no caption set on the builder.
 */
private fun captionlessSampleTableBlock(): Block {
    fun cell(text: String): TableCell.Builder =
        TableCell.Builder().withContent(
            listOf(Block.Builder().withText(text).withType(BlockType.PARAGRAPH.serializedName)),
        )

    fun row(vararg cells: TableCell.Builder): TableRow.Builder =
        TableRow.Builder().withCells(cells.toList())

    return Block.Builder()
        .withType(BlockType.TABLE.serializedName)
        .withRows(
            listOf(
                row(cell("Title"), cell("Year"), cell("IMDb rating")),
                row(cell("Spirited Away"), cell("2001"), cell("8.6")),
            ),
        )
        .build()
}

/**
 * The column-titles row is prepended to rows built from each four-field list, by destructuring
 * title, year, rating and notes.
 */
private fun tallSampleTableBlock(): Block {
    fun cell(text: String): TableCell.Builder =
        TableCell.Builder().withContent(
            listOf(Block.Builder().withText(text).withType(BlockType.PARAGRAPH.serializedName)),
        )

    fun row(vararg cells: TableCell.Builder): TableRow.Builder =
        TableRow.Builder().withCells(cells.toList())

    val films = listOf(
        listOf("Spirited Away", "2001", "8.6", "Often his most acclaimed film worldwide; Oscar winner."),
        listOf("Princess Mononoke", "1997", "8.3", "Darker, more violent fantasy epic."),
        listOf("My Neighbor Totoro", "1988", "8.1", "Gentle childhood fantasy; Ghibli's mascot."),
        listOf("Howl's Moving Castle", "2004", "8.2", "Wartime fantasy adapted from Diana Wynne Jones."),
        listOf("Castle in the Sky", "1986", "8.0", "The first official Studio Ghibli feature."),
        listOf("Kiki's Delivery Service", "1989", "7.8", "Coming-of-age tale of a young witch."),
        listOf("Porco Rosso", "1992", "7.7", "A seaplane-flying pilot cursed with a pig's face."),
        listOf("The Wind Rises", "2013", "7.7", "Biographical drama about an aircraft designer."),
        listOf("Ponyo", "2008", "7.6", "A goldfish princess who longs to become human."),
        listOf(
            "The Boy and the Heron",
            "2023",
            "7.5",
            "Late-career fantasy; won the Oscar for Best Animated Feature.",
        ),
    )
    val builder = Block.Builder()
        .withType(BlockType.TABLE.serializedName)
        .withCaption("Miyazaki feature films ranked by worldwide IMDb rating and critical acclaim")
    val headerRows = listOf(row(cell("Title"), cell("Year"), cell("IMDb rating"), cell("Notes")))
    val dataRows = films.map { (title, year, rating, notes) ->
        row(cell(title), cell(year), cell(rating), cell(notes))
    }
    return builder.withRows(headerRows + dataRows).build()
}

/**
 * A single four-cell row holding the column titles, with a caption and no body rows.
 */
private fun headerOnlyTableBlock(): Block {
    fun cell(text: String): TableCell.Builder =
        TableCell.Builder().withContent(
            listOf(Block.Builder().withText(text).withType(BlockType.PARAGRAPH.serializedName)),
        )

    fun row(vararg cells: TableCell.Builder): TableRow.Builder =
        TableRow.Builder().withCells(cells.toList())

    return Block.Builder()
        .withType(BlockType.TABLE.serializedName)
        .withCaption("Miyazaki feature films ranked by worldwide IMDb rating and critical acclaim")
        .withRows(listOf(row(cell("Title"), cell("Year"), cell("IMDb rating"), cell("Notes"))))
        .build()
}
