/*
 * Jetpack Compose building blocks for transit and rideshare screens, plus runtime, vector,
 * LiveData and serialization helpers. The trip summary lays out origin and destination with a
 * custom measure policy that writes the line's endpoints into remembered state, and its drawBehind
 * block reads them, so measurement must run before drawing for the line to land correctly.
 * Stop-list rows draw the route path and any stop circle behind their content and nest
 * StopListItemRow and StopImage inside. Rideshare pages take their first product cell and pass it
 * through RideshareProductCellRow to RideshareProductCell, which shows a spinner while loading and
 * schedule or request-ride content once loaded. switchMode picks a JSON write mode from a
 * descriptor and unwraps map keys through carrierDescriptor first.
 */
@file:JvmName("TransitComposables")
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_FUNCTION_RETURN_TYPE")
@file:JvmMultifileClass

package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.layout.FirstBaseline
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.calvalio.droid.shared.model.cpp.UserAction
import com.calvalio.droid.shared.ui.ImageView
import com.calvalio.droid.shared.ui.SmartStringText
import sydeto.java.src.AppThemeIcon
import sydeto.java.src.BackgroundEffect
import sydeto.java.src.LoadingState
import sydeto.java.src.NearbyRidesharePage
import sydeto.java.src.NearbyRideshareProductCell
import sydeto.java.src.NearbyScheduleItemView
import sydeto.java.src.RoutePathType
import sydeto.java.src.RoyaleIcons
import sydeto.java.src.StopListItem
import sydeto.java.src.TripHistoryMapSummaryStatsRow
import sydeto.java.src.TripHistorySummaryAddressSection
import kotlin.math.roundToInt
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import kotlinx.serialization.descriptors.PolymorphicKind
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.StructureKind
import kotlinx.serialization.descriptors.capturedKClass
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.internal.InvalidKeyKindException
import kotlinx.serialization.json.internal.WriteMode
import kotlinx.serialization.modules.SerializersModule

/**
 * Stacks an origin row and a destination row. Each row has an icon centered in a narrow leading
 * column and a label to its right. A vertical line joins the two icon centers and is trimmed by
 * lineGap at both ends.
 */
@Composable
fun TripHistorySummaryAddress(
    section: TripHistorySummaryAddressSection,
    darkTheme: Boolean,
    modifier: Modifier,
) {
    // Resolved for the current theme and used as a remember key for drawLine, so a theme switch
    // rebuilds the draw lambda with the new color.
    val lineColor = section.lineBackgroundColor.asColor(darkTheme)
    // These are declared outside with(density) so the rounded pixel values stay usable as remember
    // keys below; rounding keeps placement coordinates in whole pixels.
    var iconColumnWidth = 0
    var labelSpacing = 0
    var rowSpacing = 0
    var labelTopInset = 0
    var lineGap = 0
    var lineWidth = 0f
    val density = LocalDensity.current
    with(density) {
        // Unlike the other sizes, the icon column width comes from scaledRoundPx rather than a
        // plain dp-to-px conversion.
        iconColumnWidth = scaledRoundPx(16f, density)
        labelSpacing = 8.dp.toPx().roundToInt()
        rowSpacing = 4.dp.toPx().roundToInt()
        labelTopInset = 8.dp.toPx().roundToInt()
        lineGap = 8.dp.toPx().roundToInt()
        // The stroke is rounded to whole pixels like the other sizes; at density 1.33, 8 dp is
        // 10.64 px and becomes an 11 px stroke.
        lineWidth = 8.dp.toPx().roundToInt().toFloat()
    }
    // Filled in by the measure policy, read while drawing the connecting line.
    val lineX = remember { mutableIntStateOf(0) }
    val lineTop = remember { mutableFloatStateOf(0f) }
    val lineBottom = remember { mutableFloatStateOf(0f) }
    // Remembered on the values it captures. The state holders are read at draw time, so a new
    // measurement only triggers a redraw and does not rebuild this lambda.
    val drawLine: DrawScope.() -> Unit = remember(iconColumnWidth, lineColor, lineWidth, lineGap) {
        {
            val x = lineX.intValue.toFloat()
            // Trimming lineGap off each end leaves a gap around both icons; centers at 20 and 100
            // px with an 8 px gap give a line from 28 to 92.
            val top = lineTop.floatValue + lineGap
            val bottom = lineBottom.floatValue - lineGap
            // When the rows are so close that the trimmed ends cross, nothing is drawn: centers at
            // 10 and 24 with gap 8 give top 18 and bottom 16, so the line is skipped.
            if (bottom > top) {
                drawLine(lineColor, Offset(x, top), Offset(x, bottom), strokeWidth = lineWidth)
            }
        }
    }
    // Keyed on the captured pixel sizes so that a density change builds a new policy; the
    // remembered state holders are stable and need no key.
    val measurePolicy = remember(labelSpacing, iconColumnWidth, labelTopInset, rowSpacing, lineGap) {
        MeasurePolicy { measurables, constraints ->
            val looseConstraints = constraints.copy(minWidth = 0, minHeight = 0)
            // Labels start after the icon column plus spacing; at density 1 with a 16 px column
            // this is 16 + 8 = 24 px.
            val labelX = iconColumnWidth + labelSpacing
            // Labels get the width left after labelX, floored at zero, so a very narrow parent
            // yields zero-width labels instead of invalid constraints.
            val labelConstraints = looseConstraints.copy(
                maxWidth = (constraints.maxWidth - labelX).coerceAtLeast(0),
            )
            // Children are read by position, so the content block must emit the origin icon,
            // origin label, destination icon and destination label in exactly that order.
            val originIcon = measurables[0].measure(looseConstraints)
            val originText = measurables[1].measure(labelConstraints)
            val destinationIcon = measurables[2].measure(looseConstraints)
            val destinationText = measurables[3].measure(labelConstraints)
            // The destination row starts below the origin label plus rowSpacing and labelTopInset;
            // a 40 px origin label with 4 px and 8 px gives 52.
            val destinationTop = originText.height + rowSpacing + labelTopInset
            // Each icon is centered on its label's vertical midpoint, so the connecting line runs
            // between the two label midlines.
            val originCenterY = originText.height / 2
            val destinationCenterY = destinationTop + destinationText.height / 2
            // Writing the endpoints here during measurement is what the draw lambda reads; the
            // line's x is the middle of the icon column.
            lineX.intValue = iconColumnWidth / 2
            lineTop.floatValue = originCenterY.toFloat()
            lineBottom.floatValue = destinationCenterY.toFloat()
            // Width is labelX plus the wider label, coerced into the constraints; with labelX 24
            // and labels of 120 and 90 px it is 144.
            val width = (labelX + maxOf(originText.width, destinationText.width))
                .coerceIn(constraints.minWidth, constraints.maxWidth)
            val height = (destinationTop + destinationText.height)
                .coerceIn(constraints.minHeight, constraints.maxHeight)
            layout(width, height) {
                // Each icon is centered on the shared x and on its label's center y, so icons of
                // differing sizes both sit on the line.
                originIcon.place(lineX.intValue - originIcon.width / 2, originCenterY - originIcon.height / 2)
                originText.place(labelX, 0)
                destinationIcon.place(
                    lineX.intValue - destinationIcon.width / 2,
                    destinationCenterY - destinationIcon.height / 2,
                )
                destinationText.place(labelX, destinationTop)
            }
        }
    }
    // The line is drawn behind the children, so the icons paint over the area near its trimmed
    // ends.
    Layout(
        content = {
            ImageView(section.originImage, Modifier.size(8.dp), null, null, false, null)
            SmartLabelText(section.originLabel, darkTheme, null, 2, 2)
            ImageView(section.destinationImage, Modifier.size(8.dp), null, null, false, null)
            SmartLabelText(section.destinationLabel, darkTheme, null, 2, 2)
        },
        modifier = modifier.drawBehind(drawLine),
        measurePolicy = measurePolicy,
    )
}

/**
 * Lays out a stop's name, preceded by its stop marker for the path types listed below, and, unless
 * isList is true, the ETA to the right. StopListItemFull passes its large-font flag as isList,
 * which moves the ETA out of this row onto its own line.
 */
@Composable
fun StopListItemRow(
    item: StopListItem,
    opacity: Float,
    setOpacity: Boolean,
    isList: Boolean,
    modifier: Modifier = Modifier,
) {
    val density = LocalDensity.current
    val styles = appTextStyles
    val titleStyle = styles.title
    Row(
        modifier,
        horizontalArrangement = Arrangement.Absolute.spacedBy(16.dp),
        verticalAlignment = Alignment.Top,
    ) {
        // alignBy(FirstBaseline) on both the weighted box and the ETA lines up their first text
        // baselines, even though the row itself aligns to Top.
        Box(Modifier.weight(1f).alignBy(FirstBaseline)) {
            // Only these path types draw a marker and its path segment here; all other types show
            // just the name.
            when (item.routePathType) {
                RoutePathType.Center,
                RoutePathType.End,
                RoutePathType.FirstAndLastStop,
                RoutePathType.Selected,
                RoutePathType.CenterPastSelected,
                RoutePathType.EndPastSelected,
                    -> StopImage(
                    item,
                    opacity,
                    Modifier.offset(x = (-40).dp).drawBehind {
                        // The unhighlighted color takes precedence when present, otherwise the
                        // route's start color is used; setOpacity is passed to asColor as it
                        // stands.
                        val pathColor = (item.unhighlightedPathColor ?: item.routePathStartColor).asColor(setOpacity)
                        val x = size.width / 2f
                        drawLine(
                            pathColor,
                            Offset(x, 0f),
                            Offset(x, size.height),
                            strokeWidth = with(density) { 4.dp.toPx() },
                        )
                    },
                )
                else -> {}
            }
            SmartStringText(item.stopNameLabel, Modifier, titleStyle)
        }
        if (!isList) {
            item.etaLabel?.let { etaLabel ->
                val etaStyle = styles.footnote.copy(lineHeight = titleStyle.lineHeight)
                SmartStringText(etaLabel, Modifier.alignBy(FirstBaseline), etaStyle)
            }
        }
    }
}

/**
 * Shows a stop's foreground image, with the optional background image behind it, centered in a box
 * whose width comes from activity via pxToDp and whose height is one title line.
 */
@Composable
fun StopImage(
    item: StopListItem,
    activity: Float,
    aiv: Modifier,
) {
    val titleStyle = appTextStyles.title
    val density = LocalDensity.current
    Box(aiv.size(pxToDp(activity, density), with(density) { titleStyle.lineHeight.toDp() })) {
        // The background is composed first so that the foreground image paints over it.
        item.stopImage.backgroundImage?.let {
            ImageView(it, Modifier.align(Alignment.Center), null, null, false, null)
        }
        ImageView(item.stopImage.foregroundImage, Modifier.align(Alignment.Center), null, null, false, null)
    }
}

/**
 * A null color draws nothing. Otherwise a full-width band of the given height is pinned to the
 * bottom of the box and fades from transparent at the top to the color at the bottom.
 */
@Composable
fun BoxScope.GradientBackground(
    color: Color?,
    height: Dp = 80.dp,
) {
    color?.let { color ->
        val gradientColors = listOf(Color.Transparent, color)
        val c = Modifier.align(Alignment.BottomCenter).fillMaxWidth().height(height)
        Box(
            c.background(Brush.verticalGradient(gradientColors))
        )
    }
}

/**
 * GradientBackground as the lowered code calls it (ComposeContentLambda3 kind 4): the colour boxed
 * (null draws nothing) and the height in dp, its default of 80 dp when bit 2 of defaults is set.
 */
@Composable
fun GradientBackground(scope: BoxContentScope, color: ColorConstants?, height: Float, composer: UiComposer, changed: Int, defaults: Int) {
    // BoxScopeInstance supplies the BoxScope receiver that the scoped overload needs for its align
    // modifier; the scope parameter itself is not read.
    with(BoxScopeInstance) {
        // The packed color value is turned into ULong bits for Color, and height is used as raw dp
        // only when the default bit is clear.
        GradientBackground(color?.let { Color(it.value.toULong()) }, if (defaults and 2 != 0) 80.dp else height.dp)
    }
}

/**
 * A product row: the logo and flowing labels take the remaining width, followed by a spinner while
 * loading or, once loaded, schedule content and a request-ride button, each shown only when the
 * cell has one.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun RideshareProductCell(
    cell: NearbyRideshareProductCell,
    color: Color,
    content: (UserAction) -> Unit,
    state: LoadingState,
    alphaAvailable: Dp,
    modifier: Modifier,
    padding: PaddingValues = PaddingValues(0.dp),
    scheduleContent: @Composable RowScope.(NearbyScheduleItemView) -> Unit,
) {
    val density = LocalDensity.current
    Row(modifier, verticalAlignment = Alignment.CenterVertically) {
        // combinePadding joins the caller's padding with vertical padding of alphaAvailable, and
        // the result is applied only to the leading part, not to the trailing spinner or button.
        val innerPadding = combinePadding(padding, PaddingValues(vertical = alphaAvailable))
        Row(
            Modifier.padding(innerPadding).weight(1f, true),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            ImageView(
                cell.logo,
                Modifier.padding(end = 6.dp).size(scaledDp(32, density)),
                null, null, false, null,
            )
            // FlowRow lets the labels wrap onto further lines when they don't fit beside the logo.
            FlowRow(
                verticalArrangement = Arrangement.Center,
                itemVerticalAlignment = Alignment.CenterVertically,
            ) {
                RideshareProductLabels(cell, color)
            }
        }
        // Only Loading and Loaded produce trailing content here.
        when (state) {
            LoadingState.Loading -> CircularProgressIndicator(
                Modifier.padding(end = 12.dp).size(scaledDp(30, density)).align(Alignment.CenterVertically),
                color,
                2.dp,
            )
            LoadingState.Loaded -> {
                cell.scheduleItemView?.let { scheduleItemView ->
                    scheduleContent(scheduleItemView)
                }
                cell.requestRideButton?.let { requestRideButton ->
                    Box(Modifier, contentAlignment = Alignment.CenterEnd) {
                        // Taps go straight to content. Dark mode is read from isSystemInDarkTheme
                        // at this point instead of coming from a parameter.
                        com.calvalio.droid.shared.ui.Button(
                            requestRideButton,
                            isSystemInDarkTheme(),
                            content,
                            Modifier.padding(start = 12.dp, end = 12.dp)
                                .defaultMinSize(minHeight = scaledDp(40, density)),
                        )
                    }
                }
            }
        }
    }
}

/**
 * Renders a launcher icon resource named by prefixing iconName, so "dark" selects
 * "ic_launcher_dark", clipped to rounded corners. A missing overlay color gives a transparent tint
 * and a missing shadow color gives black.
 */
@Composable
fun AppThemeIconView(
    icon: AppThemeIcon,
    activity: Float,
    setOpacity: Boolean,
    modifier: Modifier = Modifier,
) {
    val iconName = "ic_launcher_" + icon.iconName
    val tintColor = icon.overlayColor?.asColor(setOpacity) ?: Color.Transparent
    val shadowColor = icon.shadowColor?.asColor(setOpacity) ?: Color.Black
    LauncherIcon(
        iconName,
        modifier,
        activity,
        RoundedCornerShape(22),
        tintColor,
        shadowColor,
        icon.shadowElevation,
        icon.rotationDegrees,
    )
}

/**
 * Without a front icon, only the crown image is shown, rotated by crownRotationDegrees. Otherwise
 * the optional back icon is stacked behind the front one and offset to its left.
 */
@Composable
fun RoyaleIconsView(
    icons: RoyaleIcons,
    loginTextColor: Boolean,
    aiv: Modifier,
    client: Boolean = false,
    extension: Boolean = false,
) {
    val frontIcon = icons.frontIcon
    if (frontIcon == null) {
        icons.crownImage?.let { crown ->
            ImageView(crown, aiv.rotate(icons.crownRotationDegrees), null, null, extension, null)
        }
        return
    }

    // Sizes default to 100 and scale the default back offset. Front 80 and back 60 give scale 0.8,
    // a back offset of 51.2, and a centered offset of 51.2 - (80 - 60) / 2 = 41.2.
    val frontSize = frontIcon.renderSize ?: 100f
    val scale = frontSize / 100f
    val backIcon = icons.backIcon
    val backSize = if (backIcon != null) backIcon.renderSize ?: 100f else 0f
    val backOffset = if (icons.backIcon != null) icons.backIconLeadingOffset ?: (64f * scale) else 0f
    // Clamped at zero so that centering never shifts the pair to the left.
    val centeredOffset = maxOf(Dp(backOffset - (frontSize - backSize) / 2f), 0.dp).value
    // With client set, both icons shift right by the centered offset: in the example above the
    // front sits at 41.2 dp and the back at 41.2 - 51.2 = -10 dp.
    val shift = if (client) centeredOffset else 0f
    val density = LocalDensity.current
    // With extension set, density is multiplied by the font scale so the icons grow with the
    // text-size setting; otherwise the provided density equals the current one.
    val densityScale = if (extension) density.fontScale else 1f

    Box(aiv) {
        CompositionLocalProvider(LocalDensity provides Density(density.density * densityScale, density.fontScale)) {
            icons.backIcon?.let {
                // The back icon is composed first so that the front icon draws over it.
                AppThemeIconView(it, backSize, loginTextColor, Modifier.offset(x = (shift - backOffset).dp))
            }
            AppThemeIconView(frontIcon, frontSize, loginTextColor, Modifier.offset(x = shift.dp))
        }
    }
}

/**
 * Fixes the vertical padding at 24 dp and adds a 12 dp start inset. The padding modifier is
 * forwarded only to the schedule item, not to the row.
 */
@Composable
fun RideshareProductCellRow(
    cell: NearbyRideshareProductCell,
    color: Color,
    content: (UserAction) -> Unit,
    state: LoadingState,
    modifier: Modifier,
    padding: Modifier,
) {
    RideshareProductCell(
        cell = cell, color = color, content = content, state = state, alphaAvailable = 24.dp,
        modifier = modifier.padding(start = 12.dp),
        scheduleContent = { scheduleItemView -> NearbyScheduleItem(scheduleItemView, color, padding) },
    )
}

@Composable
fun NearbyRidesharePage(
    page: NearbyRidesharePage,
    color: Color,
    pages: Int,
    pagerState: PagerState,
    content: (UserAction) -> Unit,
    state: LoadingState,
    modifier: Modifier,
) {
    // Only the first product cell is shown, and a page with no cells composes nothing.
    val cell = page.rideshareProductCells.firstOrNull() ?: return
    // The pager-derived modifier ends up on the schedule item through RideshareProductCellRow's
    // padding parameter.
    val pgM = pageTransitionModifier(pages, pagerState)
    RideshareProductCellRow(
        cell = cell, color = color, content = content,
        state = state, modifier = modifier, padding = pgM
    )
}

/**
 * Reports its measured height in dp to content on every size change, draws a rounded glow
 * background filling the box, and caps the font scale used by the stats.
 */
@Composable
fun TripHistoryMapSummaryStatsRow(
    row: TripHistoryMapSummaryStatsRow,
    item: (UserAction) -> Unit,
    systemInDarkTheme: Boolean,
    content: (Dp) -> Unit,
    modifier: Modifier,
) {
    val density = LocalDensity.current
    // A system font scale of 2.0 becomes 1.3, while 1.15 is kept as it is.
    val fontScale = density.fontScale.coerceAtMost(1.3f)
    Box(
        modifier.fillMaxWidth().onSizeChanged { size ->
            content(with(density) { size.height.toDp() })
        },
        contentAlignment = Alignment.Center,
    ) {
        // matchParentSize makes the background cover exactly the stats area without adding to the
        // box's measured height.
        Box(
            effectBackground(
                Modifier.matchParentSize().clip(RoundedCornerShape(16.dp)),
                row.backgroundColor.asColor(systemInDarkTheme),
                RoundedCornerShape(16.dp),
                systemInDarkTheme,
                density,
                BackgroundEffect.Glow_GlowGloss,
            )
        )
        // Only the font scale is capped; the density is kept, so dp sizes inside are unchanged.
        CompositionLocalProvider(LocalDensity provides Density(density.density, fontScale)) {
            TripHistoryMapSummaryStats(row, systemInDarkTheme, item)
        }
    }
}

/** The trip history summary's stats; the row's model holds only its background, which the caller draws, so there are no stats to show. */
@Composable
fun TripHistoryMapSummaryStats(row: TripHistoryMapSummaryStatsRow, systemInDarkTheme: Boolean, item: (UserAction) -> Unit) {
    Row(Modifier.fillMaxWidth()) {}
}

/**
 * Joins two strings with the separator only when both are non-blank, so "Bus 12" and "5 min" give
 * "Bus 12 • 5 min", while a blank second string gives "Bus 12". The content description is "$s,
 * $s1" whether or not either is blank.
 */
@Composable
fun SeparatedText(
    s: String,
    s1: String,
    modifier: Modifier = Modifier,
    separator: String = "•",
    style: TextStyle,
    color: Color = Color.Unspecified,
    overflow: TextOverflow = TextOverflow.Clip,
    maxLines: Int = Int.MAX_VALUE,
    textAlign: TextAlign? = null,
) {
    val rebuild = if (!s.isBlank() && !s1.isBlank()) {
        " $separator "
    } else {
        ""
    }
    val line = "$s$rebuild$s1"
    Text(
        text = line,
        modifier = modifier.semantics(mergeDescendants = false) {
            contentDescription = "$s, $s1"
        },
        color = color,
        textAlign = textAlign,
        overflow = overflow,
        maxLines = maxLines,
        style = style,
    )
}

/**
 * Draws a stop row: a route path line in a left gutter, a stop circle for types where the path
 * starts or ends, a stop image for start types, then the name, labels, connecting lines and an
 * optional bottom divider.
 */
@Composable
fun StopListItemFull(
    item: StopListItem,
    content: (UserAction) -> Unit,
    aiv: Boolean,
    modifier: Modifier = Modifier,
    activity: Float = scaledPx(24, LocalDensity.current),
    opacity: Dp = 64.dp,
    setOpacity: Boolean = false,
    padding: Dp = 0.dp,
) {
    val density = LocalDensity.current
    // The path x is fixed at the scaled 24 px. y holds a signed trim: a positive value trims the
    // top of the line, a negative value trims the bottom.
    var pathOffset = Offset(scaledPx(24, density), 0f)
    // At density 2 on a 200 px row, Start draws the line from 32 to 200 with the circle centered
    // at 32, and End uses y = -24, drawing the line from 0 to 176 with the circle at 176.
    val circleSize = when (item.routePathType) {
        RoutePathType.Start, RoutePathType.NearestStop, RoutePathType.FirstAndLastStop -> {
            pathOffset = pathOffset.copy(y = with(density) { 16.dp.toPx() })
            val diameter = with(density) { 12.dp.toPx() }
            Size(diameter, diameter)
        }
        // These types pass through the row: the line is unbroken and no circle is drawn.
        RoutePathType.Center, RoutePathType.Riding, RoutePathType.CenterPastSelected, RoutePathType.EndPastSelected ->
            Size.Zero
        RoutePathType.End -> {
            val diameter = with(density) { 12.dp.toPx() }
            val size = Size(diameter, diameter)
            pathOffset = pathOffset.copy(y = -size.width)
            size
        }
        RoutePathType.Selected -> {
            val diameter = with(density) { 12.dp.toPx() }
            val size = Size(diameter, diameter)
            pathOffset = pathOffset.copy(y = -size.width)
            size
        }
    }
    val pathColor = item.unhighlightedPathColor ?: item.routePathStartColor

    // The tag depends only on the foreground image name; keying on itemId as well makes it
    // recompute when the row shows a different item.
    val stopTestTag = remember(item.itemId, item.stopImage.foregroundImage.name) {
        item.stopImage.foregroundImage.name.stopAccessibilityTag()
    }

    // opacity sets the row's minimum height here and again on the inner column.
    val rowModifier = modifier.withAccessibility(item.accessibility, content, false, false)
        .testTag(stopTestTag)
        .defaultMinSize(minHeight = opacity)
    val tapAction = item.tapAction
    // A row without tapAction gets no clickable modifier; with one, taps forward the action to
    // content and the accessibility hint becomes the click label.
    val tapModifier = if (tapAction == null) {
        null
    } else {
        Modifier.clickable(onClickLabel = item.accessibility?.hint) { content(tapAction) }
    }

    Box(
        rowModifier.then(tapModifier ?: Modifier)
            .drawBehind {
                // Route path through the row, with a stop circle where the path starts or ends.
                val lineColor = pathColor.asColor(aiv)
                val x = pathOffset.x
                // Only one end is trimmed, chosen by the sign of pathOffset.y, so the line always
                // reaches the other edge of the row.
                val top = pathOffset.y.coerceAtLeast(0f)
                val bottom = size.height + pathOffset.y.coerceAtMost(0f)
                // The stroke is a quarter of activity, so 24 px gives a 6 px line.
                drawLine(lineColor, Offset(x, top), Offset(x, bottom), strokeWidth = activity / 4f)
                // setOpacity suppresses the circle but leaves the line.
                if (circleSize != Size.Zero && !setOpacity) {
                    // A negative offset marks an end type, whose circle sits at the trimmed
                    // bottom; otherwise the circle sits at the top.
                    val centerY = if (pathOffset.y < 0f) bottom else top
                    drawCircle(lineColor, circleSize.width / 2f, Offset(x, centerY))
                }
            }
            .padding(bottom = padding)
    ) {
        when (item.routePathType) {
            // Only Start and NearestStop place the stop image here, moved to the path's x and 17
            // dp down; other types get their marker, if any, from StopListItemRow.
            RoutePathType.Start, RoutePathType.NearestStop -> {
                StopImage(
                    item,
                    activity,
                    Modifier.height(22.dp).offset(with(density) { pathOffset.x.toDp() }, 17.dp),
                )
            }
            else -> {}
        }

        Column(
            Modifier.clearAndSetSemantics {}
                .defaultMinSize(minHeight = opacity)
                .padding(start = 64.dp, end = 16.dp),
            verticalArrangement = Arrangement.Center,
        ) {
            Spacer(Modifier.height(16.dp))
            val relativePositionLabel = item.relativePositionLabel
            if (relativePositionLabel != null) {
                SmartStringText(relativePositionLabel, Modifier.padding(bottom = 4.dp), appTextStyles.subtitle)
            } else if (item.routePathType == RoutePathType.FirstAndLastStop) {
                Spacer(Modifier.height(20.dp))
            }
            // At a font scale of 1.6 or more, the ETA leaves the name row and is shown on its own
            // line below the alert.
            val largeFont = LocalDensity.current.fontScale >= 1.6f
            StopListItemRow(item, activity, aiv, largeFont)
            item.stopAlertLabel?.let { alertLabel ->
                SmartStringText(alertLabel, Modifier.padding(top = 4.dp), appTextStyles.footnote)
            }
            if (largeFont) {
                item.etaLabel?.let { etaLabel ->
                    SmartStringText(etaLabel, Modifier.padding(top = 4.dp), appTextStyles.footnote)
                }
            }
            val connectingLines = item.connectingLines
            // A value with no groups draws nothing rather than an empty row.
            if (connectingLines != null && !connectingLines.groups.isEmpty()) {
                ConnectingLinesRow(connectingLines, Modifier.padding(top = 7.dp), aiv)
            }
            Spacer(Modifier.height(16.dp))
        }

        // The divider is inset 64 dp at the start and 16 dp at the end, the same as the text
        // column, and is drawn along the row's bottom.
        item.separatorColor?.let { separatorColor ->
            HorizontalDivider(
                Modifier.fillMaxWidth().padding(start = 64.dp, end = 16.dp).align(Alignment.BottomCenter),
                Dp.Hairline,
                separatorColor.asColor(aiv),
            )
        }
    }
}

/**
 * Maps a prefix of the foreground image name to a test tag; any other name gets an empty tag.
 */
private fun String.stopAccessibilityTag(): String = when {
    startsWith("alert_warning") -> "StopWarningAlert"
    startsWith("circle_x") -> "StopClosedAlert"
    else -> ""
}

/**
 * An empty anchors list does nothing. For each anchor, the first slot of its group is read only if
 * it lies before where the next group's slots begin, otherwise ny1.a is used. owner is assigned
 * only when the value read is a y29.
 */
fun adoptAnchoredScopes(writer: yaa, anchors: List<*>, owner: d02) {
    if (!anchors.isEmpty()) {
        val size = anchors.size
        for (i in 0 until size) {
            val group = writer.c(anchors[i] as yh4)
            val slotIndex = writer.M(writer.q(group), writer.b)
            val groupInfo = writer.b
            val slot: Any? = if (slotIndex < writer.f(writer.q(group + 1), groupInfo)) {
                writer.c[writer.g(slotIndex)]
            } else {
                ny1.a
            }
            val scope = slot as? y29
            if (scope != null) {
                scope.a = owner
            }
        }
    }
}

/**
 * Unwraps contextual and inline descriptors recursively to the descriptor that is actually
 * written. A value class wrapping Long ends at Long's descriptor.
 */
fun carrierDescriptor(descriptor: SerialDescriptor, module: SerializersModule): SerialDescriptor {
    var result = descriptor
    // A contextual descriptor resolves through the module's registration for its captured class;
    // with no captured class or no registration, it is returned unchanged.
    if (descriptor.kind == SerialKind.CONTEXTUAL) {
        val capturedClass = descriptor.capturedKClass
        val contextualDescriptor = if (capturedClass != null) {
            module.getContextual(capturedClass, emptyList())?.descriptor
        } else {
            null
        }
        if (contextualDescriptor != null) {
            return carrierDescriptor(contextualDescriptor, module)
        }
    } else if (descriptor.isInline) {
        // An inline descriptor is replaced by its single element, which is then unwrapped in turn.
        result = carrierDescriptor(descriptor.getElementDescriptor(0), module)
    }
    return result
}

/**
 * Children are converted depth-first. Each nested group is filled before it is inserted, and each
 * child is inserted at its own index. Children that are neither paths (w4c) nor groups (s4c) are skipped.
 */
fun createGroupComponent(group: cp4, vectorGroup: s4c) {
    val children = vectorGroup.children
    val size = children.size
    for (index in 0 until size) {
        val child = children[index]
        if (child is w4c) {
            // Every field of the path child is copied into the new ia8 before the path is
            // inserted.
            val path = ia8()
            path.d = child.pathData
            path.n = true
            path.c()
            path.s.m(child.fillType)
            path.c()
            path.c()
            path.b = child.fill
            path.c()
            path.c = child.fillAlpha
            path.c()
            path.g = child.stroke
            path.c()
            path.e = child.strokeAlpha
            path.c()
            path.f = child.strokeLineWidth
            path.o = true
            path.c()
            path.h = child.strokeLineCap
            path.o = true
            path.c()
            path.i = child.strokeLineJoin
            path.o = true
            path.c()
            path.j = child.strokeLineMiter
            path.o = true
            path.c()
            path.k = child.trimPathStart
            path.p = true
            path.c()
            path.l = child.trimPathEnd
            path.p = true
            path.c()
            path.m = child.trimPathOffset
            path.p = true
            path.c()
            group.e(index, path)
        } else if (child is s4c) {
            // The group's name, transform and clip fields are copied; recursion depth then follows
            // the nesting of the vector's groups.
            val childGroup = cp4()
            childGroup.k = child.name
            childGroup.c()
            childGroup.l = child.rotation
            childGroup.s = true
            childGroup.c()
            childGroup.o = child.scaleX
            childGroup.s = true
            childGroup.c()
            childGroup.p = child.scaleY
            childGroup.s = true
            childGroup.c()
            childGroup.q = child.translationX
            childGroup.s = true
            childGroup.c()
            childGroup.r = child.translationY
            childGroup.s = true
            childGroup.c()
            childGroup.m = child.pivotX
            childGroup.s = true
            childGroup.c()
            childGroup.n = child.pivotY
            childGroup.s = true
            childGroup.c()
            childGroup.f = child.clipPathData
            childGroup.g = true
            childGroup.c()
            createGroupComponent(childGroup, child)
            group.e(index, childGroup)
        }
    }
}

/**
 * Returns the value as an au9 unless it is the hsb.e marker, which throws IllegalStateException;
 * isClosed tests for the same marker.
 */
fun segmentOf(value: Any?): au9 =
    if (value !== hsb.e) value as au9 else error("Does not contain segment")

/**
 * Looks for any annotation whose item is an sf6 and whose range passes wp.b against the span from
 * 0 to the text length; null annotations or no match give false.
 */
fun hasLinks(text: up): Boolean {
    val length = text.b.length
    val annotations = text.a
    if (annotations != null) {
        val size = annotations.size
        for (i in 0 until size) {
            val range = annotations[i] as tp
            if (range.a is sf6 && wp.b(0, length, range.b, range.c)) {
                return true
            }
        }
    }
    return false
}

/**
 * Records hash with the j97.J0 block only while the composer's S flag is set; otherwise nothing is
 * recorded.
 */
fun setCompositeKeyHashIfInserting(composer: oy1, hash: Int?) {
    val block = j97.J0
    if ((composer as di4).S) {
        composer.b(hash, block)
    }
}

fun isClosed(value: Any?): Boolean = value === hsb.e

fun map(source: LiveData<Any?>, transform: (Any?) -> Any?): MediatorLiveData<Any?> {
    val result: MediatorLiveData<Any?>
    // When source holds a value, the result starts with the transformed current value. Either
    // way, later changes are forwarded through transform.
    if (source.isInitialized) {
        result = MediatorLiveData(transform.invoke(source.value))
    } else {
        result = MediatorLiveData()
    }
    // Once result has an active observer, source's current value is also delivered here, so
    // transform can run again on the value already used above.
    result.addSource(source) { value -> result.setValue(transform.invoke(value)) }
    return result
}

/**
 * composer must be a di4, or the cast throws ClassCastException; Unit is recorded with a block
 * that does nothing.
 */
fun reconcileNode(composer: oy1) {
    (composer as di4).b(Unit) { _: Any?, _: Any? -> }
}

@Composable
fun rememberVectorPainter(image: s55): v4c {
    val density = LocalDensity.current
    // The image's generation id fills the upper 32 bits of the key and the density fills the lower 32. The
    // mask is needed because toLong() sign-extends, and a negative raw value would otherwise
    // overwrite the upper half. For example, density 2.0 has raw bits 0x40000000, which occupy
    // only the low word.
    val key = (image.genId.toLong() shl 32) or (density.density.toRawBits().toLong() and 0xffffffffL)
    // The painter is rebuilt only when this key changes. A new image of the same generation at the
    // same density reuses the old painter.
    return remember(key) {
        // The component tree is built from the image's root before the painter wraps it.
        val root = cp4()
        createGroupComponent(root, image.root)
        val defaultSize = with(density) { Size(image.defaultWidth.dp.toPx(), image.defaultHeight.dp.toPx()) }
        // NaN viewport dimensions fall back to the default size in pixels, so a 24 by 24 dp image
        // at density 3 with no viewport gets a 72 by 72 viewport.
        val viewportWidth = if (image.viewportWidth.isNaN()) defaultSize.width else image.viewportWidth
        val viewportHeight = if (image.viewportHeight.isNaN()) defaultSize.height else image.viewportHeight
        val viewportSize = Size(viewportWidth, viewportHeight)
        val painter = v4c(root)
        // No tint is created when the tint color is Color.Unspecified.
        val tintColor = Color(image.tintColor.toULong())
        val tint = if (tintColor != Color.Unspecified) go0(tintColor, image.tintBlendMode) else null
        (painter.f as fda).setValue(defaultSize)
        (painter.g as fda).setValue(image.autoMirror)
        val vector = painter.p
        (vector.g as fda).setValue(tint)
        (vector.i as fda).setValue(viewportSize)
        vector.c = image.name
        painter
    }
}

/**
 * Returns early only when the S flag is clear and Q() already equals value. While S is set, the
 * value is written and block applied even if it is equal.
 */
fun setNodeValue(composer: oy1, block: df4, value: Any?) {
    val impl = composer as di4
    if (!impl.S && impl.Q() == value) {
        return
    }
    impl.n0(value)
    impl.b(value, block)
}

/**
 * Polymorphic kinds are checked first and take priority. Lists use LIST, maps use MAP subject to
 * their key kind, and everything else, including classes and objects, uses OBJ.
 */
fun switchMode(json: Json, descriptor: SerialDescriptor): WriteMode {
    val kind = descriptor.kind
    if (kind is PolymorphicKind) {
        return WriteMode.POLY_OBJ
    }
    if (kind == StructureKind.LIST) {
        return WriteMode.LIST
    }
    if (kind == StructureKind.MAP) {
        // For Map<String, Int> the key is PrimitiveKind.STRING, giving MAP; an inline class key
        // wrapping Int is unwrapped to INT before the check.
        val keyDescriptor = carrierDescriptor(descriptor.getElementDescriptor(0), json.serializersModule)
        val keyKind = keyDescriptor.kind
        // Because the key passes through carrierDescriptor first, an inline or contextual key is
        // judged by its underlying descriptor. Kinds other than PrimitiveKind or SerialKind.ENUM
        // use list mode when structured map keys are allowed, and throw otherwise.
        if (keyKind !is PrimitiveKind && keyKind != SerialKind.ENUM) {
            if (json.configuration.allowStructuredMapKeys) return WriteMode.LIST
            throw InvalidKeyKindException(keyDescriptor)
        }
        return WriteMode.MAP
    }
    return WriteMode.OBJ
}
