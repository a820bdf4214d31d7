/*
 * Renders the nearby-services widgets: an animated following pill with an avatar cluster,
 * pager-backed rideshare, paywall and sharing-system cells, and helpers for gradients, colors and
 * scrolling. Avatar lists pass through buildAvatarKeys into keyed snapshot state. Each avatar slot
 * pops in with a haptic tick, and a removed avatar shrinks out, then removes itself through
 * onExited. Pager cells watch their PagerState with snapshotFlow and report page changes only when
 * the settled page differs from the page last stored, so each change fires once. colorAtFraction
 * turns the fractional pager position into blended per-page colors.
 */
package com.calvalio.droid.nearby.ui

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.gestures.scrollBy
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.afterContentPadding
import androidx.compose.foundation.lazy.viewportEndOffset
import androidx.compose.foundation.lazy.viewportStartOffset
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.lerp
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.calvalio.droid.R
import com.calvalio.droid.shared.compose.utils.withInteractionFeedback
import com.calvalio.droid.shared.model.cpp.Colors
import com.calvalio.droid.shared.model.cpp.royale.Avatar
import com.calvalio.droid.shared.ui.Button as ButtonCompose
import com.calvalio.droid.shared.ui.SmartStringText
import sydeto.java.src.FollowingPill
import sydeto.java.src.NearbyPage
import sydeto.java.src.NearbyPaywallCell
import sydeto.java.src.NearbyPaywallPage
import sydeto.java.src.NearbyPaywallRegularPage
import sydeto.java.src.NearbyPaywallSponsorPage
import sydeto.java.src.NearbyRideshareCell
import sydeto.java.src.NearbySharingSystemCell
import sydeto.java.src.NearbySharingSystemPage
import sydeto.java.src.ShadowElevation
import kotlin.math.floor
import unnamed.AppTypography
import unnamed.AvatarCompose
import unnamed.ClickableCardCompose
import unnamed.NearbyCellCompose
import unnamed.NearbyPaywallRegularPageCompose
import unnamed.NearbyPaywallSponsorPageCompose
import unnamed.PagerColors
import unnamed.SweepGradientBrush
import unnamed.asColor
import unnamed.colorAnimationSpec
import unnamed.elevationShadow
import unnamed.popAnimationSpec
import unnamed.scaledDp
import unnamed.standardAnimationSpec

/**
 * Lays out up to any number of 32 dp avatars overlapping in a row. Four keyed collections drive
 * it: avatarsByKey holds the data, keys holds display order (including avatars still shrinking
 * out), exitingKeys marks the ones shrinking, and initialKeys lists those present at first
 * composition, which skip their entrance animation.
 */
@Composable
fun FollowingPillAvatarCluster(
    avatars: List<Avatar>,
    shouldAnimate: Boolean,
) {
    // Previews and non-animated pills start fully shown
    val initiallyVisible = LocalInspectionMode.current || !shouldAnimate
    // Starts false only when animating, then the effect below flips it after the first frame, so
    // the whole cluster scales from 0.5 and fades from 0 up to full size.
    val visible = remember { mutableStateOf(initiallyVisible) }
    LaunchedEffect(Unit) {
        if (!initiallyVisible) {
            visible.value = true
        }
    }
    val scale by animateFloatAsState(
        if (visible.value) 1.0f else 0.5f,
        popAnimationSpec(),
        label = "followingPillClusterScale",
    )
    val alpha by animateFloatAsState(
        if (visible.value) 1.0f else 0.0f,
        tween(150, easing = FastOutSlowInEasing),
        label = "followingPillClusterAlpha",
    )
    // Seeded once from the first list; later changes arrive only through the LaunchedEffect keyed
    // on avatars.
    val avatarsByKey = remember {
        mutableStateMapOf<String, Avatar>().apply {
            for ((avatarKey, avatar) in buildAvatarKeys(avatars)) {
                put(avatarKey, avatar)
            }
        }
    }
    // Index in this list sets each slot's x offset, so order here is the on-screen order, left to
    // right.
    val keys = remember {
        SnapshotStateList<String>().apply {
            for (pair in buildAvatarKeys(avatars)) {
                add(pair.first)
            }
        }
    }
    val exitingKeys = remember { SnapshotStateList<String>() }
    // Computed once and never updated, so only avatars from the first composition count as already
    // shown.
    val initialKeys = remember { buildAvatarKeys(avatars).map { it.first }.toSet() }

    // Keeps the displayed keys in sync; removed avatars stay until their exit finishes
    LaunchedEffect(avatars) {
        // Refreshes data for every current avatar and cancels a pending exit if an avatar returns.
        // A key not yet shown is appended at the end, so new avatars enter on the right.
        val updated = buildAvatarKeys(avatars)
        val updatedKeys = updated.map { it.first }
        for ((avatarKey, avatar) in updated) {
            avatarsByKey[avatarKey] = avatar
            exitingKeys.remove(avatarKey)
            if (avatarKey !in keys) {
                keys.add(avatarKey)
            }
        }
        // Iterates a copy of keys. Any key missing from the update is marked exiting but keeps its
        // slot until its slot reports onExited.
        for (avatarKey in keys.toList()) {
            if (avatarKey !in updatedKeys && avatarKey !in exitingKeys) {
                exitingKeys.add(avatarKey)
            }
        }
    }

    // Four or fewer avatars overlap by 16 dp, giving a 16 dp step. More avatars squeeze into 80
    // dp: for 5, overlap is (80 - 160) / 4 = -20, step 12, width -80 + 160 = 80. The division is
    // reached only above four keys, so its divisor is never zero.
    val availableDp = 80f
    val size = 32f
    val overlapDp = when {
        keys.size <= 4 -> -16f
        else -> (availableDp - keys.size * size) / (keys.size - 1)
    }
    val stepDp = size + overlapDp
    val totalWidth by animateDpAsState(
        (overlapDp * (keys.size - 1) + keys.size * size).dp,
        standardAnimationSpec(),
        label = "followingPillClusterWidth",
    )

    // Scale and alpha apply to the whole cluster. The width animates separately, so neighbours
    // slide as avatars come and go.
    Box(
        modifier = Modifier
            .height(32.dp)
            .width(totalWidth)
            .graphicsLayer {
                scaleX = scale
                scaleY = scale
            }
            .graphicsLayer { this.alpha = alpha },
    ) {
        // Drawn last to first so the first avatar ends up on top
        for (avatarKey in keys.toList().asReversed()) {
            // Keying by avatar key keeps each slot's remembered visibility and animations attached
            // to its avatar when the order shifts.
            key(avatarKey) {
                val avatar = avatarsByKey[avatarKey]
                if (avatar != null) {
                    // offsetX is recomputed from the current index, so when an exiting avatar
                    // leaves, the remaining slots animate to close the gap.
                    FollowingPillAvatarSlot(
                        avatar = avatar,
                        offsetX = keys.indexOf(avatarKey) * stepDp,
                        isExiting = avatarKey in exitingKeys,
                        initiallyVisible = initiallyVisible || avatarKey in initialKeys,
                        onExited = {
                            keys.remove(avatarKey)
                            avatarsByKey.remove(avatarKey)
                            exitingKeys.remove(avatarKey)
                        },
                    )
                }
            }
        }
    }
}

/**
 * Animates one avatar's x position, pops it in with a haptic tick when it appears, and shrinks and
 * fades it out when isExiting turns true, calling onExited once the shrink ends.
 */
@Composable
fun FollowingPillAvatarSlot(
    avatar: Avatar,
    offsetX: Float,
    isExiting: Boolean,
    initiallyVisible: Boolean,
    onExited: () -> Unit,
) {
    val haptics = LocalHapticFeedback.current
    val x by animateDpAsState(offsetX.dp, standardAnimationSpec(), label = "followingPillAvatarX")
    val visible = remember { mutableStateOf(initiallyVisible) }
    // Runs on first composition and whenever isExiting flips. A new slot that starts hidden gets
    // the haptic tick and becomes visible. An exit on a slot that is still hidden calls onExited
    // at once, since no shrink will run.
    LaunchedEffect(isExiting) {
        if (isExiting) {
            // The shrink's finishedListener calls onExited; a slot already hidden has nothing to run.
            if (!visible.value) onExited() else visible.value = false
        } else if (!visible.value) {
            haptics.performHapticFeedback(HapticFeedbackType.TextHandleMove)
            visible.value = true
        }
    }
    // Entering uses the pop spec and leaving uses the standard spec. The finishedListener checks
    // visible, so only a finished shrink, not a finished pop, removes the slot.
    val scale by animateFloatAsState(
        if (visible.value) 1.0f else 0.5f,
        if (visible.value) popAnimationSpec() else standardAnimationSpec(),
        label = "followingPillAvatarScale",
        finishedListener = { if (!visible.value) onExited() },
    )
    val alpha by animateFloatAsState(
        if (visible.value) 1.0f else 0.0f,
        tween(150, easing = FastOutSlowInEasing),
        label = "followingPillAvatarAlpha",
    )
    // Semantics are cleared, so the avatar image adds nothing to the accessibility tree.
    AvatarCompose(
        avatar,
        Modifier
            .offset(x = x)
            .graphicsLayer {
                scaleX = scale
                scaleY = scale
            }
            .graphicsLayer { this.alpha = alpha }
            .clearAndSetSemantics { },
        Color.White,
        32,
        false,
        false,
        isAnimated = false,
    )
}

/**
 * Draws nothing while isVisible is false. Otherwise it fades and scales the pill in or out
 * according to isShown, and draws a rotating sweep gradient for both background and border.
 */
@Composable
fun FollowingPillCompose(
    pill: FollowingPill,
    onClick: (FollowingPill) -> Unit,
    isVisible: Boolean,
    modifier: Modifier,
    isShown: Boolean,
    shouldAnimateIn: Boolean,
    onAnimationFinished: () -> Unit,
) {
    if (!isVisible) return
    val isDark = isSystemInDarkTheme()
    val interactionSource = remember { MutableInteractionSource() }
    val shape = RoundedCornerShape(20.dp)
    val isInspecting = LocalInspectionMode.current
    // True from the start in previews or when no entrance is wanted; otherwise the effect below
    // sets it after the first frame, which starts the 0.8-to-1 scale and 0-to-1 fade.
    val appeared = remember { mutableStateOf(isInspecting || !shouldAnimateIn) }
    LaunchedEffect(Unit) {
        appeared.value = true
    }
    val shown = isShown && appeared.value
    val scale by animateFloatAsState(
        if (shown) 1.0f else 0.8f,
        standardAnimationSpec(),
        label = "followingPillScale",
    )
    // The fade-in uses a 300 ms tween and the fade-out the standard spec. onAnimationFinished runs
    // after every alpha animation settles, in either direction.
    val alpha by animateFloatAsState(
        if (shown) 1.0f else 0.0f,
        if (shown) tween(300, easing = FastOutSlowInEasing) else standardAnimationSpec(),
        label = "followingPillAlpha",
        finishedListener = { onAnimationFinished() },
    )
    // Slowly rotating gradient, frozen in previews
    val gradientTransition = rememberInfiniteTransition(label = "followingPillGradient")
    // Goes from 0 to 1 over 16 seconds and restarts, giving one full turn of the gradient per
    // cycle.
    val gradientOffset by gradientTransition.animateFloat(
        0.0f,
        1.0f,
        infiniteRepeatable(tween(16000, easing = LinearEasing), RepeatMode.Restart),
        label = "followingPillGradientOffset",
    )
    val rotation = if (!isInspecting) gradientOffset else 0.0f
    // Both brushes are rebuilt with the same rotation on each frame, so border and background turn
    // together.
    val borderBrush = buildGradientStops(pill.borderAnchorColors, isDark, rotation)
    val backgroundBrush = buildGradientStops(pill.backgroundAnchorColors, isDark, rotation)

    Box(
        modifier = modifier
            .graphicsLayer {
                scaleX = scale
                scaleY = scale
            }
            .graphicsLayer { this.alpha = alpha },
        contentAlignment = Alignment.Center,
    ) {
        // The modifier chain supplies shadow, clipped background and 3 dp border, so the card
        // itself gets a transparent background and zero elevation. The click lambda passes this
        // pill to onClick.
        ClickableCardCompose(
            onClick,
            Modifier
                .withInteractionFeedback(interactionSource)
                .elevationShadow(ShadowElevation.Elevation_16, shape)
                .clip(shape)
                .background(backgroundBrush)
                .border(3.dp, borderBrush, shape),
            { onClick(pill) },
            pill.accessibility,
            shape = shape,
            backgroundColor = Color.Transparent,
            shadowElevation = ShadowElevation.Elevation_0,
            interactionSource = interactionSource,
        ) {
            FollowingPillContent(pill, isDark, shouldAnimateIn)
        }
    }
}

/**
 * Streams the pager's fractional position, for example 2.3 for page 2 dragged 30% toward page 3,
 * to onScrollPositionChanged. When the whole page index differs from currentPage, it stores the
 * new index and then calls onUserScroll and onPageChanged, so each change is reported once.
 */
@Composable
fun PagerScrollEffect(
    pagerState: PagerState,
    serviceId: String,
    currentPage: MutableIntState,
    onUserScroll: () -> Unit,
    onPageChanged: (Any, Int) -> Unit,
    onScrollPositionChanged: (Float) -> Unit,
) {
    LaunchedEffect(pagerState) {
        snapshotFlow { pagerState.currentPage + pagerState.currentPageOffsetFraction }
            .collect { position ->
                onScrollPositionChanged(position)
                val page = pagerState.currentPage
                if (page != currentPage.intValue) {
                    currentPage.intValue = page
                    onUserScroll()
                    onPageChanged(serviceId, page)
                }
            }
    }
}

/**
 * Hosts rideshare pages in a pager, tracks the fractional scroll position for them, and reports
 * page changes made by the user.
 */
@Composable
fun RideshareCellCompose(
    cell: NearbyRideshareCell,
    onAction: (Any) -> Unit,
    onPageChanged: (Any, Int) -> Unit,
    modifier: Modifier = Modifier,
    heightFactor: Float,
    onInteraction: () -> Unit,
) {
    val pagerState = rememberPagerState(cell.currentPage) { cell.pages.size }
    val isDark = isSystemInDarkTheme()
    val fg = cell.foregroundColor.asColor(isDark)
    val bg = cell.backgroundColor.asColor(isDark)
    // Wrapped so the long-lived collector below always compares against the model's latest page,
    // not the one captured at launch.
    val currentPage = rememberUpdatedState(cell.currentPage)
    // Reset to zero when the cell's serviceId changes; the pages read it for their scroll-linked
    // effects.
    val pageOffset = remember(cell.serviceId) { mutableStateOf(0.0f) }
    LaunchedEffect(pagerState) {
        // Remembers the last page reported, so while the model has not caught up the same page is
        // not reported twice. A page equal to the model's page is never reported.
        var lastReported = currentPage.value
        snapshotFlow { pagerState.currentPage + pagerState.currentPageOffsetFraction }
            .collect { position ->
                pageOffset.value = position
                val page = pagerState.currentPage
                if (page != currentPage.value && page != lastReported) {
                    lastReported = page
                    onInteraction()
                    onPageChanged(cell.serviceId, page)
                }
            }
    }
    val label = stringResource(R.string.nearby_accessibility_page_action_category)
    NearbyCellCompose(
        cell,
        onAction,
        onPageChanged,
        heightFactor,
        modifier.fillMaxWidth(),
        pagerState,
        label,
    ) {
        RideshareCellPages(bg, pagerState, cell, fg, onAction, pageOffset, onInteraction)
    }
}

/**
 * Chooses the composable for a paywall page by its type. Any other page type renders an empty Box.
 * Each paywall page gets a rays alpha that is 1 only while it is the pager's current page.
 */
@Composable
fun NearbyPageCompose(
    page: NearbyPage,
    pageIndex: Int,
    pagerState: PagerState,
    isDark: Boolean,
    onAction: (Any) -> Unit,
    heightFactor: Float,
    spinningRaysColor: () -> Color,
    modifier: Modifier,
) {
    when (page) {
        is NearbyPaywallRegularPage -> {
            NearbyPaywallRegularPageCompose(
                page,
                onAction,
                modifier,
                false,
                heightFactor,
                Color.Transparent,
                rememberRaysAlpha(pagerState, pageIndex),
                spinningRaysColor,
            )
        }
        is NearbyPaywallSponsorPage -> {
            NearbyPaywallSponsorPageCompose(
                page,
                isDark,
                onAction,
                modifier,
                heightFactor,
                Color.Transparent,
                rememberRaysAlpha(pagerState, pageIndex),
                spinningRaysColor,
            )
        }
        else -> Box(Modifier)
    }
}

/**
 * Hosts paywall pages in a pager. Background, foreground and spinning-rays colors blend between
 * neighbouring pages as the user scrolls.
 */
@Composable
fun PaywallCellCompose(
    cell: NearbyPaywallCell,
    isDark: Boolean,
    onAction: (Any) -> Unit,
    onPageChanged: (Any, Int) -> Unit,
    modifier: Modifier,
    heightFactor: Float,
    onInteraction: () -> Unit,
) {
    val pagerState = rememberPagerState(cell.currentPage) { cell.pages.size }
    val state = remember { mutableIntStateOf(cell.currentPage) }
    // Written on every recomposition, so PagerScrollEffect compares pager pages against the
    // model's page.
    state.intValue = cell.currentPage
    val scrollPosition = remember(cell.serviceId) { mutableFloatStateOf(0.0f) }
    // Per-page colors, blended by the pager's current scroll position
    val colors = remember(cell, isDark, pagerState) {
        val pages = cell.pages
        val backgrounds = pages.mapTo(ArrayList(pages.size)) { page ->
            ((page as? NearbyPaywallPage)?.backgroundColor ?: cell.backgroundColor).asColor(isDark)
        }
        val foregrounds = pages.mapTo(ArrayList(pages.size)) { page ->
            ((page as? NearbyPaywallPage)?.foregroundColor ?: cell.foregroundColor).asColor(isDark)
        }
        val spinningRays = pages.mapTo(ArrayList(pages.size)) { page ->
            when (page) {
                is NearbyPaywallRegularPage -> page.spinningRaysColor
                is NearbyPaywallSponsorPage -> page.spinningRaysColor
                else -> cell.spinningRaysColor
            }.asColor(isDark)
        }
        val position = { pagerState.currentPage + pagerState.currentPageOffsetFraction }
        PagerColors(
            { colorAtFraction(position(), backgrounds) },
            { colorAtFraction(position(), foregrounds) },
            { colorAtFraction(position(), spinningRays) },
        )
    }
    // Remembered so PagerScrollEffect receives the same callback instance across recompositions.
    val onScrollPositionChanged = remember(scrollPosition) {
        { position: Float -> scrollPosition.floatValue = position }
    }
    PagerScrollEffect(pagerState, cell.serviceId, state, onInteraction, onPageChanged, onScrollPositionChanged)
    val semantics = stringResource(R.string.nearby_accessibility_page_sponsor)
    NearbyCellCompose(
        cell,
        onAction,
        onPageChanged,
        heightFactor,
        modifier.fillMaxWidth(),
        pagerState,
        semantics,
        backgroundColor = colors.background,
        foregroundColor = colors.foreground,
    ) {
        PaywallCellPages(cell, pagerState, isDark, onAction, colors, scrollPosition, onInteraction)
    }
}

/**
 * Hosts sharing-system pages in a pager and reports changes of the whole page index only, passing
 * the cell itself, not its serviceId, to onPageChanged.
 */
@Composable
fun SharingSystemCellCompose(
    cell: NearbySharingSystemCell,
    onAction: (Any) -> Unit,
    onPageChanged: (Any, Int) -> Unit,
    modifier: Modifier = Modifier,
    pageScale: Float,
    heightFactor: Float,
) {
    val context = LocalContext.current
    val isDark = isSystemInDarkTheme()
    val pagerState = rememberPagerState(cell.currentPage) { cell.pages.size }
    val fg = cell.foregroundColor.asColor(isDark)
    val state = remember { mutableIntStateOf(cell.currentPage) }
    // Keeps the comparison value in step with the model, so a page the model already shows is not
    // reported again.
    state.intValue = cell.currentPage
    val density = LocalDensity.current
    LaunchedEffect(pagerState) {
        snapshotFlow { pagerState.currentPage }
            .collect { page ->
                if (page != state.intValue) {
                    state.intValue = page
                    onPageChanged(cell, page)
                }
            }
    }
    // Sets a scaled minimum height and adds page semantics to the cell without merging its
    // children.
    val cellModifier = modifier
        .defaultMinSize(minHeight = scaledDp(30, density))
        .fillMaxWidth()
        .semantics(mergeDescendants = false) { pageSemantics(cell, pagerState, context) }
    val logo = stringResource(R.string.nearby_accessibility_page_station)
    NearbyCellCompose(
        cell,
        onAction,
        onPageChanged,
        heightFactor,
        cellModifier,
        pagerState,
        logo,
    ) {
        SharingSystemCellPages(pagerState, cell, density, fg, onAction, pageScale)
    }
}

/**
 * Lays out one sharing-system page: info text on the left when present, otherwise a spacer of
 * fixed scaled height, and the page's button aligned to the end.
 */
@Composable
fun SharingSystemPageCompose(
    pageComponent: NearbySharingSystemPage,
    textColor: Color,
    onAction: (Any) -> Unit,
    scale: Float,
    modifier: Modifier = Modifier,
    buttonModifier: Modifier,
) {
    val density = LocalDensity.current
    Row(
        modifier = modifier
            .wrapContentHeight()
            .padding(start = 12.dp)
            .fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        val info = pageComponent.info
        if (info != null) {
            // The weight lets the info column take the row's width left over after the button.
            Column(
                modifier = Modifier
                    .padding(start = 2.dp, top = scaledDp(56, density), bottom = 12.dp)
                    .weight(if (scale == 1.3f) 1.0f else 1.1f),
            ) {
                SmartStringText(
                    info,
                    style = AppTypography.infoText.copy(color = textColor),
                )
            }
        } else {
            // Stands in for the info column so the row keeps a height and the button stays pushed
            // to the end.
            Spacer(
                modifier = Modifier
                    .weight(1.0f)
                    .height(scaledDp(52, density) + 9.dp)
                    .fillMaxWidth(),
            )
        }

        Box(contentAlignment = Alignment.CenterEnd) {
            ButtonCompose(
                pageComponent.button,
                isSystemInDarkTheme(),
                onAction,
                buttonModifier
                    .defaultMinSize(minHeight = scaledDp(40, density))
                    .padding(start = 12.dp, end = 12.dp),
            )
        }
    }
}

// Gives every avatar a unique key, numbering repeated ids
fun buildAvatarKeys(list: List<Avatar>): ArrayList<Pair<String, Avatar>> {
    // Counts how often each base key has been seen. For ids a, b, a the keys are a#0, b#0, a#1. An
    // avatar without an id falls back to a key built from its background color's hash, so
    // same-colored avatars without ids are numbered the same way.
    val keyCounts = HashMap<String, Int>()

    val result = ArrayList<Pair<String, Avatar>>(list.size)
    for (item in list) {
        val baseKey = item.avatarId
            ?: ("fallback-" + item.backgroundColor.hashCode())
        val count = keyCounts[baseKey] ?: 0
        keyCounts[baseKey] = count + 1
        result.add(Pair("$baseKey#$count", item))
    }
    return result
}

/**
 * Blends the two list colors around a fractional position. For three colors, 1.25 gives 25% from
 * index 1 toward index 2. Positions at or past the last index return the last color, and an empty
 * list gives transparent.
 */
fun colorAtFraction(
    fraction: Float,
    list: ArrayList<Color>,
): Color {
    if (list.isEmpty()) return Color.Transparent
    val startIndex = floor(fraction).toInt().coerceAtMost(list.lastIndex)
    val endIndex = if (startIndex + 1 > list.size - 1) list.size - 1 else startIndex + 1
    val innerFraction = (fraction - startIndex).coerceIn(0.0f, 1.0f)
    return lerp(list[startIndex], list[endIndex], innerFraction)
}

@Composable
fun buildGradientStops(
    colors: ArrayList<Colors>,
    isDark: Boolean,
    fullCircle: Float,
): SweepGradientBrush {
    // Converted once per anchor list and theme; each anchor then animates toward its target color.
    val mapped = remember(colors, isDark) { colors.map { Color(it.asColorInt(isDark)) } }

    val stops = ArrayList<Color>(mapped.size)
    for (target in mapped) {
        // One animateColorAsState call per anchor, so each anchor's animation is tied to its
        // position in the list.
        stops.add(animateColorAsState(target, colorAnimationSpec(), label = "followingPillAnchor").value)
    }

    // Closed loop of interpolated stops between consecutive anchors
    val size = stops.size
    // Inserts 12 interpolated colors per anchor pair, wrapping the last anchor back to the first,
    // then closes the loop with the first stop again. Three anchors give 3 × 12 + 1 = 37 colors;
    // no anchors give an empty gradient.
    val gradient = if (size == 0) {
        emptyList()
    } else {
        val segments = 12
        buildList(size * segments + 1) {
            for (i in 0 until size) {
                val startColor = stops[i]
                val endColor = stops[(i + 1) % size]
                for (seg in 0 until segments) {
                    add(lerp(startColor, endColor, seg / 12.0f))
                }
            }
            add(stops[0])
        }
    }

    // fullCircle is a fraction of a turn; 0.25 becomes 90 degrees.
    val endAngle = fullCircle * 360.0f
    val result = IntArray(gradient.size) { index -> gradient[index].toArgb() }
    return SweepGradientBrush(result, endAngle)
}

/**
 * Returns a reader for an alpha that springs to 1 while pageIndex is the current page and back to
 * 0 otherwise.
 */
@Composable
fun rememberRaysAlpha(
    pagerState: PagerState,
    pageIndex: Int,
): () -> Float {
    // derivedStateOf recomposes only when the match flips, not on every scroll frame.
    val isCurrentPage = remember(pageIndex) { derivedStateOf { pagerState.currentPage == pageIndex } }
    val alpha = animateFloatAsState(
        if (isCurrentPage.value) 1.0f else 0.0f,
        spring(1.0f, 400.0f),
        label = "raysAlpha",
    )
    // Returning a lambda lets callers read the alpha where they draw, rather than recomposing here
    // on each frame.
    return remember(alpha) { { alpha.value } }
}

// Scrolls a horizontal row so the item at [index] becomes fully visible
suspend fun scrollItemIntoView(
    scrollState: ScrollState,
    index: Int,
    itemSize: Int,
    spacing: Int,
    padding: Int,
) {
    // Does nothing before layout, while the viewport size is still zero.
    if (scrollState.viewportSize != 0) {
        val spacingBefore = spacing * index
        val itemStart = itemSize * index + spacingBefore
        // itemEnd also counts the padding on both sides. With item 100, spacing 10, padding 8,
        // index 3 and viewport 250: itemStart is 330, itemEnd 446, endAligned 196, centered 233.
        val itemEnd = padding * 2 + ((index + 1) * itemSize + spacingBefore)
        val endAligned = itemEnd - scrollState.viewportSize
        val centered = (endAligned + itemStart - itemSize / 2 - spacing) / 2
        // Continuing that example: at scroll 0 the item overflows the right edge, so the target is
        // 196. At 300 it fits, so the scroll stays put. At 400 it starts off the left, so the
        // target is 330. A value of -1 selects the centered target.
        val target = when {
            scrollState.value == -1 -> centered
            itemStart >= scrollState.value -> {
                if (itemEnd > scrollState.viewportSize + scrollState.value) endAligned else scrollState.value
            }
            else -> itemStart
        }
        scrollState.animateScrollTo(target)
    }
}

/**
 * Scrolls a lazy list just far enough to show the item at index, or jumps to it when it is not
 * laid out.
 */
suspend fun requestScrollToItem(
    state: LazyListState,
    index: Int,
) {
    val layoutInfo = state.layoutInfo
    val item = layoutInfo.visibleItemsInfo.firstOrNull { it.index == index }
    if (item != null) {
        val itemStart = item.offset
        val itemEnd = item.size + itemStart
        val viewportStart = -layoutInfo.viewportStartOffset
        val viewportEnd = layoutInfo.viewportEndOffset - layoutInfo.afterContentPadding
        // Positive deltas scroll forward. An item starting 20 px before the viewport start gives
        // -20, and one ending 20 px past the end gives 20. An item already fully visible returns
        // without scrolling.
        val delta = when {
            itemStart < viewportStart -> itemStart - viewportStart
            itemEnd > viewportEnd -> itemEnd - viewportEnd
            else -> 0
        }
        if (delta == 0) return
        state.scrollBy(delta.toFloat())
    } else {
        // An item that is not visible is brought in by jumping to it with zero offset, with no
        // animation.
        state.scrollToItem(index, 0)
    }
}
