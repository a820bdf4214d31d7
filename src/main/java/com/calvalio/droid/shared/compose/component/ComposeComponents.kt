/*
 * Renders configuration objects as Jetpack Compose UI: an animated show/hide wrapper, a paged list
 * container with a colour-blending tab row, a horizontally scrolling picker, a selection grid with
 * tap and long-press drag selection, and a stepped slider with a custom thumb and track. Each
 * renderer reads its settings from the receiver. It reports user choices by passing the chosen
 * item's action to pe, or for the grid a JSON string of selected cell keys.
 * renderPagerListContainer owns the PagerState and LazyListState and passes them through
 * renderPagerContent to renderPagerTabs and renderPagerLists. The grid and the slider keep gesture
 * state in remembered Compose state and map finger positions back to cells or indices.
 */
@file:JvmName("ComposeComponents")

package com.calvalio.droid.shared.compose.component

import android.content.Context
import android.text.TextPaint
import android.view.accessibility.AccessibilityManager
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectDragGesturesAfterLongPress
import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Slider
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.draw.scale
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.lerp
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.lerp
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.boundsInRoot
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.LocalViewConfiguration
import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.progressBarRangeInfo
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.setProgress
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.Unspecified
import androidx.compose.ui.unit.value
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import com.calvalio.droid.shared.compose.utils.withInteractionFeedback
import com.calvalio.droid.shared.model.cpp.Colors
import com.calvalio.droid.shared.model.cpp.SmartString
import com.calvalio.droid.shared.ui.SmartStringText
import sydeto.java.src.Accessibility
import sydeto.java.src.AccessibilityAction
import sydeto.java.src.AccessibilityTrait
import sydeto.java.src.Component
import sydeto.java.src.HorizontalPickerComponent
import sydeto.java.src.HorizontalPickerItem
import sydeto.java.src.HorizontalPickerItemDefault
import sydeto.java.src.LetterCase
import sydeto.java.src.PagerListContainerComponent
import sydeto.java.src.PagerTabs
import sydeto.java.src.SelectionGridComponent
import sydeto.java.src.ShadowElevation
import sydeto.java.src.SliderComponent
import sydeto.java.src.SliderItem
import sydeto.java.src.SliderThumb
import sydeto.java.src.ThumbLabel
import sydeto.java.src.TransitTextStyle
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.PersistentList
import kotlinx.collections.immutable.toImmutableList
import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONObject
import unnamed.Action1
import unnamed.asColor
import unnamed.ComponentCompose
import unnamed.LabelCompose
import unnamed.SelectionGridViewConfiguration
import unnamed.SliderTicks
import unnamed.SmartLabelCompose
import unnamed.TransitTypography
import unnamed.componentAccessibility
import unnamed.componentBackground
import unnamed.dimensionToDp
import unnamed.elevationShadow
import unnamed.fixedDp
import unnamed.fixedSp
import unnamed.outerPadding
import unnamed.pageSwipe
import unnamed.pageTransitionModifier
import unnamed.pxToFixedDp
import unnamed.tabContentPadding
import unnamed.themedBackground
import unnamed.thumbGrowSpec
import unnamed.thumbShrinkSpec
import java.util.LinkedHashSet
import kotlin.math.abs
import kotlin.math.roundToInt

/**
 * Delegates to renderComponentVisibility with the receiver's own isVisible flag, so the same enter
 * and exit animations apply to every component rendered through it.
 */
@Composable
fun Component.renderComponent(
    content: @Composable () -> Unit
) {
    renderComponentVisibility(isVisible, content)
}

@Composable
fun Component.renderComponentVisibility(isVisible: Boolean, content: @Composable () -> Unit) {
    // Keyed by uid, so a different component reusing this slot starts from its own current flag
    // instead of animating from the previous component's state.
    val visibilityState = remember(uid) { mutableStateOf(isVisible) }
    // While the remembered flag lags behind the receiver's flag, the effect enters composition and
    // copies the new value after this pass applies. The resulting recomposition hands
    // AnimatedVisibility a changed target. Once the values match, the effect leaves composition,
    // so each later change launches it afresh.
    if (visibilityState.value != isVisible) {
        LaunchedEffect(Unit) {
            visibilityState.value = isVisible
        }
    }
    // A damping ratio of 1 gives springs with no overshoot. On enter, the fade (stiffness 200) is
    // slower than the vertical expansion (1500). On exit, the fade is fast while the shrink toward
    // the vertical centre is slow.
    AnimatedVisibility(
        visible = visibilityState.value,
        enter = fadeIn(animationSpec = spring(dampingRatio = 1f, stiffness = 200f))
            + expandVertically(animationSpec = spring(dampingRatio = 1f, stiffness = 1500f)),
        exit = fadeOut(animationSpec = spring(dampingRatio = 1f, stiffness = 1500f))
            + shrinkVertically(
                animationSpec = spring(dampingRatio = 1f, stiffness = 200f),
                shrinkTowards = Alignment.CenterVertically,
            ),
        label = "RowItemComponent visibility",
    ) {
        content()
    }
}

/**
 * Draws a pill-shaped background behind a row of labels and pins it vertically to the `index`
 * value. It shows only once its laid-out top in root coordinates has moved above that value. The
 * labels are not inside the alpha layer, so only the pill background fades in and out.
 */
@Composable
fun renderFloatingHeader(
    index: Int,
    primaryColor: Colors,
    labels: ImmutableList<SmartString>,
    verticalPadding: Float,
    horizontalPadding: Float,
    opacity: Float,
    enabled: Boolean,
    modifier: Modifier
) {
    val density = LocalDensity.current
    // isVisible drives the background fade. offset holds the downward translation in pixels needed
    // to keep the header at `index`.
    val isVisible = remember { mutableStateOf(false) }
    val offset = remember { mutableFloatStateOf(0f) }
    // Fades linearly over 150 ms between 0 and 1 whenever isVisible flips, instead of popping the
    // background in.
    val alpha = animateFloatAsState(
        targetValue = if (isVisible.value) 1f else 0f,
        animationSpec = tween(durationMillis = 150, easing = LinearEasing),
        label = "alphaAnimation",
    )
    // The position callback sits before graphicsLayer in the chain, so the top it reads is the
    // untranslated layout position and the translation never feeds back into itself. The empty tap
    // detector claims taps on the header so they are not delivered to grid cells drawn beneath it.
    Box(
        modifier = modifier
            .onGloballyPositioned { coordinates ->
                // The header sticks below the status bar once the grid scrolls under it
                val top = coordinates.positionInRoot().y
                // Worked example: index 80 px and a top of -20 px gives visible = true and a
                // translation of 100 px, so the header draws at y = 80.
                isVisible.value = top < index
                // When the top is still at or below `index`, the offset returns to 0 and the
                // header sits at its normal place in the layout.
                offset.floatValue = if (top < index) index - top else 0f
            }
            .graphicsLayer { translationY = offset.floatValue }
            .pointerInput(Unit) { detectTapGestures { } }
    ) {
        // matchParentSize makes this draw-only Row take the Box size set by the label row, so the
        // pill always hugs the labels. Its content block is empty because it only paints the
        // shadow and themed background.
        Row(
            modifier = Modifier
                .matchParentSize()
                .graphicsLayer { this.alpha = alpha.value }
                .elevationShadow(ShadowElevation.Elevation_8, RoundedCornerShape(300.dp))
                .themedBackground(primaryColor.asColor(enabled), RoundedCornerShape(300.dp), enabled, density)
        ) {
        }
        // verticalPadding becomes each label's height, horizontalPadding each label's width, and
        // opacity the gap between labels, all in dp.
        renderLabelList(
            labels = labels,
            height = verticalPadding,
            width = horizontalPadding,
            spacing = opacity,
            enabled = enabled,
            modifier = Modifier.padding(horizontal = 10.dp),
        )
    }
}

/**
 * Lays out the labels in one row, each inside a fixed width × height box from renderSmartText.
 * Consecutive boxes are separated by `spacing` dp and the group is centred horizontally, so label
 * columns line up with equally sized cells below.
 */
@Composable
fun renderLabelList(
    labels: ImmutableList<SmartString>,
    height: Float,
    width: Float,
    spacing: Float,
    enabled: Boolean,
    modifier: Modifier
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(spacing.dp, Alignment.CenterHorizontally),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        labels.forEach { label ->
            Column {
                label.renderSmartText(
                    width = width,
                    height = height,
                    enabled = enabled,
                )
            }
        }
    }
}

/**
 * Draws one rounded chip per tab in a LazyRow. Background and text colours are blended between
 * selected and unselected values by how far the pager has been swiped, and a tap starts an
 * animated scroll to that page.
 */
@Composable
fun renderPagerTabs(
    pagerState: PagerState,
    listState: LazyListState,
    tabs: PagerTabs,
    pe: Action1<Any?>,
    enabled: Boolean,
    contentPadding: PaddingValues,
    spacing: Float = 8f
) {
    // derivedStateOf here means only changes to the read pager value invalidate readers, instead
    // of every scroll frame.
    val currentPage = remember(pagerState) { derivedStateOf { pagerState.currentPage } }
    val pageOffset = remember(pagerState.currentPage) { derivedStateOf { pagerState.currentPageOffsetFraction } }
    val targetPage = remember(pagerState.settledPage) { derivedStateOf { pagerState.targetPage } }
    // Unselected colours come from the tab configuration. A tab's selected background falls back
    // to the unselected colour when the tab has no background style.
    val unselectedBackgroundColor = tabs.unselectedTabBackgroundColor.asColor(enabled)
    val unselectedTextColor = tabs.unselectedTabTextColor.asColor(enabled)
    val coroutineScope = rememberCoroutineScope()
    // targetIndex is non-null only while a tap-started page animation is running; it suppresses
    // the "target" highlight during that jump.
    val targetIndex = remember { mutableStateOf<Int?>(null) }
    val tabItems = tabs.tabs.toPersistentList()
    LazyRow(
        state = listState,
        contentPadding = contentPadding,
        horizontalArrangement = Arrangement.spacedBy(spacing.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Each tab is classified as the current page, the page being swiped toward, or neither,
        // and only the first two are blended.
        itemsIndexed(tabItems) { index, tab ->
            val isCurrent = index == currentPage.value
            // A tab counts as the target only when the pager is mid-swipe and no tap-started
            // animation is running. This keeps intermediate pages from flashing the highlight when
            // a tap scrolls across several pages.
            val isTarget = index == targetPage.value && pageOffset.value != 0f && targetIndex.value == null
            val selectedBackground = tab.background?.style?.backgroundColor?.asColor(enabled) ?: unselectedBackgroundColor
            val selectedText = tab.title.textColor.asColor(enabled)
            // Example: at a page offset of 0.25 the blend fraction is 0.5, so the current tab is
            // halfway from selected to unselected and the target tab halfway the other way.
            val backgroundColor = when {
                isCurrent -> interpolatePageColor(selectedBackground, unselectedBackgroundColor, pagerState)
                isTarget -> interpolatePageColor(unselectedBackgroundColor, selectedBackground, pagerState)
                else -> unselectedBackgroundColor
            }
            val textColor = when {
                isCurrent -> interpolatePageColor(selectedText, unselectedTextColor, pagerState)
                isTarget -> interpolatePageColor(unselectedTextColor, selectedText, pagerState)
                else -> unselectedTextColor
            }
            Box(
                modifier = Modifier
                    .clip(RoundedCornerShape(50))
                    .background(backgroundColor)
                    .clickable {
                        // Set before launching the scroll and cleared only after
                        // animateScrollToPage returns. The flag therefore covers the whole
                        // animation, and pe receives the tap action immediately without waiting
                        // for it.
                        targetIndex.value = index
                        coroutineScope.launch {
                            pagerState.animateScrollToPage(index)
                            targetIndex.value = null
                        }
                        pe(tab.tapAction)
                    }
                    .padding(horizontal = 12.dp, vertical = 6.dp)
            ) {
                // Supplies the blended text colour as the content colour that LabelCompose is
                // rendered under.
                CompositionLocalProvider(LocalContentColor provides textColor) {
                    LabelCompose(tab.title, enabled)
                }
            }
        }
    }
}

/**
 * Renders the picker elements in a horizontally scrollable row and keeps the selected element
 * centred. It exposes the row to accessibility services as a stepped progress control whose value
 * is the selected index.
 */
@Composable
fun HorizontalPickerComponent.renderHorizontalPicker(
    pe: Action1<Any?>,
    modifier: Modifier,
    padding: PaddingValues,
    enabled: Boolean
) {
    val density = LocalDensity.current
    val coroutineScope = rememberCoroutineScope()
    // The scroll position is created with an initial value of -1 and is later set only through
    // scrollTo and animateScrollTo, which are clamped to 0..maxValue.
    val scrollState = rememberScrollState(-1)
    val layoutDirection = LocalLayoutDirection.current
    // Left plus right padding in dp; it is subtracted from the viewport when computing the
    // centring offset.
    val horizontalPadding = padding.calculateLeftPadding(layoutDirection).value +
        padding.calculateRightPadding(layoutDirection).value
    // Holds the last reported item width in pixels. Every item writes into it, so the centring
    // math treats all items as this width.
    val itemWidth = remember { mutableIntStateOf(0) }
    // Saveable and starting at -1, so the first composition always centres the selection, and a
    // recreated screen does not re-run the scroll for an unchanged index.
    val lastSelectedIndex = rememberSaveable { mutableIntStateOf(-1) }
    val selectedIndex = selectedIndex
    // The effect enters composition only while the displayed selection differs from the last
    // centred one; after it records the index, the branch is skipped.
    if (selectedIndex != lastSelectedIndex.intValue) {
        LaunchedEffect(true) {
            // Centre the selected element inside the visible area
            val spacingPx = with(density) { elementSpacing.dp.toPx() }
            val paddingPx = with(density) { horizontalPadding.dp.toPx() }
            // Worked example: index 3, item width 200 px, spacing 16 px, viewport 1000 px and
            // padding 64 px gives 3 × 216 − (1000 − 64 − 200) / 2 = 648 − 368 = 280 px.
            val target = selectedIndex * (itemWidth.intValue + spacingPx) -
                (scrollState.viewportSize - paddingPx - itemWidth.intValue) / 2f
            // Clamping keeps the first and last elements from requesting a scroll before 0 or past
            // the end of the content.
            scrollState.scrollTo(target.roundToInt().coerceIn(0, scrollState.maxValue))
            lastSelectedIndex.intValue = selectedIndex
        }
    }
    // Scrolling is applied before padding, so the padding scrolls with the content rather than
    // staying fixed at the viewport edges.
    Row(
        modifier = modifier
            .horizontalScroll(scrollState, enabled = true, reverseScrolling = false)
            .padding(padding)
            .fillMaxWidth(1f)
            .semantics(mergeDescendants = false) {
                // Lets accessibility services set the selection. The requested value is rounded
                // and clamped to an element index, and pe fires only when it names a different
                // element; the handler always reports success.
                setProgress { target ->
                    val newIndex = target.roundToInt().coerceIn(0, elements.size - 1)
                    if (newIndex != selectedIndex) {
                        pe(elements[newIndex].selectedUserAction)
                    }
                    true
                }
            }
            .semantics(mergeDescendants = true) {
                // Example: five elements give a range of 0..4 with 3 steps, which makes every
                // integer index a distinct stop.
                progressBarRangeInfo = ProgressBarRangeInfo(
                    selectedIndex.toFloat(),
                    0f..(elements.size - 1f),
                    elements.size - 2,
                )
            },
        horizontalArrangement = Arrangement.spacedBy(elementSpacing.dp),
        verticalAlignment = Alignment.Bottom,
    ) {
        // Every item reports its measured width into itemWidth. A click forwards the item's action
        // to pe and then animates the row so the clicked index is centred, using the same formula
        // as the selection effect.
        elements.forEachIndexed { index, item ->
            item.renderHorizontalPickerItem(
                Modifier.onGloballyPositioned { itemWidth.intValue = it.size.width },
                { clickedItem ->
                    pe(clickedItem.selectedUserAction)
                    coroutineScope.launch {
                        val spacingPx = with(density) { elementSpacing.dp.toPx() }
                        val paddingPx = with(density) { horizontalPadding.dp.toPx() }
                        val target = index * (itemWidth.intValue + spacingPx) -
                            (scrollState.viewportSize - paddingPx - itemWidth.intValue) / 2f
                        scrollState.animateScrollTo(target.roundToInt().coerceIn(0, scrollState.maxValue))
                    }
                },
                enabled,
            )
        }
    }
}

/**
 * Draws one picker element: a fixed-width, themed, clipped button holding the title and subtitle.
 * An optional default badge overlaps its bottom edge.
 */
@Composable
fun HorizontalPickerItem.renderHorizontalPickerItem(
    modifier: Modifier,
    onClick: (HorizontalPickerItem) -> Unit,
    enabled: Boolean
) {
    val interactionSource = remember { MutableInteractionSource() }
    val hapticFeedback = LocalHapticFeedback.current
    val density = LocalDensity.current
    // The element width comes from dimensionToDp and is applied in dp. The picker's centring math
    // relies on the widths reported from the outer Box.
    val itemWidth = dimensionToDp(width, density)
    // The background is applied before the clip and the click handler, with an unbounded ripple.
    // The accessibility hint, when present, becomes the click label.
    val clickableModifier = Modifier
        .width(itemWidth.dp)
        .componentBackground(background, enabled, density, false)
        .clip(RoundedCornerShape(background.cornerRadius.dp))
        .clickable(
            interactionSource = interactionSource,
            indication = ripple(bounded = false),
            onClickLabel = accessibility?.hint,
            role = Role.Button,
        ) {
            // Haptic feedback fires on every click, before the callback runs.
            hapticFeedback.performHapticFeedback(HapticFeedbackType.LongPress)
            onClick(this)
        }
    // The outer Box receives feedback from the same interactionSource as the click, so the whole
    // element, badge included, reacts to presses on the button.
    Box(modifier = modifier.withInteractionFeedback(interactionSource)) {
        Box(modifier = clickableModifier) {
            // Clearing semantics on the label column keeps the title and subtitle from being read
            // as separate nodes inside the button.
            Column(
                modifier = Modifier
                    .padding(vertical = 16.dp)
                    .align(Alignment.Center)
                    .clearAndSetSemantics { },
                verticalArrangement = Arrangement.spacedBy(4.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                LabelCompose(title, enabled)
                LabelCompose(subtitle, enabled)
            }
        }
        // The badge is drawn only when itemDefault is non-null. It is bottom-centred and shifted
        // 10 fixed dp downward so it hangs below the button.
        itemDefault?.let { itemDefault ->
            itemDefault.renderHorizontalPickerItemDefault(
                Modifier
                    .align(Alignment.BottomCenter)
                    .offset(y = fixedDp(10, density).dp),
                enabled,
            )
        }
    }
}

/**
 * The second argument is used as the enabled flag for both the badge background and its label.
 */
@Composable
fun HorizontalPickerItemDefault.renderHorizontalPickerItemDefault(
    modifier: Modifier,
    isPrefetched: Boolean
) {
    Box(
        modifier = modifier
            .componentBackground(background, isPrefetched, LocalDensity.current, false)
            .clearAndSetSemantics { }
    ) {
        // Padding sits inside the background, so the badge grows around the title text.
        LabelCompose(title, isPrefetched, Modifier.padding(horizontal = 6.dp, vertical = 4.dp))
    }
}

/**
 * Renders the components of the page at `index` in a column. Swipe handling comes from pageSwipe
 * and per-component page transitions from pageTransitionModifier.
 */
@Composable
fun PagerListContainerComponent.renderPagerLists(
    pe: Action1<Any?>,
    enabled: Boolean,
    pagerState: PagerState,
    index: Int,
    onLeft: () -> Float,
    onRight: () -> Int,
    modifier: Modifier,
    verticalContentPadding: PaddingValues
) {
    // Indexes pagerLists directly; HorizontalPager only requests pages below the pageCount given
    // to its state, which is pagerLists.size.
    val components = pagerLists[index].components
    // The offset is passed as a lambda so pageSwipe reads the live fraction itself instead of this
    // column recomposing on every swipe frame.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .pageSwipe({ pagerState.currentPageOffsetFraction }, index, onLeft, onRight, Alignment.Top)
    ) {
        // Keying by uid ties each component's remembered state to its identity, so reordering the
        // list does not hand one component another's state.
        components.forEach { component ->
            key(component.uid) {
                ComponentCompose(
                    component,
                    pe,
                    enabled,
                    pageTransitionModifier(index, pagerState).fillMaxWidth(),
                    contentPadding = verticalContentPadding,
                    onSizeChanged = { },
                )
            }
        }
    }
}

/**
 * Owns the pager and tab-row state for a list of pages and reacts when a page settles. It then
 * delegates drawing to renderPagerContent with per-page bottom padding.
 */
@Composable
fun PagerListContainerComponent.renderPagerListContainer(
    pe: Action1<Any?>,
    enabled: Boolean,
    modifier: Modifier,
    contentPadding: PaddingValues,
    onPageChanged: suspend (Int) -> Unit
) {
    // key forgets and recreates the PagerState whenever the loading flag or page count changes,
    // starting at currentPageIndex. Otherwise a remembered state would keep a stale page count.
    lateinit var pagerState: PagerState
    key(isLoading, pagerLists.size) {
        pagerState = rememberPagerState(currentPageIndex) { pagerLists.size }
    }
    // pageHeights, scrollOffset and pageMinHeights are keyed by uid and the total component count,
    // so adding or removing a component on any page starts them over.
    val pageHeights = remember(uid, countPagerComponents()) { Array(pagerLists.size) { -1 } }
    // Returns the largest recorded height, or -1 when there are no pages.
    val maxPageHeight: () -> Int = { pageHeights.maxOrNull() ?: -1 }
    val scrollOffset = remember(uid, countPagerComponents()) { mutableFloatStateOf(0f) }
    // Lets the effect below compare against the latest currentPageIndex without restarting
    // whenever that value changes.
    val currentPageIndexState = rememberUpdatedState(currentPageIndex)
    val listState = rememberLazyListState()
    // True when there are more tabs than the tab row currently shows, so some tabs are off screen.
    val canScrollTabs = remember {
        derivedStateOf { (pagerTabs?.tabs?.size ?: 0) > listState.layoutInfo.visibleItemsInfo.size }
    }
    val firstVisibleTab = remember { derivedStateOf { listState.firstVisibleItemIndex } }
    val lastVisibleTab = remember {
        derivedStateOf { listState.layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: 0 }
    }
    val pageMinHeights = remember(uid, countPagerComponents()) { Array(pagerLists.size) { -1f } }
    // Runs each time the pager settles on a page or the component count changes. It resets the
    // scroll offset and brings the settled tab into view. It reports the page only when it differs
    // from currentPageIndex, so settling on the already-current page makes no callback.
    LaunchedEffect(pagerState.settledPage, countPagerComponents()) {
        val page = pagerState.settledPage
        scrollOffset.floatValue = 0f
        // Example: with tabs 0..3 visible and the pager settling on page 5, the tab row animates
        // so item 5 becomes the first visible item.
        if (canScrollTabs.value && page !in firstVisibleTab.value..lastVisibleTab.value) {
            listState.animateScrollToItem(page)
        }
        if (page != currentPageIndexState.value) {
            onPageChanged(page)
        }
    }
    // The shadow is added only for a positive elevation.
    val shadowModifier = if (shadowElevation > 0) modifier.elevationShadow(shadowElevation) else modifier
    val density = LocalDensity.current
    // Read in pixels and converted to dp per page, so the last component on each page can scroll
    // clear of the navigation bar.
    val navigationBarBottom = WindowInsets.navigationBars.getBottom(density)
    renderPagerContent(
        pe = pe,
        enabled = enabled,
        pagerState = pagerState,
        listState = listState,
        onLeft = { scrollOffset.floatValue },
        onRight = maxPageHeight,
        pagePadding = { page ->
            val minHeight = pageMinHeights.getOrNull(page) ?: -1f
            with(density) {
                // With a positive minimum height the page gets that much extra bottom space;
                // otherwise only the navigation bar inset.
                PaddingValues(
                    bottom = navigationBarBottom.toDp() + if (minHeight > 0f) minHeight.toDp() else 0.dp
                )
            }
        },
        modifier = shadowModifier,
        contentPadding = contentPadding,
    )
}

/**
 * Stacks the optional tab row above a HorizontalPager. It attaches a per-page accessibility label
 * and renders each page through renderPagerLists.
 */
@Composable
fun PagerListContainerComponent.renderPagerContent(
    pe: Action1<Any?>,
    enabled: Boolean,
    pagerState: PagerState,
    listState: LazyListState,
    onLeft: () -> Float,
    onRight: () -> Int,
    pagePadding: (Int) -> PaddingValues,
    modifier: Modifier,
    contentPadding: PaddingValues
) {
    // outerPadding wraps both the tabs and the pager, while tabContentPadding is given to the tab
    // row as its content padding.
    Column(modifier = modifier.fillMaxWidth().padding(contentPadding.outerPadding())) {
        pagerTabs?.let { tabs ->
            renderPagerTabs(
                pagerState = pagerState,
                listState = listState,
                tabs = tabs,
                pe = pe,
                enabled = enabled,
                contentPadding = tabContentPadding(contentPadding),
            )
        }
        // The gap between tabs and pages exists only when tabs are shown.
        val tabListSpacing = if (pagerTabs == null) {
            0f
        } else {
            fixedDp(pagerTabListSpacing, LocalDensity.current)
        }
        val currentPage = pagerState.currentPage
        // Pages past the end of the label list get no accessibility description. For example, with
        // 2 labels, pages 2 and later get none.
        val accessibility = if (currentPage > pagerAccessibilityLabelLists.size - 1) {
            null
        } else {
            // The label is wrapped as an Accessibility value with a null second argument and empty
            // action and trait lists.
            Accessibility(
                SmartString(pagerAccessibilityLabelLists[currentPage]),
                null,
                ArrayList<AccessibilityAction>(),
                ArrayList<AccessibilityTrait>(),
            )
        }
        // Content is top-aligned so pages of different heights start at the same line below the
        // tabs.
        HorizontalPager(
            state = pagerState,
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = tabListSpacing.dp)
                .componentAccessibility(accessibility, pe),
            verticalAlignment = Alignment.Top,
        ) { page ->
            renderPagerLists(
                pe = pe,
                enabled = enabled,
                pagerState = pagerState,
                index = page,
                onLeft = onLeft,
                onRight = onRight,
                modifier = Modifier,
                verticalContentPadding = pagePadding(page),
            )
        }
    }
}

/**
 * Draws the string centred in a fixed width × height box, uppercased and on one line. It uses the
 * column-header typography with font size and line height converted through fixedSp.
 */
@Composable
fun SmartString.renderSmartText(
    width: Float,
    height: Float,
    enabled: Boolean,
    modifier: Modifier = Modifier
) {
    Box(
        modifier = Modifier.width(width.dp).height(height.dp),
        contentAlignment = Alignment.Center,
    ) {
        val style = TransitTypography.columnHeader
        val density = LocalDensity.current
        // fixedSp takes an Int, so fractional sizes are truncated first. For example, 12.5 sp is
        // passed as 12.
        SmartStringText(
            this@renderSmartText,
            Modifier.clearAndSetSemantics { },
            style.copy(
                fontSize = fixedSp(style.fontSize.value.toInt(), density),
                textAlign = TextAlign.Center,
                lineHeight = fixedSp(style.lineHeight.value.toInt(), density),
            ),
            enabled,
            LetterCase.Uppercased,
            softWrap = false,
        )
    }
}

/**
 * Renders a grid of cells addressed as "row-column" under column headers and beside row headers. A
 * tap toggles one cell, and a long-press drag selects the rectangle between the start cell and the
 * hovered cell. Every committed change is sent to pe as JSON.
 */
@Composable
fun SelectionGridComponent.renderSelectionGrid(
    pe: Action1<Any?>,
    modifier: Modifier,
    enabled: Boolean,
    padding: PaddingValues
) {
    // Nothing is rendered, and no state is created, while the component is hidden.
    if (!isVisible) return
    // Seeded once from selectedItemIds. The remember has no key, so later changes to the
    // receiver's list do not replace the local selection.
    val selectedIds = remember { mutableStateOf<Set<String>>(selectedItemIds.toSet()) }
    // Drag state: whether a drag is running, the cell it started on, the selection before it
    // began, the current drag mode, and the keys the drag currently covers.
    val isDragging = remember { mutableStateOf(false) }
    val dragStartKey = remember { mutableStateOf<String?>(null) }
    // Only the keys of this map are read; each value is true.
    val selectionBeforeDrag = remember { mutableStateOf(emptyMap<String, Boolean>()) }
    // The drag handler extends the range only while the mode is SELECT, and drag start always sets
    // it to SELECT.
    val dragMode = remember { mutableStateOf(DragMode.SELECT) }
    val draggedKeys = remember { mutableStateOf(emptySet<String>()) }
    // Plain maps rather than Compose state, so the layout callbacks can write every cell's
    // position and bounds in root pixels without triggering recomposition.
    val cellOrigins = remember { LinkedHashMap<String, Offset>() }
    val cellBounds = remember { LinkedHashMap<String, Rect>() }
    val context = LocalContext.current
    val layoutDirection = LocalLayoutDirection.current
    val screenWidthDp = LocalConfiguration.current.screenWidthDp
    val density = LocalDensity.current
    val statusBarTop = WindowInsets.statusBars.getTop(density)
    val style = TransitTextStyle.Style_12_16_SemiBold
    // Measures each row header's text at the row-header style's font size in pixels, converts the
    // widest to dp, and never goes below minimumRowHeaderWidth. The result is recomputed when the
    // screen width changes.
    val rowHeaderWidth = remember(screenWidthDp) {
        derivedStateOf {
            val paint = TextPaint().apply {
                textSize = with(density) { TransitTypography.textStyle(style).fontSize.toPx() }
            }
            val widest = rowHeaders.maxOfOrNull { header -> paint.measureText(header.toString()) } ?: 0f
            maxOf(minimumRowHeaderWidth, with(density) { widest.toDp().value })
        }
    }
    // Worked example: 400 dp screen, 16 + 16 dp padding plus 8 dp extra, 60 dp header and 12 dp
    // header spacing gives 400 − 40 − 60 − 12 = 288 dp. Across 7 columns that is about 41.1 dp per
    // cell, returned in pixels.
    val cellSize = remember(rowHeaderWidth.value) {
        derivedStateOf {
            val horizontalPadding = padding.calculateStartPadding(layoutDirection).value +
                padding.calculateEndPadding(layoutDirection).value +
                additionalGridHorizontalPadding
            val available = screenWidthDp - horizontalPadding - rowHeaderWidth.value - rowHeaderGridSpacing
            // Clamping the column count to at least 1 avoids dividing by zero when there are no
            // column headers.
            with(density) { (available / columnHeaders.size.coerceAtLeast(1)).dp.toPx() }
        }
    }
    // Cell size, corner radius and spacing are all fixed fractions of the cell pitch, so the grid
    // scales with screen width.
    val itemSize = pxToFixedDp(cellSize.value * itemSizeRatio, density)
    val cornerRadius = with(density) { (cellSize.value * itemCornerRadiusRatio).toDp() }
    val spacing = with(density) { (cellSize.value * itemSpacingRatio).toDp() }
    val selectedColor = itemSelectedBackgroundColor.asColor(enabled)
    val unselectedColor = itemUnselectedBackgroundColor.asColor(enabled)
    val hapticFeedback = LocalHapticFeedback.current
    val coroutineScope = rememberCoroutineScope()
    val viewConfiguration = LocalViewConfiguration.current
    // Cells read this in place of LocalViewConfiguration, and the tap and long-press detectors
    // inside them take their timeouts and slop from it.
    val gridViewConfiguration = remember(viewConfiguration) { SelectionGridViewConfiguration(viewConfiguration) }
    // Read once per composition lifetime. When touch exploration is on, long-press drag selection
    // is not installed and cells change only by tap.
    val isTouchExplorationEnabled = remember {
        (context.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager).isTouchExplorationEnabled
    }
    // True during a drag; it turns off the columns' traversal-group flag for the drag's duration.
    val isColumnFocused = remember { mutableStateOf(false) }
    // The extra horizontal padding is split evenly between the two sides.
    val sidePadding = additionalGridHorizontalPadding / 2f
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(padding)
            .padding(start = sidePadding.dp, end = sidePadding.dp)
            .componentAccessibility(accessibility, pe)
    ) {
        Box {
            // The header sits in the same Box as the grid with zIndex 1, so it draws over the
            // cells when pinned. Its x offset places the labels over the cell columns, past the
            // row headers.
            renderFloatingHeader(
                index = statusBarTop,
                primaryColor = floatingHeaderBackgroundColor,
                labels = columnHeaders.toImmutableList(),
                verticalPadding = columnHeaderHeight,
                horizontalPadding = itemSize,
                opacity = spacing.value,
                enabled = enabled,
                modifier = Modifier
                    .offset(x = (rowHeaderGridSpacing + rowHeaderWidth.value - 4f).dp)
                    .zIndex(1f),
            )
            // One column of row headers, then one column of cells per column header, all spaced by
            // the same amount as the cells so rows line up.
            Row(
                horizontalArrangement = Arrangement.spacedBy(spacing),
                verticalAlignment = Alignment.Top,
            ) {
                Column(
                    modifier = Modifier.padding(end = rowHeaderGridSpacing.dp),
                    verticalArrangement = Arrangement.spacedBy(spacing),
                ) {
                    // An empty corner box as tall as the column header keeps the first row header
                    // level with the first cell row.
                    Box(Modifier.widthIn(min = minimumRowHeaderWidth.dp).height(columnHeaderHeight.dp))
                    // Each row header is as tall as a cell, so header rows and cell rows share a
                    // pitch.
                    rowHeaders.forEach { header ->
                        header.renderGridHeaderLabel(
                            style = style,
                            width = minimumRowHeaderWidth,
                            height = itemSize,
                            enabled = enabled,
                        )
                    }
                }
                columnHeaders.forEachIndexed { column, _ ->
                    Column(
                        modifier = Modifier.semantics(mergeDescendants = false) {
                            // Each cell column is an accessibility traversal group except while a
                            // drag is in progress.
                            isTraversalGroup = !isColumnFocused.value
                        },
                        verticalArrangement = Arrangement.spacedBy(spacing),
                    ) {
                        // Leaves room for the floating header above the first cell.
                        Spacer(Modifier.height(columnHeaderHeight.dp))
                        rowHeaders.forEachIndexed { row, _ ->
                            val cellKey = "$row-$column"
                            val cellColor = if (selectedIds.value.contains(cellKey)) selectedColor else unselectedColor
                            CompositionLocalProvider(LocalViewConfiguration provides gridViewConfiguration) {
                                Box(
                                    modifier = Modifier
                                        .size(itemSize.dp)
                                        .clip(RoundedCornerShape(cornerRadius))
                                        .background(cellColor)
                                        .onGloballyPositioned { coordinates ->
                                            cellOrigins[cellKey] = coordinates.positionInRoot()
                                            cellBounds[cellKey] = coordinates.boundsInRoot()
                                        }
                                        .semantics { selected = cellKey in selectedIds.value }
                                        .pointerInput(cellKey) {
                                            detectTapGestures {
                                                // A tap toggles only this cell, using set difference
                                                // or union so the previous set is never mutated in
                                                // place.
                                                val updated = if (cellKey in selectedIds.value) {
                                                    selectedIds.value - cellKey
                                                } else {
                                                    selectedIds.value + cellKey
                                                }
                                                selectedIds.value = updated
                                                hapticFeedback.performHapticFeedback(HapticFeedbackType.TextHandleMove)
                                                // The JSON is built from the updated snapshot and
                                                // sent to pe from a coroutine.
                                                coroutineScope.launch { pe(selectedItemIdToJson(updated)) }
                                            }
                                        }
                                        .pointerInput(cellKey, isTouchExplorationEnabled) {
                                            // Returning early installs no drag detector, so under
                                            // touch exploration only the tap detector above is
                                            // active on the cell.
                                            if (isTouchExplorationEnabled) return@pointerInput
                                            // onDragStart snapshots the selection and adds the
                                            // start cell. onDragEnd keeps the result and sends it
                                            // to pe. onDragCancel restores the snapshot and sends
                                            // nothing.
                                            detectDragGesturesAfterLongPress(
                                                onDragStart = {
                                                    hapticFeedback.performHapticFeedback(HapticFeedbackType.LongPress)
                                                    isDragging.value = true
                                                    isColumnFocused.value = true
                                                    dragStartKey.value = cellKey
                                                    dragMode.value = DragMode.SELECT
                                                    selectionBeforeDrag.value = selectedIds.value.associateWith { true }
                                                    draggedKeys.value = setOf(cellKey)
                                                    selectedIds.value = selectedIds.value + cellKey
                                                },
                                                onDragEnd = {
                                                    isDragging.value = false
                                                    isColumnFocused.value = false
                                                    dragStartKey.value = null
                                                    draggedKeys.value = emptySet()
                                                    val updated = selectedIds.value
                                                    coroutineScope.launch { pe(selectedItemIdToJson(updated)) }
                                                },
                                                onDragCancel = {
                                                    isDragging.value = false
                                                    isColumnFocused.value = false
                                                    dragStartKey.value = null
                                                    draggedKeys.value = emptySet()
                                                    selectedIds.value = selectionBeforeDrag.value.keys
                                                },
                                            ) { change, _ ->
                                                val origin = cellOrigins[cellKey] ?: return@detectDragGesturesAfterLongPress
                                                // change.position is relative to the start cell, so
                                                // adding the start cell's root origin gives the
                                                // pointer in root pixels. The first cell whose
                                                // bounds contain it is the hovered cell.
                                                val position = origin + change.position
                                                val hoveredKey = cellBounds.entries
                                                    .firstOrNull { it.value.contains(position) }?.key
                                                val startKey = dragStartKey.value
                                                // Nothing changes while the pointer is over a gap
                                                // between cells or off the grid.
                                                if (hoveredKey != null && startKey != null &&
                                                    dragMode.value == DragMode.SELECT
                                                ) {
                                                    // Example: a drag from "1-2" to "3-0" covers rows
                                                    // 1..3 and columns 0..2, which is 9 keys.
                                                    val range = startKey.expandCellRange(hoveredKey)
                                                    draggedKeys.value = range
                                                    // The drag range is unioned with the pre-drag
                                                    // selection. Shrinking the drag therefore removes
                                                    // only cells the drag itself added, never cells
                                                    // selected before it began.
                                                    selectedIds.value = selectionBeforeDrag.value.keys + range
                                                }
                                            }
                                        }
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}

/**
 * Draws a row header at least `width` dp wide and exactly `height` dp tall, top-aligned and on one
 * line. Sizes pass through fixedSp as in renderSmartText, without uppercasing.
 */
@Composable
fun SmartString.renderGridHeaderLabel(
    style: TransitTextStyle,
    width: Float,
    height: Float,
    enabled: Boolean,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = Modifier.widthIn(min = width.dp).height(height.dp),
        verticalAlignment = Alignment.Top,
    ) {
        val textStyle = TransitTypography.textStyle(style)
        val density = LocalDensity.current
        SmartStringText(
            this@renderGridHeaderLabel,
            Modifier.clearAndSetSemantics { },
            textStyle.copy(
                fontSize = fixedSp(textStyle.fontSize.value.toInt(), density),
                lineHeight = fixedSp(textStyle.lineHeight.value.toInt(), density),
            ),
            enabled,
            softWrap = false,
        )
    }
}

/**
 * Produces, for example, {"selectedItemIds":["0-1","2-3"]}; the array order follows the set's
 * iteration order.
 */
fun selectedItemIdToJson(ids: Set<String>): String {
    val root = JSONObject()
    root.put("selectedItemIds", JSONArray(ids.toList()))

    return root.toString()
}

/**
 * Sums the component counts of all pages. The container uses the total as a remember and effect
 * key, so adding or removing a component anywhere resets page-derived state.
 */
fun PagerListContainerComponent.countPagerComponents(): Int {
    var count = 0
    pagerLists.forEach { pagerList ->
        count += pagerList.components.size
    }
    return count
}

/**
 * Renders a stepped slider with item-specific tick colours, a draggable thumb that previews the
 * item under it, and optional title and subtitle text for the current or dragged item.
 */
@Composable
fun SliderComponent.renderSlider(
    pe: Action1<Any?>,
    modifier: Modifier,
    padding: PaddingValues,
    enabled: Boolean
) {
    val layoutDirection = LocalLayoutDirection.current
    // The thumb needs at least 6dp on each side
    val startPadding = padding.calculateStartPadding(layoutDirection).value.coerceAtLeast(6f)
    // Top and bottom padding are used as given; only the horizontal sides get the 6 dp minimum.
    val endPadding = padding.calculateEndPadding(layoutDirection).value.coerceAtLeast(6f)
    val topPadding = padding.calculateTopPadding().value
    val bottomPadding = padding.calculateBottomPadding().value
    val contentPadding = PaddingValues(
        start = startPadding.dp,
        top = topPadding.dp,
        end = endPadding.dp,
        bottom = bottomPadding.dp,
    )
    val coroutineScope = rememberCoroutineScope()
    // Keyed by selectedIndex, so a new selection from the receiver replaces any locally committed
    // index.
    val currentIndex = remember(selectedIndex) { mutableIntStateOf(selectedIndex) }
    // Non-null only while the thumb is dragged, so the labels can preview the item under the thumb
    // before it is committed.
    val draggedIndex = remember { mutableStateOf<Int?>(null) }
    val currentItem = sliderItems[draggedIndex.value ?: currentIndex.intValue]
    // The label block, spacer included, is shown only when at least one item has non-empty title
    // text.
    val hasLabels = remember { derivedStateOf { sliderItems.any { it.title.text.isNotEmpty() } } }
    // Top and bottom padding go on the outer Box; the horizontal padding is handed down so the
    // track, slider and labels each inset themselves.
    Box(
        modifier = modifier
            .background(Color.Transparent, RectangleShape)
            .fillMaxWidth()
            .elevationShadow(shadowElevation)
            .padding(top = topPadding.dp, bottom = bottomPadding.dp)
    ) {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            sliderItems.toPersistentList().renderSliderContent(
                thumb = sliderThumb,
                accessibility = accessibility,
                pe = pe,
                currentIndex = currentIndex.intValue,
                selectedBackgroundColor = selectedBackgroundColor,
                unselectedBackgroundColor = unselectedBackgroundColor,
                onValueChange = { newIndex ->
                    draggedIndex.value = null
                    if (newIndex != currentIndex.intValue) {
                        // The index is updated before the action is sent. pe fires only for a real
                        // change, so re-committing the same index is silent.
                        currentIndex.intValue = newIndex
                        coroutineScope.launch { pe(sliderItems[newIndex].userAction) }
                    }
                },
                onDragIndexChange = { index ->
                    coroutineScope.launch { draggedIndex.value = index }
                },
                contentPadding = contentPadding,
                enabled = enabled,
            )
            // The title and subtitle follow the dragged item while dragging, and the committed
            // item otherwise.
            if (hasLabels.value) {
                Spacer(Modifier.height(4.dp))
                LabelCompose(
                    currentItem.title,
                    enabled,
                    Modifier
                        .padding(
                            start = contentPadding.calculateStartPadding(layoutDirection),
                            end = contentPadding.calculateEndPadding(layoutDirection),
                        )
                        .clearAndSetSemantics { },
                    maxLines = 3,
                )
                SmartLabelCompose(
                    currentItem.subtitle,
                    enabled,
                    Modifier
                        .padding(
                            start = contentPadding.calculateStartPadding(layoutDirection),
                            top = 2.dp,
                            end = contentPadding.calculateEndPadding(layoutDirection),
                        )
                        .clearAndSetSemantics { },
                    maxLines = 3,
                )
            }
        }
    }
}

/**
 * Stacks a custom-drawn track under a Material Slider whose own track is empty. The thumb is a
 * custom view with its own horizontal drag handling: it translates with the finger, snaps to the
 * nearest tick, and commits on release.
 */
@Composable
fun PersistentList<SliderItem>.renderSliderContent(
    thumb: SliderThumb,
    accessibility: Accessibility?,
    pe: Action1<Any?>,
    currentIndex: Int,
    selectedBackgroundColor: Colors,
    unselectedBackgroundColor: Colors,
    onValueChange: (Int) -> Unit,
    onDragIndexChange: (Int?) -> Unit,
    contentPadding: PaddingValues,
    modifier: Modifier = Modifier,
    enabled: Boolean
) {
    val density = LocalDensity.current
    // Clipping is turned off so the enlarged thumb and its shadow can draw outside the Box.
    Box(modifier = Modifier.fillMaxWidth().graphicsLayer { clip = false }) {
        // Evenly spaced tick fractions in 0..1. For example, 5 items give 0, 0.25, 0.5, 0.75 and
        // 1, and a single item gives just 0. The remember has no key, so the list size at first
        // composition is kept.
        val thumbPositions = remember {
            mutableStateOf(
                SliderTicks(
                    0f..1f,
                    indices.map { index -> if (size > 1) index.toFloat() / (size - 1) else 0f }.toFloatArray(),
                )
            )
        }
        // Pixels the thumb has been dragged from the committed index. It moves the thumb and
        // extends the filled part of the track by the same amount.
        val trackOffset = remember { mutableFloatStateOf(0f) }
        // The measured track width minus both horizontal paddings and 24 dp. The drag handler
        // divides it into equal steps between ticks.
        val trackWidth = remember { mutableFloatStateOf(0f) }
        // The index under the dragged thumb, reset to the committed index whenever that changes.
        val selectedIndex = remember(currentIndex) { mutableIntStateOf(currentIndex) }
        val item = this@renderSliderContent[selectedIndex.intValue]
        val layoutDirection = LocalLayoutDirection.current
        // Target scale for the thumb: 1.2 on drag start. When the grow animation reaches 1.2, the
        // finished listener sets the target back to 1, so the thumb pulses once even if the drag
        // continues.
        val thumbScale = remember { mutableFloatStateOf(1f) }
        val animatedThumbScale = animateFloatAsState(
            targetValue = thumbScale.floatValue,
            animationSpec = if (thumbScale.floatValue == 1.2f) thumbGrowSpec() else thumbShrinkSpec(),
            label = "thumb scale animation",
            finishedListener = { value -> if (value == 1.2f) thumbScale.floatValue = 1f },
        )
        val interactionSource = remember { MutableInteractionSource() }
        val sliderEnabled = remember { mutableStateOf(true) }
        // Collects interactions for the life of the interaction source and reacts only to
        // cancelled presses.
        LaunchedEffect(interactionSource) {
            interactionSource.interactions.collect { interaction ->
                // Resets the slider's internal drag state when a press gets cancelled
                if (interaction is PressInteraction.Cancel) {
                    sliderEnabled.value = false
                    // Suspends until the next frame, so the disabled state is actually composed
                    // before the slider is enabled again.
                    withFrameNanos { }
                    sliderEnabled.value = true
                }
            }
        }
        val hapticFeedback = LocalHapticFeedback.current
        // One dot colour per tick, taken from the matching item's background colour.
        val itemColors = thumbPositions.value.tickFractions
            .mapIndexed { index, _ -> this@renderSliderContent[index].backgroundColor }
            .toPersistentList()
        val ticks = thumbPositions.value
        // The Slider and track are driven by the committed index, not the dragged one; the dragged
        // thumb only moves through trackOffset.
        val value = currentIndex.toFloat()
        val trackModifier = Modifier
            .componentAccessibility(accessibility, pe)
            .onGloballyPositioned { coordinates ->
                trackWidth.floatValue = coordinates.size.width - with(density) {
                    (contentPadding.calculateStartPadding(layoutDirection) +
                        contentPadding.calculateEndPadding(layoutDirection) + 24.dp).toPx()
                }
            }
        renderSliderTrack(
            value = value,
            thumbPositions = ticks,
            selectedBackgroundColor = selectedBackgroundColor,
            unselectedBackgroundColor = unselectedBackgroundColor,
            itemColors = itemColors,
            enabled = enabled,
            contentPadding = contentPadding,
            modifier = trackModifier,
            offset = trackOffset.floatValue,
        )
        // The slider is 6 dp wider on each side than the padded content. The padding floor of 6 dp
        // keeps these values non-negative, and the 60 dp height matches the thumb.
        val sliderModifier = Modifier
            .fillMaxWidth()
            .padding(
                start = (contentPadding.calculateStartPadding(layoutDirection).value - 6f).dp,
                end = (contentPadding.calculateEndPadding(layoutDirection).value - 6f).dp,
            )
            .height(60.dp)
            .background(Color.Transparent, RectangleShape)
            .semantics(mergeDescendants = true) { stateDescription = item.title.text }
        // Example: 5 items give a value range of 0..4 and 3 steps, so each item is one stop.
        // Changes from the Slider are rounded to the nearest index before reaching onValueChange.
        Slider(
            value = value,
            onValueChange = { newValue -> onValueChange(newValue.roundToInt()) },
            modifier = sliderModifier,
            enabled = sliderEnabled.value,
            interactionSource = interactionSource,
            steps = (size - 2).coerceAtLeast(0),
            thumb = {
                Box(
                    modifier = Modifier
                        .graphicsLayer {
                            // Scale and translation are applied in the layer, so growing or moving
                            // the thumb does not re-measure or re-layout the slider.
                            scaleX = animatedThumbScale.value
                            scaleY = animatedThumbScale.value
                            translationX = trackOffset.floatValue
                        }
                        .pointerInput(currentIndex) {
                            // Worked example: a track width of 800 px over 5 items gives a 200 px
                            // step. From index 1, a drag of 250 px rounds to 1 step (index 2), and
                            // 350 px rounds to 2 steps (index 3). The result is clamped to
                            // 0..size−1.
                            detectHorizontalDragGestures(
                                onDragStart = { thumbScale.floatValue = 1.2f },
                                onDragEnd = {
                                    thumbScale.floatValue = 1f
                                    trackOffset.floatValue = 0f
                                    onDragIndexChange(null)
                                    onValueChange(selectedIndex.intValue)
                                },
                                onDragCancel = {
                                    thumbScale.floatValue = 1f
                                    trackOffset.floatValue = 0f
                                    selectedIndex.intValue = currentIndex
                                    onDragIndexChange(null)
                                },
                            ) { _, dragAmount ->
                                trackOffset.floatValue += dragAmount
                                // With a single item the step is 0, and the branch below keeps the
                                // thumb on the committed index.
                                val step = if (size > 1) trackWidth.floatValue / (size - 1) else 0f
                                val newIndex = if (step > 0f) {
                                    (currentIndex + (trackOffset.floatValue / step).roundToInt()).coerceIn(0, size - 1)
                                } else {
                                    currentIndex
                                }
                                // Haptics and the preview callback fire only when the thumb
                                // crosses into a different tick, not on every drag event.
                                if (newIndex != selectedIndex.intValue) {
                                    selectedIndex.intValue = newIndex
                                    hapticFeedback.performHapticFeedback(HapticFeedbackType.TextHandleMove)
                                    onDragIndexChange(newIndex)
                                }
                            }
                        }
                ) {
                    // The label comes from the item under the thumb, so it changes as the drag
                    // crosses ticks.
                    thumb.renderSliderThumb(item.thumbLabel, Modifier, enabled)
                }
            },
            track = { },
            valueRange = 0f..(size - 1).toFloat(),
        )
    }
}

/**
 * A 60 dp circle with a 6 dp border and 8 dp shadow in the thumb's colours, with the label centred
 * inside and its semantics cleared.
 */
@Composable
fun SliderThumb.renderSliderThumb(
    label: ThumbLabel,
    modifier: Modifier,
    enabled: Boolean
) {
    Surface(
        modifier = modifier.size(60.dp).clearAndSetSemantics { },
        shape = CircleShape,
        color = backgroundColor.asColor(enabled),
        shadowElevation = 8.dp,
        border = BorderStroke(6.dp, borderColor.asColor(enabled)),
    ) {
        label.renderThumbLabel(
            enabled = enabled,
            style = LocalTextStyle.current,
            modifier = Modifier.wrapContentSize(Alignment.Center),
        )
    }
}

/**
 * Draws the thumb label, mirrored horizontally when flip is set. Emoji use plain Text with the
 * default font family; other labels go through LabelCompose on one clipped, centred line.
 */
@Composable
fun ThumbLabel.renderThumbLabel(
    enabled: Boolean,
    style: TextStyle,
    modifier: Modifier
) {
    var labelModifier = modifier
    if (flip) {
        labelModifier = modifier.scale(-1f, 1f)
    }
    // Converting 24 dp to sp divides by the font scale, so the label keeps the same physical size
    // whatever the system text size.
    val fontSize = with(LocalDensity.current) { 24.dp.toSp() }
    if (isEmoji) {
        Text(
            text = label.text,
            modifier = labelModifier,
            style = style.copy(
                fontSize = fontSize,
                fontWeight = FontWeight.Normal,
                fontStyle = FontStyle.Normal,
                fontFamily = FontFamily.Default,
                textAlign = TextAlign.Center,
                lineHeight = TextUnit.Unspecified,
            ),
        )
    } else {
        LabelCompose(
            label,
            enabled,
            labelModifier,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Clip,
            softWrap = false,
            lineHeightStyle = LineHeightStyle(LineHeightStyle.Alignment.Center, LineHeightStyle.Trim.None),
        )
    }
}

/**
 * Paints the unfilled track, the filled part up to the current value plus the drag offset, and a
 * coloured dot at each tick. A transparent Surface is used only as the drawing surface.
 */
@Composable
fun renderSliderTrack(
    value: Float,
    thumbPositions: SliderTicks,
    selectedBackgroundColor: Colors,
    unselectedBackgroundColor: Colors,
    itemColors: PersistentList<Colors>,
    enabled: Boolean,
    contentPadding: PaddingValues,
    modifier: Modifier,
    offset: Float
) {
    val density = LocalDensity.current
    val layoutDirection = LocalLayoutDirection.current
    Surface(
        modifier = modifier
            .padding(
                start = contentPadding.calculateStartPadding(layoutDirection),
                top = 6.dp,
                end = contentPadding.calculateEndPadding(layoutDirection),
                bottom = 6.dp,
            )
            .height(48.dp)
            .fillMaxWidth()
            .drawBehind {
                // Both lines are inset 24 dp from each side of the padded area. The tick layer's
                // own 24 dp padding makes its width equal this track length, so dots and line ends
                // coincide.
                val trackHeight = with(density) { 8.dp.toPx() }
                val inset = with(density) { 24.dp.toPx() }
                val trackLength = size.width - inset * 2
                val centerY = size.height / 2
                val tickCount = thumbPositions.tickFractions.size
                // Example: at 1 px per dp, a 400 px area gives a 352 px track. Value 2 of 5 ticks
                // gives fraction 0.5, so the fill ends at 24 + 176 + offset px.
                val fraction = if (tickCount > 1) value / (tickCount - 1) else 0f
                drawLine(
                    unselectedBackgroundColor.asColor(enabled),
                    Offset(inset, centerY),
                    Offset(size.width - inset, centerY),
                    trackHeight,
                    StrokeCap.Round,
                )
                // Drawn after the unfilled line, so the selected colour covers it from the start
                // up to the current value.
                drawLine(
                    selectedBackgroundColor.asColor(enabled),
                    Offset(inset, centerY),
                    Offset(inset + trackLength * fraction + offset, centerY),
                    trackHeight,
                    StrokeCap.Round,
                )
            }
            .padding(horizontal = 24.dp)
            .drawBehind {
                // This layer is inside the horizontal padding, so a fraction of 0 lands on the
                // track's start and 1 on its end. Dots are drawn over both lines.
                val radius = 4.dp.toPx()
                thumbPositions.tickFractions.forEachIndexed { index, fraction ->
                    drawCircle(
                        itemColors[index].asColor(enabled),
                        radius,
                        Offset(size.width * fraction, size.height / 2),
                    )
                }
            },
        color = Color.Transparent,
    ) {
    }
}

/**
 * Blends two colours by the pager's swipe progress. The fraction reaches 1 at half a page; for
 * example, an offset of -0.3 gives 0.6.
 */
fun interpolatePageColor(
    startColor: Color,
    endColor: Color,
    pagerState: PagerState,
): Color {
    val offset = pagerState.currentPageOffsetFraction
    val scaledFraction = (abs(offset) * 2f).coerceIn(0f, 1f)
    if (startColor.alpha == 0f || endColor.alpha == 0f) {
        // Only the alpha is faded when one side is fully transparent
        val alpha = lerp(Offset(1f, startColor.alpha), Offset(1f, endColor.alpha), scaledFraction).y
        // Keeps the visible side's RGB, so the fade never passes through the transparent side's RGB
        // (black for Color.Transparent).
        val baseColor = if (startColor.alpha == 0f) endColor else startColor
        // Example: opaque red to transparent at fraction 0.6 yields red at alpha 0.4.
        return baseColor.copy(alpha = alpha)
    }
    return lerp(startColor, endColor, scaledFraction)
}

/**
 * Creates a set of all keys between two cell ranges, e.g:
 * ```
 * "0-0" "2-2" would be:
 * <(0-0), (0-1), (0-2), (1-0), (1-1), (1-2), (2-0), (2-1), (2-2)>
 * ```
 */
fun String.expandCellRange(key: String): LinkedHashSet<String> {
    // Both keys must be two integers joined by "-". toInt throws NumberFormatException on other
    // text, and a key with no "-" has too few parts to destructure.
    var (minColumn, minRow) = split("-").map(String::toInt)
    var (maxColumn, maxRow) = key.split("-").map(String::toInt)
    // The also idiom swaps the pair, so min ≤ max on both axes whichever corner the drag started
    // from.
    if (minColumn > maxColumn) minColumn = maxColumn.also { maxColumn = minColumn }
    if (minRow > maxRow) minRow = maxRow.also { maxRow = minRow }

    val keys = LinkedHashSet<String>()
    // Keys are added with the first number in the outer loop, so iteration order runs through the
    // first number, then the second.
    for (i in minColumn..maxColumn) {
        for (j in minRow..maxRow) {
            keys.add("$i-$j")
        }
    }
    return keys
}
