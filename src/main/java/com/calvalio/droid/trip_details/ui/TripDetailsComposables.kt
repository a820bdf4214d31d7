/*
 * Renders the Compose UI for trip-detail pieces: rideshare product pickers and selection legs, a
 * strip of share-ETA follower avatars, and pagers of big instruction cards. Both pagers measure
 * each page with onSizeChanged and keep the current page's height in a float state. Every page is
 * then given at least that height as its minimum, and the cached height is restored when the
 * current page changes. The follower strip keeps its own keyed state, so avatars that join animate
 * in and avatars that leave animate out before they are dropped. Actions from buttons flow out
 * through the onAction callbacks.
 */
@file:OptIn(ExperimentalComposeUiApi::class)
@file:JvmName("TripDetailsComposables")

package com.calvalio.droid.trip_details.ui

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.foundation.clickable
import androidx.compose.foundation.indication
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.invisibleToUser
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.util.fastForEachReversed
import androidx.compose.ui.zIndex
import com.calvalio.droid.shared.compose.utils.applyIf
import com.calvalio.droid.shared.compose.utils.withInteractionFeedback
import com.calvalio.droid.shared.model.cpp.UserAction
import com.calvalio.droid.shared.model.cpp.royale.Avatar
import com.calvalio.droid.shared.ui.ImageButtonCompose
import com.calvalio.droid.shared.ui.ImageTextImageButtonCompose
import com.calvalio.droid.shared.ui.ImageViewModelCompose
import com.calvalio.droid.shared.ui.SmartStringText
import sydeto.java.src.Background
import sydeto.java.src.BackgroundEffect
import sydeto.java.src.BackgroundShape
import sydeto.java.src.BackgroundStyle
import sydeto.java.src.ImageButton
import sydeto.java.src.Padding
import sydeto.java.src.RideshareCategory
import sydeto.java.src.RideshareProductPickerSection
import sydeto.java.src.Shadow
import sydeto.java.src.ShadowElevation
import sydeto.java.src.ShareETAFollowerAvatar
import sydeto.java.src.ShareETAFollowers
import sydeto.java.src.TripDetailsBigInstructionCard
import sydeto.java.src.TripDetailsRideshareSelectionLeg
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.AppTypography
import unnamed.asColor
import unnamed.SmartLabelText
import unnamed.buttonShadow
import unnamed.elevationShadow
import unnamed.AvatarRenderer
import unnamed.renderRideshareProductButton
import unnamed.Action0
import unnamed.Action1
import unnamed.UiComposables
import unnamed.transitBackground
import unnamed.withAccessibility

/**
 * Stacks a category's product buttons top to bottom with 8.dp gaps, in list order; an empty
 * productButtons list gives an empty Column. The dark-theme flag is read inside the loop and
 * passed to each button.
 */
@Composable
fun renderRideshareCategory(
    category: RideshareCategory,
    onAction: (UserAction) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(8.dp, Alignment.Top),
    ) {
        category.productButtons.forEach { button ->
            renderRideshareProductButton(button, isSystemInDarkTheme(), onAction)
        }
    }
}

@Composable
fun renderRideshareProductPicker(
    productPicker: RideshareProductPickerSection,
    enabled: Boolean,
    onAction: (UserAction) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The selected category lives in three places that must stay in step: the saved selectedIndex,
    // the pager's current page, and whichever category tap action was last sent to onAction.
    Column(modifier = modifier) {
        val scope = rememberCoroutineScope()
        var selectedIndex by rememberSaveable { mutableIntStateOf(0) }

        // When the section supplies selectedCategoryIndex, it overrides the saved index on every
        // composition. When it is null, the saved value survives, starting at 0. The index is not
        // range-checked here.
        productPicker.selectedCategoryIndex?.toInt()?.let { index ->
            if (selectedIndex != index) {
                selectedIndex = index
            }
        }

        // selectedIndex is only the starting page. Later changes reach the pager through the
        // LaunchedEffect keyed on selectedIndex.
        val pagerState = rememberPagerState(initialPage = selectedIndex) { productPicker.categories.size }

        Box(modifier = Modifier.padding(horizontal = 16.dp)) {
            Row(
                modifier = Modifier
                    .wrapContentHeight()
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(32.dp, Alignment.CenterHorizontally),
            ) {
                // Scrolls the pager when the selection comes from outside. The scroll runs in the
                // remembered scope, not in the effect, so a new selectedIndex restarts this effect
                // without cancelling an animation already in flight.
                LaunchedEffect(selectedIndex) {
                    if (pagerState.currentPage != selectedIndex) {
                        scope.launch { pagerState.animateScrollToPage(selectedIndex) }
                    }
                }

                // Runs on first composition and again each time the current page changes. So
                // swiping to a category sends that category button's tapAction, just as tapping it
                // would. A page with no category or no tapAction sends nothing.
                LaunchedEffect(pagerState.currentPage) {
                    productPicker.categories.getOrNull(pagerState.currentPage)
                        ?.categoryButton
                        ?.tapAction
                        ?.let(onAction)
                }

                for (index in 0 until pagerState.pageCount) {
                    val category = productPicker.categories[index]
                    // The current page's category draws its button image in selectedColor; every
                    // other category uses unselectedColor. The image is a copy, so the category's
                    // own image is left unchanged.
                    val color = if (pagerState.currentPage == index) {
                        category.selectedColor
                    } else {
                        category.unselectedColor
                    }
                    val categoryButton = category.categoryButton
                    val image = category.categoryButton.image.copy(color = color)

                    // Rebuild the button background only when it defines a background color.
                    val background = categoryButton.background
                    val backgroundColor = background?.style?.backgroundColor
                    val shadowColor = background?.shadow?.color
                    val shadowElevation = background?.shadow?.elevation
                    val backgroundEffect = background?.style?.backgroundEffect ?: BackgroundEffect.Flat_Flat
                    val padding = background?.padding
                    val cornerRadius = background?.cornerRadius
                    // Missing parts get defaults: zero padding, corner radius 0, a rectangle shape
                    // and a flat effect. A shadow is kept only when it has a color, with
                    // Elevation_0 as its default elevation. A background without a color is
                    // dropped whole, padding and shape included.
                    val rebuiltBackground = if (backgroundColor != null) {
                        Background(
                            BackgroundStyle(backgroundColor, backgroundEffect),
                            padding ?: Padding(0, 0, 0, 0),
                            cornerRadius ?: 0,
                            background.shape ?: BackgroundShape.Rectangle,
                            shadowColor?.let { Shadow(it, shadowElevation ?: ShadowElevation.Elevation_0) },
                        )
                    } else {
                        null
                    }

                    // The button is rebuilt field by field, so only the background and the image
                    // differ from categoryButton. When enabled is false, a no-op lambda replaces
                    // onAction, and taps do nothing.
                    ImageButtonCompose(
                        ImageButton(
                            categoryButton.buttonType,
                            categoryButton.tapAction,
                            categoryButton.longPressAction,
                            categoryButton.borderColor,
                            categoryButton.borderWidth,
                            rebuiltBackground,
                            categoryButton.accessibility,
                            image,
                        ),
                        if (enabled) onAction else { _ -> },
                    )
                }
            }

            // The optional info button sits on top of the centred row, pinned to the end edge. It
            // follows the same enabled gating as the category buttons.
            productPicker.infoButton?.let { infoButton ->
                ImageButtonCompose(
                    infoButton,
                    if (enabled) onAction else { _ -> },
                    Modifier
                        .align(Alignment.CenterEnd)
                        .testTag("QuestionMarkButton"),
                )
            }
        }

        // Measured page heights in pixels, -1 until a page has been laid out.
        val pagerHeight = remember(productPicker.categories.size) { mutableFloatStateOf(0f) }
        // Both the cache and pagerHeight are keyed on the number of categories. A different count
        // resets them to -1 and 0, while a new list with the same count keeps the old heights.
        val pageHeights = remember(productPicker.categories.size) {
            Array(productPicker.categories.size) { -1 }
        }

        // On each page change, this copies the cached height of the new page into pagerHeight. If
        // that page has never been measured (-1), the previous height stays until onSizeChanged
        // reports one.
        LaunchedEffect(pagerState, productPicker.categories.size) {
            snapshotFlow { pagerState.currentPage }.collect { page ->
                val height = pageHeights.getOrNull(page) ?: -1
                if (height >= 0) {
                    pagerHeight.floatValue = height.toFloat()
                }
            }
        }

        // Fixed gap between the category button row and the pager of product buttons.
        Spacer(modifier = Modifier.height(16.dp))

        // Neighbouring pages peek in by 12.dp, and pages are top-aligned, so a shorter page leaves
        // its space at the bottom.
        HorizontalPager(
            state = pagerState,
            contentPadding = PaddingValues(horizontal = 12.dp),
            pageSpacing = 12.dp,
            verticalAlignment = Alignment.Top,
        ) { page ->
            val density = LocalDensity.current
            // Every page gets the current page's last known height as its minimum; with
            // pagerHeight at 0 there is no minimum. pageHeights is a plain array, so writing to it
            // does not trigger recomposition. Only pagerHeight does.
            renderRideshareCategory(
                category = productPicker.categories[page],
                onAction = onAction,
                modifier = Modifier
                    .heightIn(min = with(density) { pagerHeight.floatValue.toDp() })
                    .onSizeChanged { size ->
                        pageHeights[page] = size.height
                        // Only the page that is current at measure time updates the shared height.
                        // Off-screen or peeking pages just fill the cache.
                        if (page == pagerState.currentPage) {
                            pagerHeight.floatValue = size.height.toFloat()
                        }
                    },
            )
        }
    }
}

/**
 * One animated avatar in the follower strip. It slides to x, scales and fades in when it appears,
 * and fades out before calling onRemoved. All of its state is remembered, so it relies on the
 * caller's key() to stay with the same avatar.
 */
@Composable
fun renderShareETAFollowerAvatarSlot(
    avatar: Avatar,
    x: Dp,
    isRemoving: Boolean,
    isInitiallyShown: Boolean,
    interactionSource: MutableInteractionSource,
    onRemoved: () -> Unit,
) {
    val hapticFeedback = LocalHapticFeedback.current
    // Holds the position the slide animates toward. It is separate from x so that the position can
    // be frozen.
    val targetX = remember { mutableStateOf(x) }

    // While the avatar is being removed, new x values are ignored. The leaving avatar fades where
    // it stands instead of sliding with the others.
    LaunchedEffect(x, isRemoving) {
        if (!isRemoving) {
            targetX.value = x
        }
    }

    val animatedX by animateDpAsState(targetX.value, spring(), label = "shareETAFollowerX")

    // An avatar that was present at first composition starts shown and skips the entrance
    // animation. Any other avatar starts hidden and is revealed by the effect below.
    val isShown = remember { mutableStateOf(isInitiallyShown) }

    // On removal, the avatar hides, waits 150 ms to match the 150 ms alpha tween, then reports
    // back so the caller can drop it. A hidden, non-removing avatar is shown with a haptic tick;
    // this also covers an avatar whose removal is cancelled before it is dropped.
    LaunchedEffect(isRemoving) {
        if (isRemoving) {
            isShown.value = false
            delay(150)
            onRemoved()
        } else if (!isShown.value) {
            isShown.value = true
            hapticFeedback.performHapticFeedback(HapticFeedbackType.TextHandleMove)
        }
    }

    // Appearing grows from 0.5 to 1 on a bouncy spring. Hiding shrinks back on the default spring
    // while the alpha fades linearly.
    val avatarScale by animateFloatAsState(
        if (isShown.value) 1f else 0.5f,
        if (isShown.value) spring(dampingRatio = Spring.DampingRatioMediumBouncy) else spring(),
        label = "shareETAFollowerScale",
    )
    val avatarAlpha by animateFloatAsState(
        if (isShown.value) 1f else 0f,
        tween(durationMillis = 150, easing = LinearEasing),
        label = "shareETAFollowerAlpha",
    )

    var shadowModifier: Modifier = Modifier
    // The elevation shadow is added before the circle clip, so it is drawn outside the clipped
    // avatar.
    if (avatar.hasShadow) {
        shadowModifier = shadowModifier.elevationShadow(ShadowElevation.Elevation_8, CircleShape)
    }

    // The interactionSource is shared with the strip's clickable, so pressing the strip shows the
    // ripple on every avatar at once.
    val avatarModifier = Modifier
        .offset(x = animatedX)
        .graphicsLayer {
            scaleX = avatarScale
            scaleY = avatarScale
        }
        .graphicsLayer { alpha = avatarAlpha }
        .then(shadowModifier)
        .clip(CircleShape)
        .indication(interactionSource, ripple())
        .semantics {
            // An avatar that is leaving is hidden from accessibility services while it fades.
            if (isRemoving) {
                invisibleToUser()
            }
        }

    AvatarRenderer.renderAvatar(avatar, avatarModifier, 0L, 32, false, false, 0f, false, null, currentComposer, 0, 324)
}

/**
 * Keeps its own ordered list of displayed avatar keys, separate from the incoming list. Avatars
 * that leave stay in the strip until their fade-out ends, and the width animates to fit the
 * avatars that remain.
 */
@Composable
fun renderShareETAFollowers(
    shareETAFollowers: ShareETAFollowers?,
    modifier: Modifier = Modifier,
    action: UserAction?,
    onAction: (UserAction) -> Unit,
    interactionSource: MutableInteractionSource,
) {
    // A null shareETAFollowers is treated as an empty list, so the strip animates down to zero
    // width.
    val followerAvatars = shareETAFollowers?.avatars ?: emptyList<ShareETAFollowerAvatar>()
    // The map, displayedKeys and initialKeys are all seeded once from the first list, with no
    // remember key. Later lists are merged in only by the LaunchedEffect below.
    val followerAvatarsDict = remember {
        mutableStateMapOf<String, ShareETAFollowerAvatar>().apply {
            followerAvatars.forEach { put(it.avatarKey(), it) }
        }
    }
    val displayedKeys = remember {
        mutableStateListOf<String>().apply {
            followerAvatars.forEach { add(it.avatarKey()) }
        }
    }
    // Keys whose avatars are fading out. They stay in displayedKeys until onRemoved clears all
    // three collections.
    val removingAvatarKeys = remember { mutableStateListOf<String>() }
    // Keys present at first composition. Only these avatars appear without an entrance animation.
    val initialKeys = remember { followerAvatars.map { it.avatarKey() }.toSet() }
    val isInspectionMode = LocalInspectionMode.current

    // Merges each new list. Avatars are upserted by key, a returning key's pending removal is
    // cancelled, and new keys are appended at the end. Any displayed key missing from the list is
    // marked as removing. When two avatars share a key, the map keeps the later one and the key is
    // shown once.
    LaunchedEffect(followerAvatars) {
        val currentKeys = followerAvatars.map { it.avatarKey() }.toSet()
        followerAvatars.forEach { follower ->
            val avatarKey = follower.avatarKey()
            followerAvatarsDict[avatarKey] = follower
            removingAvatarKeys.remove(avatarKey)
            if (avatarKey !in displayedKeys) {
                displayedKeys.add(avatarKey)
            }
        }
        displayedKeys.toList().forEach { avatarKey ->
            if (avatarKey !in currentKeys && avatarKey !in removingAvatarKeys) {
                removingAvatarKeys.add(avatarKey)
            }
        }
    }

    // Each avatar starts where the previous one ended, plus its own right spacing.
    val offsets = LinkedHashMap<String, Dp>(displayedKeys.size)
    // Worked example: rightSpacing 4 then 0 gives offsets 0, 36 and 68 dp. The added 32 matches
    // the strip's 32.dp height. Avatars that are fading out still take up their slot.
    var offsetX = 0f
    displayedKeys.forEach { avatarKey ->
        offsets[avatarKey] = offsetX.dp
        offsetX += ((followerAvatarsDict[avatarKey]?.rightSpacing ?: 0) + 32).toFloat()
    }

    // The width is measured to the last avatar that is not leaving. In the example above, if the
    // third avatar is removing, lastOffset is 36 and the width animates to 68.dp.
    val lastOffset = displayedKeys
        .filter { it !in removingAvatarKeys }
        .mapNotNull { offsets[it] }
        .lastOrNull()
    val followersWidth by animateDpAsState(
        if (lastOffset != null) lastOffset + 32.dp else 0.dp,
        spring(),
        label = "shareETAFollowersWidth",
    )

    // Makes accessibility services read the avatars as one group.
    Box(modifier = modifier.semantics { isTraversalGroup = true }) {
        var clickModifier: Modifier = Modifier
        // The strip is clickable only when an action is given. Its indication is null because
        // press feedback comes from withInteractionFeedback and the ripple on each avatar.
        if (action != null) {
            clickModifier = clickModifier.clickable(
                interactionSource = interactionSource,
                indication = null,
            ) { onAction(action) }
        }

        Box(
            modifier = Modifier
                .height(32.dp)
                .width(followersWidth)
                .then(clickModifier)
                .withInteractionFeedback(interactionSource),
        ) {
            // Iterates over a copy in reverse. The first avatar is therefore drawn last and sits
            // on top of the ones after it. The copy stays unchanged even if onRemoved edits
            // displayedKeys.
            displayedKeys.toList().fastForEachReversed { avatarKey ->
                key(avatarKey) {
                    // key(avatarKey) ties each slot's remembered position and visibility to its
                    // avatar, not to its index, so reordering or removing avatars does not swap
                    // their animations. Preview mode shows every avatar at once.
                    followerAvatarsDict[avatarKey]?.let { follower ->
                        renderShareETAFollowerAvatarSlot(
                            avatar = follower.avatar,
                            x = offsets[avatarKey] ?: 0.dp,
                            isRemoving = removingAvatarKeys.contains(avatarKey),
                            isInitiallyShown = isInspectionMode || initialKeys.contains(avatarKey),
                            interactionSource = interactionSource,
                            onRemoved = remember<() -> Unit>(avatarKey) {
                                {
                                    // All three collections are cleared together. Otherwise the
                                    // key would keep a slot or be marked as removing again on the
                                    // next merge.
                                    displayedKeys.remove(avatarKey)
                                    followerAvatarsDict.remove(avatarKey)
                                    removingAvatarKeys.remove(avatarKey)
                                }
                            },
                        )
                    }
                }
            }
        }
    }
}

/**
 * Stacks, centred: the row of images, the optional previous instruction, the main instruction in
 * title style, and the optional next instruction.
 */
@Composable
fun renderBigInstructionCard(
    shouldShowNextStepInstructions: Boolean,
    bigInstructionCard: TripDetailsBigInstructionCard,
    onAction: (UserAction) -> Unit,
    modifier: Modifier = Modifier,
) {
    // clip = false lets content, such as shadows, draw outside the card's bounds.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 24.dp)
            .graphicsLayer(clip = false)
            .withAccessibility(bigInstructionCard.accessibility, onAction),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The image box spans the full width only when there are images; with none, it wraps to
        // nothing and the 16.dp spacer below still applies.
        Box(
            modifier = Modifier.applyIf(bigInstructionCard.images.isNotEmpty()) { fillMaxWidth() },
            contentAlignment = Alignment.Center,
        ) {
            Row(
                modifier = Modifier.padding(top = 16.dp),
                horizontalArrangement = Arrangement.Absolute.spacedBy(12.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                bigInstructionCard.images.forEach { image ->
                    ImageViewModelCompose(image)
                }
            }
        }

        Spacer(modifier = Modifier.size(16.dp))

        // The previous instruction gets a 2.dp gap below it, and the next instruction gets a 6.dp
        // gap above it. Both are limited to 3 lines.
        bigInstructionCard.previousInstruction?.let { previous ->
            SmartLabelText(previous, shouldShowNextStepInstructions, maxLines = 3)
            Spacer(modifier = Modifier.size(2.dp))
        }

        // zIndex 1 draws the main instruction above its siblings in the Column.
        SmartStringText(
            bigInstructionCard.mainInstruction,
            Modifier.zIndex(1f),
            AppTypography.title.copy(textAlign = TextAlign.Center),
        )

        bigInstructionCard.nextInstruction?.let { next ->
            Spacer(modifier = Modifier.size(6.dp))
            SmartLabelText(next, shouldShowNextStepInstructions, maxLines = 3)
        }
    }
}

/**
 * Shows zero or one card without a pager. For two or more cards, it uses the given pagerState with
 * the same measure-and-cache height scheme as the product picker.
 */
@Composable
fun renderBigInstructionCards(
    shouldShowNextStepInstructions: Boolean,
    bigInstructionCards: List<TripDetailsBigInstructionCard>,
    pagerState: PagerState,
    onAction: (UserAction) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Measured card heights in pixels, -1 until a card has been laid out.
    val cardHeights = remember(bigInstructionCards) { Array(bigInstructionCards.size) { -1 } }
    // The cache is keyed on the list itself, so any list that is not equal to the previous one
    // resets the heights.
    val pagerHeight = remember(bigInstructionCards) { mutableFloatStateOf(0f) }

    // An empty list draws nothing. A single card is drawn directly with the test tag, and the
    // caller's pagerState is ignored.
    if (bigInstructionCards.size <= 1) {
        bigInstructionCards.firstOrNull()?.let { card ->
            renderBigInstructionCard(
                shouldShowNextStepInstructions,
                card,
                onAction,
                modifier.testTag("TripDetailsCurrentInstructionCard"),
            )
        }
        return
    }

    // Restores the cached height of the newly current card. Cards not yet measured keep the
    // previous height.
    LaunchedEffect(pagerState, bigInstructionCards) {
        snapshotFlow { pagerState.currentPage }.collect { page ->
            val height = cardHeights.getOrNull(page) ?: -1
            if (height >= 0) {
                pagerHeight.floatValue = height.toFloat()
            }
        }
    }

    // Cards are bottom-aligned, so shorter cards leave their space at the top.
    HorizontalPager(
        state = pagerState,
        modifier = modifier,
        verticalAlignment = Alignment.Bottom,
    ) { page ->
        val density = LocalDensity.current
        // Each card gets the current card's last measured height as its minimum. Only the current
        // card's measurement updates that shared value.
        renderBigInstructionCard(
            shouldShowNextStepInstructions,
            bigInstructionCards[page],
            onAction,
            Modifier
                .heightIn(min = with(density) { pagerHeight.floatValue.toDp() })
                .onSizeChanged { size ->
                    cardHeights[page] = size.height
                    if (page == pagerState.currentPage) {
                        pagerHeight.floatValue = size.height.toFloat()
                    }
                },
        )
    }
}

/**
 * [renderBigInstructionCards] under the name and shape its Java callers compose it by (the GO
 * summary card's pager); onAction is any one-argument function given UserActions.
 */
@JvmName("BigInstructionCardsPager")
@Composable
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun BigInstructionCardsPagerForJava(
    shouldShowNextStepInstructions: Boolean,
    bigInstructionCards: List<TripDetailsBigInstructionCard>,
    pagerState: PagerState,
    onAction: Function1<*, *>,
    modifier: Modifier?,
    composer: androidx.compose.runtime.Composer?,
    changed: Int,
) = renderBigInstructionCards(
    shouldShowNextStepInstructions, bigInstructionCards, pagerState, onAction as (UserAction) -> Unit, modifier ?: Modifier,
)

/**
 * A rounded card holding the product picker, the transit segment and the optional request button.
 * isFared decides the background color and whether the picker reacts to taps.
 */
@Composable
fun renderRideshareSelectionLeg(
    rideshareLeg: TripDetailsRideshareSelectionLeg,
    onAction: (UserAction) -> Unit,
    isFared: Boolean,
    modifier: Modifier = Modifier,
) {
    // A missing backgroundColor draws the card as transparent.
    val backgroundColor = rideshareLeg.backgroundColor?.asColor(isFared) ?: Color.Transparent
    val shape = RoundedCornerShape(24.dp)
    val density = LocalDensity.current
    val elevation = ShadowElevation.Elevation_16

    // Modifiers are applied outward-in: the 16.dp padding insets the card, the shadow and
    // background are drawn inside it, and the clip trims the content to the rounded shape. zIndex
    // 2 lifts the card above its siblings.
    Box(
        modifier = modifier
            .withAccessibility(rideshareLeg.accessibility, onAction, false, false)
            .zIndex(2f)
            .padding(start = 16.dp, end = 16.dp)
            .elevationShadow(elevation, shape)
            .transitBackground(backgroundColor, shape, isFared, density)
            .clip(shape),
    ) {
        Box(modifier = Modifier.padding(0.dp, 20.dp, 0.dp, 16.dp)) {
            Column(
                verticalArrangement = Arrangement.spacedBy(20.dp, Alignment.Top),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // The picker is enabled only when isFared is true. Its swipe-driven category
                // actions still go to onAction.
                renderRideshareProductPicker(
                    productPicker = rideshareLeg.productPicker,
                    enabled = isFared,
                    onAction = onAction,
                )

                // Only the third callback forwards to onAction, casting its argument to
                // UserAction. The other two are no-ops.
                UiComposables.renderTransitSegment(
                    rideshareLeg.segment,
                    Action0<Unit> {},
                    Action1<Any?> {},
                    Action1<Any?> { onAction(it as UserAction) },
                    Modifier.padding(horizontal = 16.dp),
                    null,
                    currentComposer,
                    0,
                    32,
                )

                // The button gets an Elevation_12 shadow only when it has a tapAction. isFared is
                // passed through to the button.
                rideshareLeg.mainButton?.let { button ->
                    val hasTapAction = button.tapAction != null
                    ImageTextImageButtonCompose(
                        button,
                        isFared,
                        onAction,
                        Modifier
                            .heightIn(min = 56.dp)
                            .padding(horizontal = 16.dp)
                            .testTag("Rideshare Request Button"),
                        shadow = buttonShadow(
                            if (hasTapAction) ShadowElevation.Elevation_12 else ShadowElevation.Elevation_0,
                            elevation,
                        ),
                        contentPadding = PaddingValues(horizontal = 16.dp),
                        fillMaxWidth = true,
                    )
                }
            }
        }
    }
}

/**
 * Avatars without an avatarId are keyed by the hash of their background color. Two such avatars
 * with the same color therefore share a key and collapse into one slot in the follower strip.
 */
fun ShareETAFollowerAvatar.avatarKey(): String =
    avatar.avatarId ?: "fallback-${avatar.backgroundColor.hashCode()}"
