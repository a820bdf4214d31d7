/*
 * Renders transit list rows and trip-leg cards in Compose, and supplies standalone helpers for
 * ranges, clamping, semantics traversal, text styles, character tables and Play services tasks.
 * RowButtonComponentContent builds the row's click, shadow and padding modifiers and draws the
 * leading visual through RowButtonContent. It routes any trailing button through
 * ButtonWithContextMenu, which hands off to ButtonMenuContent when a context menu is present.
 * TransitLegContent shares remembered position values between segment layout callbacks and the
 * card's background drawing. The clamping overloads share one empty-range rule, and both stepBy
 * overloads validate through requirePositiveStep.
 */
@file:JvmName("TransitComposeUtilsKt")

package unnamed

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.plus
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.canScrollBackward
import androidx.compose.foundation.lazy.canScrollForward
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.graphics.drawOutline
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.layout.layout
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInParent
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.ParagraphStyle
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.*
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.intl.LocaleList
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.style.Hyphens
import androidx.compose.ui.text.style.LineBreak
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.text.style.TextForegroundStyle
import androidx.compose.ui.text.style.TextGeometricTransform
import androidx.compose.ui.text.style.TextIndent
import androidx.compose.ui.text.style.TextMotion
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.isUnspecified
import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.value
import com.google.android.gms.tasks.Task
import com.calvalio.droid.eta_cards.EtaCardsList
import com.calvalio.droid.shared.compose.ComposeHelpers
import com.calvalio.droid.shared.compose.utils.applyIf
import com.calvalio.droid.shared.model.cpp.UserAction
import com.calvalio.droid.shared.model.cpp.search.ActionableImage
import com.calvalio.droid.shared.ui.Button as ActionButton
import com.calvalio.droid.shared.ui.SmartStringText
import sydeto.java.src.AppThemeIconRowButtonComponent
import sydeto.java.src.AvatarRowButtonComponent
import sydeto.java.src.Button
import sydeto.java.src.ContextMenu
import sydeto.java.src.IconWithBackgroundRowButtonComponent
import sydeto.java.src.ImageButton
import sydeto.java.src.ImageRowButtonComponent
import sydeto.java.src.RowButtonComponent
import sydeto.java.src.ShadowElevation
import sydeto.java.src.SubscriptionRowButtonComponent
import sydeto.java.src.TextButton
import sydeto.java.src.TripDetailsTransitLeg
import sydeto.java.src.TripDetailsTransitSegment
import sydeto.java.src.TripDetailsTripContinuationTransitSection
import java.util.ArrayList
import java.util.concurrent.CancellationException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.suspendCancellableCoroutine

const val ContentSpacingStep = 9

const val IconPaddingStep = 6

const val TitleLineSpacing = 10

const val BadgeInset = 5

const val DividerIndexMask = 15

/**
 * Builds the half-open range from the receiver up to end by taking end minus one as the inclusive
 * last value. When end is Int.MIN_VALUE, end minus one would wrap to Int.MAX_VALUE and give a huge
 * range, so the empty range is returned instead. Example: 2.intRangeUntil(5) gives 2..4, and
 * 5.intRangeUntil(5) gives 5..4, which is empty.
 */
fun Int.intRangeUntil(end: Int): IntRange =
    if (end <= Int.MIN_VALUE) {
        IntRange.EMPTY
    } else {
        IntRange(this, end - 1)
    }

/**
 * Uses the same overflow guard as intRangeUntil, but the range starts at 0 rather than at a
 * receiver. longRangeUntil(4) gives 0..3, and longRangeUntil(0) gives the empty 0..-1.
 */
fun longRangeUntil(end: Long): LongRange =
    if (end <= Long.MIN_VALUE) {
        LongRange.EMPTY
    } else {
        LongRange(0L, end - 1L)
    }

/**
 * Appends the separator only once the builder already holds text. Calling it with "a" and then "b"
 * on an empty builder yields "a+b" with no leading plus, while a builder that starts non-empty
 * gets a '+' before the first value.
 */
fun appendWithPlusSeparator(value: String, builder: StringBuilder) {
    if (builder.length > 0) builder.append('+')
    builder.append(value)
}

/**
 * Walks the semantics subtree depth-first, using items as an explicit stack, and calls action for
 * each qualifying clickable node. contentDepth counts only clickable ancestors: a clickable inside
 * one reported at depth 1 is reported at depth 2, and plain container levels add nothing. Because
 * the stack pops from the end, siblings from getChildren(false, false) are visited last to first.
 */
internal fun SemanticsNodeWrapper.forEachClickableSemanticsNode(
    contentDepth: Int,
    action: ClickableNodeInfo.() -> Unit,
) {
    val items = ArrayList<SemanticsNodeWrapper>()
    items.addAll(getChildren(false, false))

    while (items.isNotEmpty()) {
        // Popping the last element makes the list act as a stack, so plain nodes are walked
        // iteratively instead of by one recursive call per level.
        val node = items.removeAt(items.lastIndex)
        val isWrapperRoot = node.isRoot
        val config = node.unmergedConfig
        val unmergedConfig = config.props

        // Such nodes and everything below them are skipped.
        if (isWrapperRoot || unmergedConfig.contains(SemanticsPropertiesKey.IsTraversalGroup)) {
            continue
        }

        // A node without a coordinator stops the whole walk with IllegalStateException rather than
        // being skipped, since its bounds cannot be measured.
        val coordinatorNode = node.coordinatorNode()
            ?: throw IllegalStateException("Expected semantics node to have a coordinator.")
        val bounds = boundsInRoot(coordinatorNode, true).toRect()
        // Zero or negative width or height counts as no bounds. Such a node is skipped together
        // with its subtree, because its children are never pushed. Example: a left and right of 10
        // and 10 fail the strict left < right test.
        val nodeHasBounds = bounds.left < bounds.right && bounds.top < bounds.bottom
        if (!nodeHasBounds) {
            continue
        }

        // A node qualifies only with both an OnClick entry and a Role entry whose maxValue yields
        // a positive number. If any part is missing, the node takes the non-clickable path and its
        // children are searched instead.
        val clickableAction = unmergedConfig.get(SemanticsProperties.OnClick) as ComposeFunction2?
        val clickableRole = unmergedConfig.get(SemanticsPropertiesKey.Role) as ClickableRole?

        if (clickableAction != null && clickableRole != null && clickableRole.maxValue.invoke().toFloat() > 0.0f) {
            action(
                ClickableNodeInfo(
                    node = node,
                    contentDepth = contentDepth + 1,
                    bounds = bounds,
                    coordinatorNode = coordinatorNode,
                )
            )
            // The clickable node's own descendants are scanned by recursion at the raised depth
            // instead of being pushed on the shared stack, which is how nested clickables get
            // depth + 1. The continue keeps them from also being pushed at the old depth.
            node.forEachClickableSemanticsNode(contentDepth + 1, action)
            continue
        }

        items.addAll(node.getChildren(false, false))
    }
}

/**
 * Draws the leading visual of a row button by dispatching on the component's concrete type. Any
 * other type draws nothing, so the text column starts at the row's edge.
 */
@Composable
fun RowButtonContent(
    component: RowButtonComponent,
    isDarkMode: Boolean,
    actionModifier: Modifier,
) {
    // Keying on isDarkMode discards and rebuilds this subtree, including its remembered state,
    // whenever the theme flips, rather than updating it in place.
    key(isDarkMode) {
        when (component) {
            is ImageRowButtonComponent -> {
                ImageContent(
                    component.image,
                    actionModifier.padding(end = 12.dp),
                    currentComposer,
                    0,
                )
            }

            is IconWithBackgroundRowButtonComponent -> {
                IconWithBackgroundView(
                    component.iconWithBackground,
                    isDarkMode,
                    actionModifier.padding(end = 12.dp),
                )
            }

            is SubscriptionRowButtonComponent -> {
                IconWithBackgroundView(
                    component.iconWithBackground,
                    isDarkMode,
                    actionModifier.padding(end = 12.dp),
                    true,
                )
            }

            is AvatarRowButtonComponent -> {
                // Avatars use a smaller 8dp end gap plus a 2dp shift toward the start, and are
                // drawn at size 44, unselected and without a border.
                AvatarView(
                    component.avatar,
                    actionModifier
                        .padding(end = 8.dp)
                        .offset(x = (-2).dp),
                    size = 44,
                    isSelected = false,
                    showBorder = false,
                )
            }

            is AppThemeIconRowButtonComponent -> {
                AppThemeIcon(
                    component.iconName,
                    actionModifier.padding(end = 12.dp),
                )
            }

            else -> {}
        }
    }
}

/**
 * Chooses between two renderings of a trailing button. With a context menu, it hands off entirely
 * to ButtonMenuContent, which applies the same start and end padding itself. Without one, it draws
 * a plain action button marked as its own traversal group.
 */
@Composable
fun ButtonWithContextMenu(
    button: Button,
    contextMenu: ContextMenu?,
    onClick: (UserAction) -> Unit,
    isDarkMode: Boolean,
    modifier: Modifier,
) {
    if (contextMenu != null) {
        ButtonMenuContent(
            button = button,
            contextMenu = contextMenu,
            onClick = onClick,
            modifier = modifier,
        )
        // Returning here keeps the plain button from also being drawn after the menu variant.
        return
    }

    ActionButton(
        button,
        isDarkMode,
        onClick,
        modifier
            .padding(start = 8.dp, end = 1.dp)
            .semantics { isTraversalGroup = true },
    )
}

/**
 * Wraps a button in a context-menu trigger whose visibility lives in local state. Only an
 * ImageButton produces an ActionableImage and only a TextButton is passed as the text button, so
 * any other Button kind reaches ContextMenuButton with both as null.
 */
@Composable
fun ButtonMenuContent(
    button: Button,
    contextMenu: ContextMenu,
    onClick: (UserAction) -> Unit,
    modifier: Modifier,
) {
    val actionableImage =
        (button as? ImageButton)?.let { imageButton ->
            ActionableImage(
                imageButton.image,
                imageButton.tapAction,
                imageButton.accessibility,
            )
        }
    // Remembered with contextMenu as the key, so a new menu instance replaces the held state,
    // while recompositions with the same instance keep it.
    val contextMenuState = remember(contextMenu) { mutableStateOf(contextMenu) }
    var isMenuVisible by remember { mutableStateOf(false) }

    // Keying on the visibility flag rebuilds the Box subtree each time the menu opens or closes.
    key(isMenuVisible) {
        // Every button is shifted 16dp toward the end, and image buttons are also lifted 16dp.
        Box(
            modifier =
                modifier
                    .padding(start = 8.dp, end = 1.dp)
                    .offset(
                        x = 16.dp,
                        y = if (actionableImage != null) (-16).dp else 0.dp,
                    ),
        ) {
            // Visibility is passed as a lambda, so ContextMenuButton reads the current flag when
            // it needs it. Choosing an action hides the menu before forwarding the action to
            // onClick, and both dismiss callbacks simply hide it.
            ContextMenuButton(
                { isMenuVisible },
                { action ->
                    isMenuVisible = false
                    onClick(action)
                },
                { isMenuVisible = true },
                contextMenuState,
                Modifier.semantics { isTraversalGroup = true },
                actionableImage,
                button as? TextButton,
                { isMenuVisible = false },
                { isMenuVisible = false },
            )
        }
    }
}

/**
 * Lays out one row: an optional leading visual, a weighted text column and an optional trailing
 * button. The column holds the header, title and subtitle, plus the hours and other lines for
 * subscriptions. A tap sends userAction and a long press sends longPressUserAction; without a
 * userAction the row gets no click handling at all, even if a long-press action exists.
 */
@Composable
fun RowButtonComponentContent(
    component: RowButtonComponent,
    onClick: (UserAction) -> Unit,
    isDarkMode: Boolean,
    modifier: Modifier,
    contentPadding: PaddingValues,
) {
    // The window width is read in pixels and converted to dp before the paddings are subtracted.
    // For a 400dp window with 16dp on each side, the cap is (400 - 32) × 0.7 = 257.6dp.
    val layoutDirection = LocalLayoutDirection.current
    val density = LocalDensity.current
    // The right button may take at most 70% of the width left beside the content padding.
    val cardMaxWidth =
        (with(density) { LocalWindowInfo.current.containerSize.width.toDp() } -
            contentPadding.calculateLeftPadding(layoutDirection) -
            contentPadding.calculateRightPadding(layoutDirection)) * 0.7f

    // onRowClick stays null when there is no userAction, and that null is what skips both
    // clickable modifiers below.
    var onRowClick: (() -> Unit)? = null
    val userAction = component.userAction
    if (userAction != null) {
        onRowClick = { onClick(userAction) }
    }

    var actionModifier = modifier
    val rowClick = onRowClick
    if (rowClick != null) {
        val longPressUserAction = component.longPressUserAction
        actionModifier =
            if (longPressUserAction != null) {
                // combinedClickable is applied to modifier rather than actionModifier, which hold
                // the same value at this point. Tap and long press share the accessibility hint as
                // the click label.
                modifier.combinedClickable(
                    onClickLabel = component.accessibility?.hint,
                    onLongClick = { onClick(longPressUserAction) },
                    onClick = rowClick,
                )
            } else {
                actionModifier.clickable(
                    onClickLabel = component.accessibility?.hint,
                    onClick = rowClick,
                )
            }
    }

    // Shadow and minimum height come before the padding, so the shadow covers the padded area and
    // the minimum height includes the padding. The vertical padding is added on top of
    // contentPadding: an avatar row with 16dp contentPadding on every side ends up with 30dp at
    // top and bottom.
    actionModifier =
        actionModifier
            .applyIf(component.shadowElevation > 0) {
                shadow(component.shadowElevation.dp)
            }.applyIf(component.minimumHeight != null) {
                heightIn(min = component.minimumHeight!!.dp)
            }.padding(
                contentPadding.plus(
                    PaddingValues(
                        vertical = if (component is AvatarRowButtonComponent) 14.dp else component.verticalPadding.dp,
                    ),
                ),
            ).withAccessibility(component.accessibility, onClick, false)

    Row(
        modifier = actionModifier,
        verticalAlignment = Alignment.Top,
    ) {
        // Subscription rows top-align the leading visual and the text column and place the
        // trailing button inside the title line. Other rows centre them vertically and place the
        // trailing button at the row's end.
        val isSubscription = component is SubscriptionRowButtonComponent
        val contentAlignment = if (isSubscription) Alignment.Top else Alignment.CenterVertically

        RowButtonContent(
            component = component,
            isDarkMode = isDarkMode,
            actionModifier =
                Modifier
                    .align(contentAlignment)
                    .semantics { isTraversalGroup = true },
        )

        // weight(1f, true) makes the column fill whatever width is left beside the leading visual
        // and the trailing button.
        Column(
            modifier =
                Modifier
                    .wrapContentHeight()
                    .align(contentAlignment)
                    .weight(1f, true)
                    .semantics { isTraversalGroup = true },
        ) {
            component.header?.let { header ->
                SmartLabelText(
                    header,
                    isDarkMode,
                    Modifier.padding(bottom = component.headerSpacing.dp),
                )
            }

            Row(verticalAlignment = Alignment.CenterVertically) {
                LabelText(
                    component.title,
                    isDarkMode,
                    Modifier.weight(1f, true),
                )

                if (component is SubscriptionRowButtonComponent) {
                    // Inside the title line, the trailing button is measured with the incoming
                    // constraints and placed at the origin at its own measured size, after a 6dp
                    // shift toward the start.
                    component.rightButton?.let { rightButton ->
                        ButtonWithContextMenu(
                            button = rightButton,
                            contextMenu = component.rightButtonContextMenu,
                            onClick = onClick,
                            isDarkMode = isDarkMode,
                            modifier =
                                Modifier
                                    .wrapContentHeight()
                                    .offset(x = (-6).dp)
                                    .layout { measurable, constraints ->
                                        val placeable = measurable.measure(constraints)
                                        layout(placeable.width, placeable.height) {
                                            placeable.place(0, 0)
                                        }
                                    },
                        )
                    }
                }
            }

            component.subtitle?.let { subtitle ->
                LabelText(
                    subtitle,
                    isDarkMode,
                    Modifier.padding(top = component.titleSubtitleSpacing.dp),
                )
            }

            if (component is SubscriptionRowButtonComponent) {
                Spacer(Modifier.height(6.dp))
                // The line height is raised by 2sp over the resolved style, so an 18sp line height
                // becomes 20sp. The result is expressed in sp whatever unit the style used.
                val customHoursStyle = TransitTypography.textStyle(component.customHoursTextStyle)
                SmartStringText(
                    component.customHours,
                    Modifier.padding(top = 2.dp),
                    customHoursStyle.copy(lineHeight = (customHoursStyle.lineHeight.value + 2.0f).sp),
                    isDarkMode,
                )

                component.otherLines?.let { otherLines ->
                    SmartStringText(
                        otherLines,
                        Modifier.padding(top = 8.dp),
                        TransitTypography.textStyle(component.otherLinesTextStyle),
                        isDarkMode,
                    )
                }
            }
        }

        // Non-subscription trailing buttons are capped at cardMaxWidth and centred vertically.
        if (!isSubscription) {
            component.rightButton?.let { rightButton ->
                ButtonWithContextMenu(
                    button = rightButton,
                    contextMenu = component.rightButtonContextMenu,
                    onClick = onClick,
                    isDarkMode = isDarkMode,
                    modifier =
                        Modifier
                            .widthIn(max = cardMaxWidth)
                            .align(Alignment.CenterVertically),
                )
            }
        }
    }
}

/**
 * Fills the whole canvas with inactiveColor, then paints primaryColor over the leftmost fraction
 * of the width at full height. Fraction 0.25 on a 200px canvas colours the first 50px. The second
 * rect is drawn from the top-left corner whatever the layout direction.
 */
@Composable
fun ColoredDivider(
    modifier: Modifier,
    primaryColor: Color,
    fraction: Float,
    inactiveColor: Color,
) {
    Canvas(modifier = modifier) {
        drawRect(color = inactiveColor)
        drawRect(color = primaryColor, size = Size(size.width * fraction, size.height))
    }
}

/**
 * Draws one trip leg as a rounded, shadowed card behind a column of ETA cards, dashboard cards,
 * segments and an optional ticket bar. Three remembered values are filled from the segments'
 * layout callbacks and read in the background's drawBehind. Segment positions therefore place the
 * continuation band during drawing without recomposing the card.
 */
@Composable
fun TransitLegContent(
    leg: TripDetailsTransitLeg,
    isDarkMode: Boolean,
    onMapAction: (UserAction) -> Unit,
    onTransitLegStopAction: (UserAction) -> Unit,
    onTransitLegHeaderAction: (TripDetailsTransitSegment) -> Any?,
    onEtaCardAction: (TripDetailsTransitSegment) -> Unit,
    horizontal: ScrollableListState,
    onAddEtaCard: (ScrollableListState) -> Unit,
    onAddDashboardCard: (Float) -> Unit,
    onEditDashboardCard: (Float) -> Unit,
    modifier: Modifier,
) {
    val primaryColor = leg.backgroundColor?.asColor(isDarkMode) ?: Color.Transparent
    val cardShape = RoundedCornerShape(24.dp)
    val firstSegmentHeaderHeight = remember { mutableIntStateOf(0) }
    val density = LocalDensity.current
    // Calls onAddEtaCard with the horizontal list state on first composition and again whenever
    // leg.itemId changes. The dispose block does nothing.
    DisposableEffect(leg.itemId) {
        onAddEtaCard(horizontal)
        onDispose { }
    }
    // Holds the first segment's top y within the column, in pixels, set from onGloballyPositioned
    // below.
    val headerCollapsedScrollRatio = remember { mutableFloatStateOf(0.0f) }
    // Holds the last segment's top plus the first segment's header height, in pixels.
    val firstSegmentTravelTimeHeaderHeight = remember { mutableFloatStateOf(0.0f) }
    val dashboardListState = rememberLazyListState()
    // True when any segment's header section is a trip continuation, which turns on the extra band
    // in the background.
    val hasContinuation =
        leg.segments.any { segment ->
            segment.headerSection is TripDetailsTripContinuationTransitSection
        }
    // The card background starts 32dp lower when the leg has ETA cards and at the top otherwise,
    // animating linearly between the two. The ETA list itself is drawn in the column on top of
    // that space.
    val topPadding by animateDpAsState(
        targetValue = if (leg.etaCards.isNotEmpty()) 32.dp else 0.dp,
        animationSpec = tween(easing = LinearEasing),
        label = "padding_animation",
    )

    Box(modifier = modifier.padding(2.dp)) {
        // matchParentSize makes the background take the column's size without affecting how the
        // column is measured.
        Box(
            modifier =
                Modifier
                    .padding(start = 16.dp, top = topPadding, end = 16.dp)
                    .matchParentSize()
                    .elevationShadow(
                        ShadowElevation.Elevation_16,
                        cardShape,
                        leg.shadowColor.asColor(isDarkMode),
                    ).drawBehind {
                        val outline = cardShape.createOutline(size, layoutDirection, density)
                        drawOutline(outline, primaryColor)
                        if (hasContinuation) {
                            // The band starts at the first segment's top plus its header height,
                            // and its height is the stored last top plus that header height. With
                            // a first top of 120px, a header of 40px and a last top of 300px, it
                            // is drawn from y 160 with height 340.
                            val continuationTop =
                                headerCollapsedScrollRatio.floatValue + firstSegmentHeaderHeight.intValue
                            drawRect(
                                color = leg.shadowColor.asColor(isDarkMode),
                                topLeft = Offset(0.0f, continuationTop),
                                size = Size(size.width, firstSegmentTravelTimeHeaderHeight.floatValue),
                            )
                        }
                    },
        )

        Column {
            EtaCardsList(
                leg.etaCards.toImmutableList(),
                onMapAction,
                horizontal,
                isDarkMode,
                Modifier
                    .fillMaxWidth()
                    .height(IntrinsicSize.Max)
                    .padding(start = 0.dp, end = 0.dp),
                itemSpacing = 8.dp,
            )

            // The edges fade only when the dashboard list can scroll in either direction; a list
            // that fits gets the plain Modifier.
            DashboardCardsRow(
                leg.dashboardCards.toImmutableList(),
                onTransitLegStopAction,
                Modifier
                    .padding(start = 16.dp, end = 16.dp)
                    .then(
                        if (dashboardListState.canScrollForward || dashboardListState.canScrollBackward) {
                            ComposeHelpers.withFadedEdges(ModifierCompanion)
                        } else {
                            Modifier
                        },
                    ),
                isDarkMode,
                16.dp,
                dashboardListState,
            )

            Spacer(Modifier.height(12.dp))

            // Only the first segment reports its header height, and only the first and last report
            // positions. These callbacks run each time the segment's global position changes, so
            // onAddDashboardCard and onEditDashboardCard may run many times. With a single
            // segment, both branches run for it: the top is stored first, and the band height is
            // then computed from that same top.
            leg.segments.forEachIndexed { index, segment ->
                TransitSegmentView(
                    segment,
                    { onTransitLegHeaderAction(segment) },
                    { _ -> onEtaCardAction(segment) },
                    onMapAction,
                    Modifier
                        .padding(start = 32.dp, end = 32.dp)
                        .onGloballyPositioned { coordinates ->
                            val top = coordinates.positionInParent().y
                            if (index == 0) {
                                headerCollapsedScrollRatio.floatValue = top
                                onAddDashboardCard(top)
                            }
                            if (index == leg.segments.lastIndex) {
                                firstSegmentTravelTimeHeaderHeight.floatValue = top + firstSegmentHeaderHeight.intValue
                                onEditDashboardCard(firstSegmentTravelTimeHeaderHeight.floatValue)
                            }
                        },
                    { height ->
                        if (index == 0) {
                            firstSegmentHeaderHeight.intValue = height
                        }
                    },
                )
            }

            // With a ticket bar, the column ends with 12dp above and below it; without one, it
            // ends with a single 24dp gap.
            val ticketBar = leg.ticketBar
            if (ticketBar != null) {
                Spacer(Modifier.height(12.dp))
                TicketRowItem(
                    ticketBar,
                    onMapAction,
                    Modifier.padding(start = 28.dp, end = 28.dp),
                    isDarkMode = isDarkMode,
                )
                Spacer(Modifier.height(12.dp))
            } else {
                Spacer(Modifier.height(24.dp))
            }
        }
    }
}

/**
 * Turns a Play services Task into a suspending call. A finished task is answered at once: its
 * exception is thrown first, then a cancelled task becomes a CancellationException, and otherwise
 * the result is returned. An unfinished task suspends until its completion listener fires.
 */
internal suspend fun <T> awaitTask(task: Task<T>): T {
    if (task.isComplete) {
        val exception = task.exception
        if (exception != null) {
            throw exception
        }
        if (task.isCanceled) {
            throw CancellationException("Task $task was cancelled normally.")
        }
        return task.result
    }
    return suspendCancellableCoroutine { cont ->
        task.addOnCompleteListener(DirectExecutor) {
            val exception = it.exception
            if (exception == null) {
                if (it.isCanceled) cont.cancel() else cont.resume(it.result)
            } else {
                cont.resumeWithException(exception)
            }
        }
    }
}

/**
 * Throws IllegalArgumentException, with the offending step in the message, when valid is false.
 * Callers work out valid themselves, as stepBy does with step > 0.
 */
internal fun requirePositiveStep(
    valid: Boolean,
    step: Number,
) {
    require(valid) { "Step must be positive, was: $step." }
}

/**
 * Raises the receiver to minimumValue when it compares below it. 3.coerceAtLeast(5) gives 5, and
 * 7.coerceAtLeast(5) gives 7.
 */
fun <T : Comparable<T>> T.coerceAtLeast(minimumValue: T): T =
    if (this < minimumValue) minimumValue else this

/**
 * An inverted pair of bounds throws whatever the receiver is. Otherwise the value snaps to the
 * nearer bound: 7.5.coerceIn(0.0, 5.0) gives 5.0. A NaN receiver fails both comparisons and is
 * returned unchanged.
 */
fun Double.coerceIn(minimumValue: Double, maximumValue: Double): Double {
    if (minimumValue > maximumValue) {
        throw IllegalArgumentException(
            "Cannot coerce value to an empty range: maximum $maximumValue is less than minimum $minimumValue.",
        )
    }
    if (this < minimumValue) return minimumValue
    if (this > maximumValue) return maximumValue
    return this
}

/**
 * Follows the same rules as the Double overload; (-1f).coerceIn(0f, 1f) gives 0f.
 */
fun Float.coerceIn(minimumValue: Float, maximumValue: Float): Float {
    if (minimumValue > maximumValue) {
        throw IllegalArgumentException(
            "Cannot coerce value to an empty range: maximum $maximumValue is less than minimum $minimumValue.",
        )
    }
    if (this < minimumValue) return minimumValue
    if (this > maximumValue) return maximumValue
    return this
}

/**
 * Integer version: 12.coerceIn(0, 10) gives 10, and any call with bounds 10 and 0 throws.
 */
fun Int.coerceIn(minimumValue: Int, maximumValue: Int): Int {
    if (minimumValue > maximumValue) {
        throw IllegalArgumentException(
            "Cannot coerce value to an empty range: maximum $maximumValue is less than minimum $minimumValue.",
        )
    }
    if (this < minimumValue) return minimumValue
    if (this > maximumValue) return maximumValue
    return this
}

/**
 * Rejects an empty range, then clamps to range.first and range.last. 10.coerceIn(1..5) gives 5,
 * and 3.coerceIn(5..1) throws because 5..1 is empty.
 */
@Suppress("UNCHECKED_CAST")
fun Int.coerceIn(range: IntRange): Int {
    if ((range as Any) is ClosedFloatingPointRange<*>) {
        return coerceIn((range as Any) as ClosedFloatingPointRange<Int>)
    }
    if (range.isEmpty()) {
        throw IllegalArgumentException("Cannot coerce value to an empty range: $range.")
    }
    return when {
        this < range.first -> range.first
        this > range.last -> range.last
        else -> this
    }
}

/**
 * Long version of the same bound check and clamping; 0L.coerceIn(1L, 3L) gives 1L.
 */
fun Long.coerceIn(minimumValue: Long, maximumValue: Long): Long {
    if (minimumValue > maximumValue) {
        throw IllegalArgumentException(
            "Cannot coerce value to an empty range: maximum $maximumValue is less than minimum $minimumValue.",
        )
    }
    if (this < minimumValue) return minimumValue
    if (this > maximumValue) return maximumValue
    return this
}

/**
 * Long counterpart of the IntRange overload: an empty range such as 4L..2L throws, and any other
 * range clamps to first and last.
 */
@Suppress("UNCHECKED_CAST")
fun Long.coerceIn(range: LongRange): Long {
    if ((range as Any) is ClosedFloatingPointRange<*>) {
        return coerceIn((range as Any) as ClosedFloatingPointRange<Long>)
    }
    if (range.isEmpty()) {
        throw IllegalArgumentException("Cannot coerce value to an empty range: $range.")
    }
    return when {
        this < range.first -> range.first
        this > range.last -> range.last
        else -> this
    }
}

/**
 * Compares through the range's own lessThanOrEquals rather than compareTo, so the range decides
 * the ordering. A value counts as below the start only if it is at most start and start is not at
 * most it, and likewise for the end. Anything else, including a value the range cannot order, is
 * returned as is. With 0.0..1.0, -2.0 gives 0.0.
 */
fun <T : Comparable<T>> T.coerceIn(range: ClosedFloatingPointRange<T>): T {
    if (range.isEmpty()) {
        throw IllegalArgumentException("Cannot coerce value to an empty range: $range.")
    }
    return when {
        range.lessThanOrEquals(this, range.start) && !range.lessThanOrEquals(range.start, this) -> range.start
        range.lessThanOrEquals(range.endInclusive, this) && !range.lessThanOrEquals(this, range.endInclusive) ->
            range.endInclusive
        else -> this
    }
}

/**
 * A null bound leaves that side open: 4.coerceIn(null, 3) gives 3, and 4.coerceIn(5, null) gives
 * 5. The order of the bounds is checked only when both are given.
 */
fun <T : Comparable<T>> T.coerceIn(minimumValue: T?, maximumValue: T?): T {
    if (minimumValue != null && maximumValue != null) {
        if (minimumValue > maximumValue) {
            throw IllegalArgumentException(
                "Cannot coerce value to an empty range: maximum $maximumValue is less than minimum $minimumValue.",
            )
        }
        if (this < minimumValue) return minimumValue
        if (this > maximumValue) return maximumValue
    } else {
        if (minimumValue != null && this < minimumValue) return minimumValue
        if (maximumValue != null && this > maximumValue) return maximumValue
    }
    return this
}

/**
 * Gives a descending progression with step -1: intDownTo(3, 1) yields 3, 2, 1, and a from below to
 * yields nothing.
 */
fun intDownTo(from: Int, to: Int): IntProgression = IntProgression.fromClosedRange(from, to, -1)

/**
 * Fills the whole draw area with a linear gradient whose axis runs from just right of centre at
 * startY to just left of centre at endY, tilted by 5% of the width on each side. On a 200px wide
 * area, the axis goes from x 110 to x 90. startY and endY are read once per call.
 */
fun DrawScope.drawTiltedGradient(
    colors: List<Color>,
    startY: () -> Float,
    endY: () -> Float,
) {
    val center = size.width / 2.0f
    val tilt = size.width * 0.05f
    val start = Offset(center + tilt, startY())
    val end = Offset(center - tilt, endY())
    drawRect(brush = Brush.linearGradient(colors, start, end), topLeft = Offset.Zero, size = size)
}

/**
 * Passes value to consumer.consume with a callback that does nothing.
 */
suspend fun consumeString(consumer: StringConsumer, value: String) {
    consumer.consume(value) { }
}

/**
 * Infix calls share one precedence and group left to right, so this means (index shr shift) and
 * 0x1f: the five bits starting at bit shift, a value in 0..31. Index 100 with shift 5 gives 100
 * shr 5 = 3, which the mask leaves at 3. The mask also keeps negative indexes within 0..31.
 */
fun indexSegment(index: Int, shift: Int): Int = index shr shift and 0x1f

/**
 * Each entry of [ranges] is `[first, last, step]`; entries are sorted by `first`.
 */
fun isInRangeTable(ranges: Array<IntArray>, codePoint: Int): Boolean {
    // Code points up to 255 use a linear scan. The first entry whose last is not below the point
    // decides, and the point matches only if it is at or after that entry's first and lands on its
    // step. With entries [65, 90, 1] and [100, 110, 2], 70 matches, 95 falls in the gap and fails,
    // and 103 is off the step of 2 and fails.
    if (codePoint <= 255) {
        for (range in ranges) {
            if (codePoint > range[1]) continue
            if (codePoint < range[0]) return false
            return (codePoint - range[0]) % range[2] == 0
        }
        return false
    }
    // Larger code points binary-search the entries, but only if the point is not below the first
    // entry's start. low and high bound the entries still possible: an entry that contains the
    // point answers with the same step test, and otherwise the half without the point is dropped.
    if (ranges.isNotEmpty() && codePoint >= ranges[0][0]) {
        var high = ranges.size
        var low = 0
        while (low < high) {
            // Computing (high - low) / 2 + low keeps the sum of the two indexes from overflowing.
            val mid = (high - low) / 2 + low
            val range = ranges[mid]
            if (range[0] <= codePoint && codePoint <= range[1]) {
                return (codePoint - range[0]) % range[2] == 0
            }
            if (codePoint < range[0]) {
                high = mid
            } else {
                low = mid + 1
            }
        }
        return false
    }
    return false
}

/**
 * Returns a full TextStyle in which each unspecified span and paragraph attribute is replaced by a
 * concrete default, so later code need not handle unspecified values. Attributes that already have
 * a value are kept.
 */
fun resolveDefaults(style: TextStyle, direction: LayoutDirection): TextStyle {
    val spanStyle = style.spanStyle
    val foregroundStyle = spanStyle.textForegroundStyle
    // A missing baseline shift becomes 0, and a NaN multiplier is also mapped to 0 when the span
    // style is built.
    val baselineShift = spanStyle.baselineShift?.multiplier ?: 0.0f
    val resolvedSpanStyle =
        SpanStyle(
            if (foregroundStyle == TextForegroundStyle.Unspecified) DefaultColorForegroundStyle else foregroundStyle,
            if (spanStyle.fontSize.isUnspecified) DefaultFontSize else spanStyle.fontSize,
            spanStyle.fontWeight ?: FontWeight.Normal,
            spanStyle.fontStyle ?: FontStyle.Normal,
            spanStyle.fontSynthesis ?: FontSynthesis.All,
            spanStyle.fontFamily ?: FontFamily.Default,
            spanStyle.fontFeatureSettings ?: "",
            if (spanStyle.letterSpacing.isUnspecified) DefaultLetterSpacing else spanStyle.letterSpacing,
            BaselineShift(if (!baselineShift.isNaN()) baselineShift else 0.0f),
            spanStyle.textGeometricTransform ?: TextGeometricTransform.None,
            spanStyle.localeList ?: LocaleList.current,
            if (spanStyle.background == Color.Unspecified) DefaultBackgroundColor else spanStyle.background,
            spanStyle.textDecoration ?: TextDecoration.None,
            spanStyle.shadow ?: Shadow.None,
            spanStyle.platformStyle,
            spanStyle.drawStyle ?: Fill,
        )

    val paragraphStyle = style.paragraphStyle
    // Content direction becomes ContentOrLtr or ContentOrRtl, so text without strong characters
    // follows the layout direction, and an unspecified direction becomes plain Ltr or Rtl. Other
    // explicit directions pass through.
    val textDirection =
        when (paragraphStyle.textDirection) {
            TextDirection.Content ->
                when (direction) {
                    LayoutDirection.Ltr -> TextDirection.ContentOrLtr
                    LayoutDirection.Rtl -> TextDirection.ContentOrRtl
                }
            TextDirection.Unspecified ->
                when (direction) {
                    LayoutDirection.Ltr -> TextDirection.Ltr
                    LayoutDirection.Rtl -> TextDirection.Rtl
                }
            else -> paragraphStyle.textDirection
        }
    val resolvedParagraphStyle =
        ParagraphStyle(
            if (paragraphStyle.textAlign == TextAlign.Unspecified) TextAlign.Start else paragraphStyle.textAlign,
            textDirection,
            if (paragraphStyle.lineHeight.isUnspecified) DefaultLineHeight else paragraphStyle.lineHeight,
            paragraphStyle.textIndent ?: TextIndent.None,
            paragraphStyle.platformStyle,
            paragraphStyle.lineHeightStyle,
            if (paragraphStyle.lineBreak == LineBreak.Unspecified) LineBreak.Simple else paragraphStyle.lineBreak,
            if (paragraphStyle.hyphens == Hyphens.Unspecified) Hyphens.None else paragraphStyle.hyphens,
            paragraphStyle.textMotion ?: TextMotion.Static,
        )
    return TextStyle(resolvedSpanStyle, resolvedParagraphStyle, style.platformStyle)
}

/** Case pairs that Character does not give; none are needed here. */
private val caseMappingTable = CharArray(0)

/**
 * Returns the opposite-case code point: a nonzero table entry wins, otherwise the lower case if it
 * differs, otherwise the upper case. 'A' (65) gives 97; 'a' (97) has no different lower case, so
 * it gives 65; and '5' comes back as itself. With an empty table, every lookup goes straight to
 * Character.
 */
fun toOtherCase(codePoint: Int): Int {
    val table = caseMappingTable
    if (codePoint < table.size) {
        val mapped = table[codePoint]
        // Zero in the table marks a point with no mapping, so the table cannot map a code point to
        // U+0000.
        if (mapped != '\u0000') {
            return mapped.code
        }
    }
    val lowerCase = Character.toLowerCase(codePoint)
    if (lowerCase != codePoint) {
        return lowerCase
    }
    return Character.toUpperCase(codePoint)
}

/**
 * Rebuilds the range as a progression with the given positive step, keeping its first and last.
 * fromClosedRange aligns the last element to the step, so stepBy(2, 1..10) yields 1, 3, 5, 7, 9. A
 * step of zero or less throws through requirePositiveStep.
 */
fun stepBy(step: Int, range: IntRange): IntProgression {
    requirePositiveStep(step > 0, step)
    return IntProgression.fromClosedRange(range.first, range.last, if (range.step > 0) step else -step)
}

/**
 * Long version: stepBy(3L, 0L..10L) yields 0, 3, 6, 9, and a step of 0L throws.
 */
fun stepBy(step: Long, range: LongRange): LongProgression {
    requirePositiveStep(step > 0L, step)
    return LongProgression.fromClosedRange(range.first, range.last, if (range.step > 0L) step else -step)
}
