/*
 * Draws a floating search bar that animates between a short reduced bar and a tall expanded panel,
 * following the FloatingAnim value passed in. One transition keyed on FloatingAnimState drives the
 * height, the side padding and the content alpha together. A bottom padding derived from the
 * animated height and the scroll offset moves the bar while it resizes. Taps on the bar body, the
 * location button and the ETA button send a UserAction to the caller through userPerformedAction,
 * and vertical drags go to userScroll. ETAButtonCompose and LocationButtonCompose draw the
 * trailing and leading sections, each next to a thin divider.
 */
package com.calvalio.droid.nearby.ui

import androidx.compose.animation.core.animateDp
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.focused
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import animation.SearchBarEasing
import com.calvalio.droid.R
import com.calvalio.droid.shared.TransitApp
import com.calvalio.droid.shared.compose.utils.verticalDrag
import com.calvalio.droid.shared.model.cpp.UserAction
import com.calvalio.droid.shared.model.cpp.nearby.ETAButton
import com.calvalio.droid.shared.model.cpp.nearby.FloatingSearchBar
import com.calvalio.droid.shared.ui.ImageViewModelCompose
import com.calvalio.droid.shared.util.ColorUtils
import com.calvalio.droid.shared.util.getAccessibilityString

import labels.labelText
import utils.ClickUtils
import views.ViewUtils

import kotlinx.coroutines.launch

/**
 * Builds the bar from the model's colors, title, subtitle, icon and optional actions. It animates
 * whenever floatingAnim changes. It keeps no state of its own beyond the transition and a
 * coroutine scope.
 */
@Composable
fun FloatingSearchBar(
    floatingSearchBar: FloatingSearchBar,
    userPerformedAction: (UserAction) -> Unit,
    modifier: Modifier = Modifier,
    floatingSearchBarHeight: Dp = ClickUtils.dimenDp(56),
    scrollOffsetDp: Dp = 0.dp,
    fontScale: Float = 1f,
    floatingAnim: FloatingAnim,
    tapFloatingSearchBar: () -> Unit = {},
    userScroll: (Float) -> Unit = {},
    statusbarHeight: () -> Int = { 0 },
    bottomInsetHeight: () -> Int = { 0 },
    needAccessibilityFocus: MutableState<Boolean> = mutableStateOf(true),
) {
    val context = LocalContext.current
    val backgroundColor = Color(floatingSearchBar.backgroundColor.get(context))
    val color = Color(floatingSearchBar.foregroundColor.get(context))

    // Converts the status bar and bottom inset heights from pixels to dp and adds them to the
    // configuration's screen height.
    val insetsHeight = ClickUtils.pxToDp(statusbarHeight() + bottomInsetHeight())
    val screenHeight = LocalConfiguration.current.screenHeightDp.dp + insetsHeight
    // The expanded target is 200dp taller than that height. For example, an 800dp screen with 48dp
    // of insets gives 848dp, so the target is 1048dp and the expanded bar reaches past the screen.
    val bottomThreeQuarters = 200.dp + screenHeight
    val heighAnimState = updateTransition(
        targetState = FloatingAnimState(floatingAnim, backgroundColor),
        label = "floatingSearchBar"
    )
    // A duration of 0 makes the height and side padding jump at once. The alpha tween below keeps
    // its fixed 300ms and its delay either way.
    val duration = if (TransitApp.areAnimationsDisabled()) 0 else 1000

    // Expanded uses the theme's colorPrimary instead of the model's background color. Because the
    // color is chosen from the target state, it switches when the animation starts, not when it
    // ends.
    val bgColor = if (heighAnimState.targetState.floatingAnim == FloatingAnim.EXPANDED) {
        Color(ColorUtils.resolveColorAttr(context, R.attr.colorPrimary))
    } else {
        heighAnimState.targetState.bgColor
    }

    // The height goes to floatingSearchBarHeight for REDUCED and to bottomThreeQuarters for any
    // other state.
    val heightAnimated by heighAnimState.animateDp(
        transitionSpec = { tween(durationMillis = duration, easing = SearchBarEasing(false)) },
        label = "",
        targetValueByState = {
            if (it.floatingAnim == FloatingAnim.REDUCED) {
                floatingSearchBarHeight
            } else {
                bottomThreeQuarters
            }
        },
    )
    // Bottom padding compensating the height change while the bar animates
    val paddingBottom by remember(scrollOffsetDp, heightAnimated != floatingSearchBarHeight, floatingAnim) {
        // The keys include whether the height is off its rest value, so the derived state is
        // rebuilt when the animation starts and when it settles. Inside, reading heightAnimated
        // keeps the padding in step with every frame.
        derivedStateOf {
            if (heightAnimated != floatingSearchBarHeight) {
                // This ratio grows toward 1 as the height rises from the bar height to
                // bottomThreeQuarters.
                val ratioHeightTransform = heightAnimated / bottomThreeQuarters
                // This is true when the scroll offset is past two thirds of screenHeight. With an
                // 848dp screen height, the threshold is about 565dp.
                val isInLowerThird = scrollOffsetDp > screenHeight / 3 * 2
                // The divider always lies between 1 and 2. When expanding, it is 1 plus the ratio
                // in the upper region, or 1 plus (1 minus the ratio) in the lower region.
                // Otherwise it is 2 minus the same term. minOf caps the term at 1.
                val divider = if (floatingAnim == FloatingAnim.EXPANDED) {
                    (if (isInLowerThird) {
                        minOf(1f, 1 - ratioHeightTransform)
                    } else {
                        minOf(1f, ratioHeightTransform)
                    }) + 1f
                } else {
                    2f - if (isInLowerThird) {
                        minOf(1f, 1 - ratioHeightTransform)
                    } else {
                        minOf(1f, ratioHeightTransform)
                    }
                }
                // Worked example: a 56dp bar, 552dp mid-animation and a 1048dp target give a ratio
                // of about 0.527 and, when expanding in the upper region, a divider of about
                // 1.527. With a 400dp scroll offset the result is -324.8 + 400 = 75.2dp; with
                // 100dp it clamps to 0.
                maxOf(0.dp, (floatingSearchBarHeight - heightAnimated) / divider + scrollOffsetDp)
            } else {
                // At rest height the padding is just the scroll offset.
                scrollOffsetDp
            }
        }
    }
    // Going back to REDUCED, the content starts fading in 400ms after the transition begins. When
    // expanding, it fades out at once.
    val alphaDelay = if (floatingAnim == FloatingAnim.REDUCED) 400 else 0
    // The alpha sits after drawBehind in the chain, so it fades the Surface and its children but
    // not the rounded rectangle drawn there.
    val contentAlpha by heighAnimState.animateFloat(
        transitionSpec = {
            tween(durationMillis = 300, delayMillis = alphaDelay, easing = SearchBarEasing(true))
        }, label = "contentAlphaTransform",
        targetValueByState = {
            if (it.floatingAnim == FloatingAnim.REDUCED) {
                1f
            } else {
                0f
            }
        },
    )
    // The bar is inset 24dp on each side when reduced and spans the full width when expanded.
    val lrPadding by heighAnimState.animateDp(
        transitionSpec = { tween(durationMillis = duration, easing = SearchBarEasing(false)) },
        label = "paddingLRTransform",
        targetValueByState = {
            if (it.floatingAnim == FloatingAnim.REDUCED) {
                24.dp
            } else {
                0.dp
            }
        },
    )
    Surface(
        modifier = modifier
            .padding(
                start = ClickUtils.scaledDp(lrPadding),
                end = ClickUtils.scaledDp(lrPadding),
                bottom = ClickUtils.scaledDp(paddingBottom)
            )
            .shadow(28.dp, RoundedCornerShape(8.dp))
            .clip(RoundedCornerShape(8.dp))
            .drawBehind {
                // The 8 is converted to pixels so the drawn corners match the 8dp clip shape.
                val radius = ViewUtils.dpToPx(8)
                drawRoundRect(
                    bgColor,
                    cornerRadius = CornerRadius(radius, radius),
                )
            }
            .height(heightAnimated)
            .verticalDrag {
                userScroll(it)
            }
            .semantics {
                // The whole bar gets one description, built from the model's accessibilityLabel.
                contentDescription = getAccessibilityString(
                    floatingSearchBar.accessibilityLabel,
                    true,
                    true,
                    context
                )
                // The focus flag is read inside the semantics block, so changing it updates the
                // selected and focused properties.
                if (needAccessibilityFocus.value) {
                    selected = true
                    focused = true
                }
                testTag = "FloatingSearchBar"
            }
            .fillMaxWidth()
            .alpha(contentAlpha)
            .padding(),
        color = bgColor,
    ) {
        Row(
            modifier = Modifier.fillMaxSize(),
        ) {
            // The location button appears only when locationAction is set. Its presence also adds
            // 4dp of horizontal padding to the title column below.
            floatingSearchBar.locationAction?.let { action ->
                LocationButtonCompose(action, userPerformedAction, color)
            }
            // This is a var because clickable is added only when tapAction exists. Without one,
            // the middle box does not respond to taps.
            var boxModifier = Modifier
                .weight(1f)
                .fillMaxSize()
            val scope = rememberCoroutineScope()
            // tapFloatingSearchBar runs directly in the click. The action is launched on the
            // remembered scope, which is cancelled if the bar leaves composition.
            floatingSearchBar.tapAction?.let { action ->
                val onClick: () -> Unit = {
                    tapFloatingSearchBar()
                    scope.launch {
                        userPerformedAction(action)
                    }
                }
                boxModifier = boxModifier.clickable { onClick() }
            }
            Box(
                modifier = boxModifier,
            ) {
                // clearAndSetSemantics drops the icon and text semantics, so accessibility reads
                // only the outer description.
                Row(
                    modifier = Modifier
                        .clearAndSetSemantics { }
                        .padding(
                            start = 10.dp,
                            end = dimensionResource(R.dimen.spacing_1x)
                        )
                        .fillMaxHeight(),
                ) {
                    floatingSearchBar.icon?.let { icon ->
                        ImageViewModelCompose(
                            icon,
                            Modifier
                                .align(Alignment.CenterVertically)
                                .padding(
                                    start = ClickUtils.dimenDp(6),
                                    end = dimensionResource(R.dimen.spacing_3x),
                                    top = dimensionResource(R.dimen.spacing_2x),
                                    bottom = dimensionResource(R.dimen.spacing_2x)
                                )
                                .size(ClickUtils.dimenDp(22))
                                .alpha(0.8f),
                        )
                    }
                    Column(
                        modifier = Modifier
                            .padding(horizontal = if (floatingSearchBar.locationAction != null) 4.dp else 0.dp)
                            .align(Alignment.CenterVertically),
                    ) {
                        floatingSearchBar.subtitle?.let { subtitle ->
                            Text(
                                text = subtitle,
                                style = MaterialTheme.typography.caption.copy(
                                    color = color,
                                ),
                                modifier = Modifier.padding(bottom = ClickUtils.dimenDp(2)),
                            )
                        }
                        // The title gets two lines when fontScale is 1.3 or more; for example, 1.3
                        // gives 2 lines and 1.15 gives 1. Longer text is ellipsized.
                        Text(
                            text = labelText(floatingSearchBar.title),
                            style = MaterialTheme.typography.h3.copy(
                                color = Color(floatingSearchBar.title.getTextColor().get(context)),
                                fontWeight = FontWeight.Bold
                            ),
                            maxLines = if (fontScale >= 1.3f) 2 else 1,
                            overflow = TextOverflow.Ellipsis,
                            lineHeight = 22.sp,
                            modifier = Modifier.semantics { }
                        )
                    }
                }
            }
            // The ETA button, when present, takes the trailing slot after the weighted middle box.
            floatingSearchBar.etaButton?.let { etaButton ->
                ETAButtonCompose(etaButton, userPerformedAction, color)
            }
        }
    }
}

/**
 * Draws a divider, then a 56-wide tappable column holding an icon, an optional badge and an
 * optional caption. The caption text doubles as the content description.
 */
@Composable
fun ETAButtonCompose(
    button: ETAButton,
    userPerformedAction: (UserAction) -> Unit,
    foregroundColor: Color,
) {
    // The padding comes before the background, so the 1dp line stops 8dp short of the top and
    // bottom.
    Box(
        modifier = Modifier
            .width(1.dp)
            .fillMaxHeight()
            .padding(vertical = 8.dp)
            .background(Color.LightGray.copy(alpha = 0.2f))
    )
    Box(
        modifier = Modifier
            .width(ClickUtils.dimenDp(56))
            .fillMaxHeight()
            .semantics {
                button.text?.let { contentDescription = it }
            }
            .clickable { userPerformedAction(button.action) }
    ) {
        Column(
            modifier = Modifier.align(Alignment.Center),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Box {
                ImageViewModelCompose(
                    button.icon,
                    Modifier
                        .padding(bottom = 1.dp)
                        .size(ClickUtils.dimenDp(24)),
                )
                // The badge is aligned bottom-end and shifted 3dp right and 2dp down so it
                // overhangs the icon's corner.
                button.badge?.let { image ->
                    ImageViewModelCompose(
                        image,
                        Modifier
                            .align(Alignment.BottomEnd)
                            .size(ClickUtils.dimenDp(12))
                            .offset(x = 3.dp, y = 2.dp),
                    )
                }
            }
            // The caption's own semantics block is empty, so the description comes from the parent
            // box.
            button.text?.let { text ->
                Text(
                    text,
                    style = MaterialTheme.typography.body2.copy(
                        color = foregroundColor,
                        fontSize = 10.sp,
                    ),
                    modifier = Modifier.semantics { },
                )
            }
        }
    }
}

/**
 * Mirrors the ETA button in reverse order: the tappable icon comes first and the divider after it,
 * because this section leads the row.
 */
@Composable
fun LocationButtonCompose(
    action: UserAction,
    userPerformedAction: (UserAction) -> Unit,
    foregroundColor: Color,
    modifier: Modifier = Modifier,
) {
    // This shadows the parameter. The button role is set before clickable adds the click action.
    val modifier = modifier
        .fillMaxHeight()
        .semantics { role = Role.Button }
    Box(
        modifier = modifier.clickable { userPerformedAction(action) }
    ) {
        // The icon has an empty description and is tinted with the caller's foreground color.
        Image(
            painter = painterResource(id = R.drawable.current_location),
            contentDescription = "",
            modifier = Modifier
                .padding(
                    start = ClickUtils.dimenDp(12),
                    end = ClickUtils.dimenDp(8)
                )
                .width(ClickUtils.dimenDp(30))
                .height(ClickUtils.dimenDp(30))
                .align(Alignment.Center),
            colorFilter = ColorFilter.tint(foregroundColor),
        )
    }
    // This divider uses the same 1dp line with 8dp vertical padding as the one in
    // ETAButtonCompose.
    Box(
        modifier = Modifier
            .width(1.dp)
            .fillMaxHeight()
            .padding(vertical = 8.dp)
            .background(Color.LightGray.copy(alpha = 0.2f))
    )
}
