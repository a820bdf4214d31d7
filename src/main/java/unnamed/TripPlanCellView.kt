/*
 * Renders one trip plan result row in Compose: an optional divider, a timebar row with its tags,
 * the departure and arrival times beneath it, and, once loaded, left and right buttons that fade
 * in over the row as it scrolls sideways. TripPlanCell measures the timebar row's width into state
 * and hands it, with the caller's scroll offset and viewport width, to ActionButtons.
 * ActionButtons places each button in pixels, and both buttons call onScrollTo with the timebar's
 * left margin. LoadingIndicators shows sized placeholders while loading and the two time texts
 * once loaded, animating its start margin when the timebar margin changes. tripPlanCell is a
 * separate entry driven by an explicit composer; it writes only the two texts and stores a lambda
 * that composes it again.
 */
@file:JvmName("TripPlanCellView")

package unnamed

import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.animateDp
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.rememberTransition
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.coerceIn
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.calvalio.droid.shared.compose.utils.clickableIf
import com.calvalio.droid.shared.model.cpp.Colors
import com.calvalio.droid.shared.model.cpp.UserAction
import sydeto.java.src.TripPlanCell
import com.calvalio.droid.shared.ui.Button
import com.calvalio.droid.shared.ui.StyledText
import sydeto.java.src.LoadingState
import sydeto.java.src.TimebarDisplayType
import sydeto.java.src.TripPlannerResultsAlignment
import sydeto.java.src.VisibilityState
import kotlin.math.max
import kotlin.math.min

/**
 * The Box stacks the content Column and the optional ActionButtons, so the buttons draw over the
 * row and are aligned inside the Box rather than laid out after the Column.
 */
@Composable
fun TripPlanCell(
    cell: TripPlanCell,
    alignment: TripPlannerResultsAlignment,
    onAction: (UserAction) -> Unit,
    isDarkMode: Boolean,
    modifier: Modifier,
    padding: PaddingValues,
    scrollOffset: () -> Float,
    viewportWidth: Int,
    onScrollTo: (Float) -> Unit,
) {
    // The list's padding along the layout direction, with 16dp more at the bottom.
    val contentPadding = PaddingValues(
        start = padding.calculateLeftPadding(LayoutDirection.Ltr),
        top = padding.calculateTopPadding(),
        end = padding.calculateRightPadding(LayoutDirection.Ltr),
        bottom = padding.calculateBottomPadding() + 16.dp,
    )
    // Holds the timebar row's measured width in pixels. It is 0 until the row's first layout, so
    // ActionButtons sees a 0 width on the first frame and updates once the row is positioned.
    var timebarWidth by remember { mutableFloatStateOf(0f) }

    Box(modifier.wrapContentHeight().clearAndSetSemantics { }) {
        Column(
            Modifier
                .fillMaxWidth()
                .clickableIf(cell.action != null) {
                    // The click modifier is applied only when the cell has an action, so a cell
                    // without one gets no click handling.
                    cell.action?.let(onAction)
                }
                .withAccessibility(cell.accessibility, onAction, false, false)
                .padding(contentPadding)
                .alpha(cell.opacity),
        ) {
            // A hairline divider is drawn only in the Visible state; any other state leaves no
            // space for it.
            if (cell.separatorState == VisibilityState.Visible) {
                HorizontalDivider(thickness = Dp.Hairline, color = Colors.Z0.asColor(isDarkMode))
            }

            // These top offsets match the non-Thin button offsets in ActionButtons (36dp with
            // alternatives, 24dp without), so those buttons line up with the timebar.
            val timebarTop = if (cell.timebar.hasAlternatives) 36.dp else 24.dp
            // The width recorded here is that of the whole row, the timebar plus any spacer and
            // tags. Top padding does not change it.
            Row(
                Modifier
                    .graphicsLayer { }
                    .padding(top = timebarTop)
                    .onGloballyPositioned { timebarWidth = it.size.width.toFloat() },
                verticalAlignment = Alignment.CenterVertically,
            ) {
                TransitUiUtils2.renderTimebar(
                    cell.timebar,
                    isDarkMode,
                    Modifier.clearAndSetSemantics { },
                    false,
                    null,
                    currentComposer,
                    0,
                    0x10,
                )
                // Tags are only shown when the list is non-null, and they sit 12dp after the
                // timebar.
                cell.tagList?.let { tagList ->
                    Spacer(Modifier.width(12.dp))
                    TagRenderers.TagListLayout(tagList, isDarkMode, null, null, currentComposer, 0, 24)
                }
            }

            LoadingIndicators(cell, alignment, isDarkMode)
        }

        // This is only a first filter; ActionButtons still draws nothing unless the cell is Loaded
        // and the viewport width is known.
        if (cell.leftButton != null || cell.rightButton != null) {
            ActionButtons(
                cell,
                onAction,
                isDarkMode,
                scrollOffset,
                viewportWidth,
                contentPadding,
                timebarWidth,
                onScrollTo,
            )
        }
    }
}

/**
 * Both x positions are computed in pixels from the current scroll and converted to dp for offset.
 * The y position is a fixed top offset chosen from the timebar's layout.
 */
@Composable
fun BoxScope.ActionButtons(
    cell: TripPlanCell,
    onAction: (UserAction) -> Unit,
    isDarkMode: Boolean,
    scrollOffset: () -> Float,
    viewportWidth: Int,
    contentPadding: PaddingValues,
    timebarWidth: Float,
    onScrollTo: (Float) -> Unit,
    modifier: Modifier = Modifier,
) {
    val density = LocalDensity.current
    // These early returns happen before any remember or animation call, so neither button's state
    // exists while the cell is loading or before the viewport has a width.
    if (cell.loadingState != LoadingState.Loaded) return
    if (viewportWidth == 0) return

    val fadeDistance = scaledPx(50, density)
    val startPadding = contentPadding.calculateLeftPadding(LayoutDirection.Ltr)
    // The margin is clamped to be non-negative and at most 131071 px, converted to dp.
    val leftMargin = scaledDp(cell.timebar.leftMargin, density)
        .coerceIn(0.dp, with(density) { 131071f.toDp() })
    // The offsets are 22/36dp with alternatives and 10/24dp without, Thin versus other. A Thin
    // timebar puts the buttons 14dp higher in both cases.
    val buttonTop = if (cell.timebar.hasAlternatives) {
        if (cell.timebar.displayType == TimebarDisplayType.Thin) 22.dp else 36.dp
    } else {
        if (cell.timebar.displayType == TimebarDisplayType.Thin) 10.dp else 24.dp
    }
    // The scroll offset is read once here, so every position and alpha below in this composition
    // uses the same value.
    val scroll = scrollOffset()
    val width = viewportWidth.toFloat()

    // The left button fades in while the start of the trip lies beyond the visible width.
    var leftAlphaTarget = 0f
    // The left button can only appear when the margin in pixels exceeds the viewport width. For
    // example, a 500px margin in a 400px viewport leaves 100px of overflow; otherwise the target
    // stays 0.
    val leftMarginPx = with(density) { leftMargin.toPx() }
    if (leftMarginPx > width) {
        val overflow = leftMarginPx - width
        leftAlphaTarget = (1f - (-scroll - overflow) / (overflow + fadeDistance - overflow)).coerceIn(0f, 1f)
    }
    val leftAlpha by animateFloatAsState(leftAlphaTarget, label = "leftButtonAlpha")

    // Holds the left button's last measured width. It survives the button leaving composition
    // because it is remembered here, not inside the button.
    var leftButtonWidth by remember { mutableFloatStateOf(0f) }
    val scrollX = -scroll
    // contentStart is where the trip begins in pixels: the timebar's left margin plus the list's
    // start padding.
    val contentStart = with(density) { leftMargin.toPx() + startPadding.toPx() }
    // Until the left button has been measured, assume a default width.
    val buttonWidth = if (leftButtonWidth > 0f) leftButtonWidth else 200f
    val spacing = with(density) { 16.dp.toPx() }
    // The smaller candidate wins. For example, with scrollX 0, a 400px viewport, a 200px button
    // and 40px spacing, the second candidate gives 160. If contentStart is 600, the first gives
    // 360, so the button sits at 160.
    val leftX = min(contentStart - buttonWidth - spacing, width - buttonWidth + scrollX - spacing)

    val leftButton = cell.leftButton
    // The button leaves composition once its animated alpha reaches 0, not as soon as the target
    // drops.
    if (leftAlpha > 0f && leftButton != null) {
        Box(
            Modifier
                .align(Alignment.TopStart)
                .offset(with(density) { leftX.toDp() }, buttonTop)
                .alpha(leftAlpha)
                .onGloballyPositioned { leftButtonWidth = it.size.width.toFloat() },
        ) {
            // The button's own tap action is replaced by a scroll to the trip start in pixels, and any
            // other action is passed on to onAction.
            // The overrides' click (mask 335 leaves only it set) takes the place of the button's tap
            // action.
            Button(
                leftButton,
                isDarkMode,
                onAction,
                overrides = ButtonOverrides(null, null, null, null, { onScrollTo(with(density) { leftMargin.toPx() }) }, null, null, 335),
            )
        }
    }

    // The alpha target stays 0 until the scroll position passes the measured timebar width.
    val rightAlpha by animateFloatAsState(
        if (scrollX > timebarWidth) (scrollX - (timebarWidth - fadeDistance) / fadeDistance).coerceIn(0f, 1f) else 0f,
        label = "rightButtonAlpha",
    )
    // The larger candidate wins, so the button sits at least 16dp past the timebar's end. For
    // example, with timebarWidth 300, 40px start padding and 16dp as 40px, the floor is 380; a
    // scrollX of 500 moves it to 540.
    val rightX = with(density) {
        max(scrollX + 16.dp.toPx(), timebarWidth + startPadding.toPx() + 16.dp.toPx())
    }

    val rightButton = cell.rightButton
    if (rightAlpha > 0f && rightButton != null) {
        // Unlike the left button, this box is built on the caller's modifier parameter.
        Box(
            modifier
                .align(Alignment.TopStart)
                .offset(with(density) { rightX.toDp() }, buttonTop)
                .alpha(rightAlpha),
        ) {
            // This also scrolls to leftMargin, the same target as the left button.
            // The overrides' click (mask 335 leaves only it set) takes the place of the button's tap
            // action.
            Button(
                rightButton,
                isDarkMode,
                onAction,
                overrides = ButtonOverrides(null, null, null, null, { onScrollTo(with(density) { leftMargin.toPx() }) }, null, null, 335),
            )
        }
    }
}

/**
 * Lays out the start and end times (or their placeholders) on one line below the timebar. It is
 * indented by the timebar's left margin, which animates when it changes.
 */
@Composable
fun LoadingIndicators(
    cell: TripPlanCell,
    alignment: TripPlannerResultsAlignment,
    isDarkMode: Boolean,
) {
    val density = LocalDensity.current
    var leftMargin = scaledDp(cell.timebar.leftMargin, density)
    // The transition state is recreated whenever the timebar's loading state changes, starting at
    // the current margin, so that change jumps instead of animating. Other margin changes update
    // targetState and animate.
    val marginState = remember(cell.timebar.loadingState) { MutableTransitionState(leftMargin) }
    marginState.targetState = leftMargin
    val transition = rememberTransition(marginState)
    // When animationsDisabled() is true, the unanimated margin is used as is.
    if (!animationsDisabled()) {
        leftMargin = transition.animateDp { it }.value
    }

    val start = leftMargin.coerceIn(0.dp, with(density) { 131071f.toDp() })
    // The times sit 8 scaled units below the timebar when loaded and 12 while loading.
    val top = if (cell.loadingState == LoadingState.Loaded) scaledDp(8f, density) else scaledDp(12f, density)
    val measurePolicy = remember(cell, alignment, density) {
        MeasurePolicy { measurables, constraints ->
            val looseConstraints = constraints.copy(minWidth = 0, minHeight = 0)
            val placeables = measurables.map { it.measure(looseConstraints) }
            // With a bounded width the layout takes the full max width; otherwise it is as wide as
            // the children placed side by side.
            val layoutWidth = if (constraints.hasBoundedWidth) constraints.maxWidth else placeables.sumOf { it.width }
            // The layout is as tall as its tallest child, and 0 high when there are none.
            val layoutHeight = placeables.maxOfOrNull { it.height } ?: 0
            layout(layoutWidth, layoutHeight) {
                placeables.firstOrNull()?.placeRelative(0, 0)
                // The second child is pinned to the far edge. For example, in a 300px layout a
                // 60px child goes at x 240; placeRelative mirrors both positions in right-to-left
                // layouts.
                placeables.getOrNull(1)?.let { it.placeRelative(layoutWidth - it.width, 0) }
            }
        }
    }

    Layout(
        content = {
            when (cell.loadingState) {
                // While loading, placeholder boxes stand in for the texts: 90sp by 12sp on the
                // left and 46sp by 12sp on the right, both with 4sp corners.
                LoadingState.Loading -> Box(
                    Modifier.placeholder(
                        true,
                        DpSize(with(density) { 90.sp.toDp() }, with(density) { 12.sp.toDp() }),
                        RoundedCornerShape(with(density) { 4.sp.toDp() }),
                        isDarkMode,
                        density,
                        LocalInspectionMode.current,
                    ),
                )
                LoadingState.Loaded -> StyledText(
                    cell.leftText,
                    Modifier,
                    TextStyles.default.departureTime,
                    maxLines = 1,
                )
            }
            when (cell.loadingState) {
                LoadingState.Loading -> Box(
                    Modifier.placeholder(
                        true,
                        DpSize(with(density) { 46.sp.toDp() }, with(density) { 12.sp.toDp() }),
                        RoundedCornerShape(with(density) { 4.sp.toDp() }),
                        isDarkMode,
                        density,
                        LocalInspectionMode.current,
                    ),
                )
                // The arrival time is centered within its own measured width and limited to one
                // line, like the departure time.
                LoadingState.Loaded -> StyledText(
                    cell.rightText,
                    Modifier,
                    TextStyles.default.arrivalTime,
                    textAlign = TextAlign.Center,
                    maxLines = 1,
                )
            }
        },
        modifier = Modifier
            .graphicsLayer { }
            .padding(start = start, top = top),
        measurePolicy = measurePolicy,
    )
}

/**
 * The engine's trip plan cell, in the form ComposableContentLambda kind 25 composes it again: the
 * cell, the results' alignment, dark mode, then the composer and the changed flags. The cell's left
 * and right texts show as text; the timebar and tags are not drawn.
 */
fun tripPlanCell(
    cell: com.calvalio.droid.shared.model.cpp.search.timebar.TripPlanCell,
    alignment: TripPlannerResultsAlignment,
    isDarkMode: Boolean,
    composer: unnamed.Composer,
    changed: Int,
) {
    // The cast requires a ComposerImpl; any other Composer makes it throw ClassCastException.
    val composerImpl = composer as ComposerImpl
    composerImpl.startRestartGroup(-587062411)
    // Each parameter adds one of two bits: 4 or 2 for cell, 32 or 16 for alignment, and 256 or 128
    // for dark mode, the larger when the composer reports a change.
    val dirty = changed or (if (composerImpl.changed(cell)) 4 else 2) or (if (composerImpl.changed(alignment)) 32 else 16) or
        (if (composerImpl.changed(isDarkMode)) 256 else 128)
    // The second argument is false only when all three parameters are unchanged and bit 0 of
    // changed is clear, since 2, 16 and 128 sum to 146; any change or bit 0 makes it true.
    if (composerImpl.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
        // Only the two time strings are written, the left text first and then the right, each read
        // through value.
        Texts.text(cell.leftText.value, null, 0L, 0L, null, 0L, null, 0L, 0, true, Int.MAX_VALUE, 1, null, null,
            composerImpl, 0, 0, 0)
        Texts.text(cell.rightText.value, null, 0L, 0L, null, 0L, null, 0L, 0, true, Int.MAX_VALUE, 1, null, null,
            composerImpl, 0, 0, 0)
    } else {
        composerImpl.skipToGroupEnd()
    }
    // A scope is returned only when the group needs one; it then gets a lambda that calls this
    // composable again with the same arguments and the original changed flags.
    composerImpl.endRestartGroup()?.block = ComposableContentLambda(cell, alignment, isDarkMode, changed, 25.toByte())
}
