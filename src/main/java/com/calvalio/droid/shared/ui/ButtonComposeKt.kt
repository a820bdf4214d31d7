/*
 * Turns server-described button models into Compose buttons. The main Button works out the enabled
 * state, colors, shadow, long-press handler and elevation from the model, the overrides and the
 * parameters, in that order of precedence. Buttons with a notification icon go to
 * NotificationIconButton; all others go to ButtonLayout with image or text content. ButtonLayout
 * is the frame every button here shares: shadow, background, a pressed tint, border, semantics and
 * click handling. When an elevation is given, it also animates the shadow from the interactions it
 * collects, choosing the timing through animateElevation. ContentButton and ButtonWithContent wrap
 * any content in the same frame.
 */
@file:JvmName("ButtonComposeKt")

package com.calvalio.droid.shared.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.VectorConverter
import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import com.calvalio.droid.shared.compose.utils.applyIf
import com.calvalio.droid.shared.model.cpp.ImageViewModel
import com.calvalio.droid.shared.model.cpp.UserAction
import sydeto.java.src.Accessibility
import sydeto.java.src.BackgroundEffect
import sydeto.java.src.Button
import sydeto.java.src.ImageButton
import sydeto.java.src.ImageRichTextImageButton
import sydeto.java.src.ImageTextImageButton
import sydeto.java.src.ImageWithNotificationIconButton
import sydeto.java.src.RichTextButton
import sydeto.java.src.TextButton
import unnamed.ButtonElevation
import unnamed.ButtonOverrides
import unnamed.LabelText
import unnamed.TextStyleDefaults
import unnamed.asColor
import unnamed.rememberButtonElevation
import unnamed.toPaddingValues
import unnamed.toShape

/**
 * animateElevation uses this 120 ms tween whenever a new press, drag start, hover enter or focus
 * becomes the latest interaction.
 */
val DefaultDurationSpec = TweenSpec<Dp>(durationMillis = 120, easing = FastOutSlowInEasing)
/**
 * Used when no interaction is left and the one before was a press, drag start or focus, so the
 * elevation settles back over 150 ms.
 */
val ShowElevationSpec = TweenSpec<Dp>(durationMillis = 150, easing = CubicBezierEasing(0.4f, 0f, 0.6f, 1f))
/**
 * Used when no interaction is left and the one before was a hover enter.
 */
val HideElevationSpec = TweenSpec<Dp>(durationMillis = 120, easing = CubicBezierEasing(0.4f, 0f, 0.6f, 1f))

/**
 * Model values win over parameters where both exist: the background shadow color and elevation
 * override shadowColor and elevation, and the model's long-press action overrides onLongClick.
 * Shape and padding default to the model background, or to 8 dp corners and 4/6 dp
 * horizontal/vertical padding when it has none.
 */
@Composable
fun Button(
    button: Button,
    darkMode: Boolean,
    onAction: (UserAction) -> Unit,
    modifier: Modifier = Modifier,
    imageModifier: Modifier = Modifier,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    onLongClick: (() -> Unit)? = null,
    shape: Shape = button.background?.toShape(false) ?: RoundedCornerShape(8.dp),
    elevation: ButtonElevation? = null,
    shadowColor: Color? = null,
    animateImage: Boolean = false,
    contentPadding: PaddingValues = button.background?.padding?.toPaddingValues()
        ?: PaddingValues(start = 4.dp, top = 6.dp, end = 4.dp, bottom = 6.dp),
    tintShadow: Boolean = false,
    overrides: ButtonOverrides? = null,
    variant: Int = 0,
) {
    // A button counts as enabled only when it has an override click or a tap action; a long-press
    // action alone leaves it disabled, and a disabled clickable ignores long presses too.
    val enabled = (overrides?.onClick ?: button.tapAction) != null
    val background = button.background
    // The override color's value is read as packed Color bits; without an override the style color
    // for the current mode is used, and with neither the background is transparent.
    val backgroundColor = overrides?.backgroundColor?.let { Color(it.value.toULong()) }
        ?: background?.style?.backgroundColor?.asColor(darkMode)
        ?: Color.Transparent
    // Precedence is model shadow color, then the shadowColor argument, then tintShadow. For
    // example, with tintShadow on, a style background color and light mode, the shadow takes that
    // background color; in dark mode it is black.
    val resolvedShadowColor = background?.shadow?.color?.asColor(darkMode)
        ?: shadowColor
        ?: if (tintShadow) {
            // In light mode the shadow takes the button's own background color
            if (background?.style?.backgroundColor != null && !darkMode) backgroundColor else Color.Black
        } else {
            // With tintShadow off and no other source, the shadow is black.
            Color.Black
        }
    val longPressAction = button.longPressAction
    // Wrapping the model action in a lambda lets it reach onAction; only when the model has no
    // long-press action does the caller's onLongClick apply.
    val longPress = (if (longPressAction == null) null else { { onAction(longPressAction) } }) ?: onLongClick
    val shadowElevation = background?.shadow?.elevation
    // An elevation from the model shadow replaces the elevation argument; if neither exists,
    // elevation stays null and ButtonLayout draws no shadow height.
    val resolvedElevation = (if (shadowElevation == null) null else rememberButtonElevation(shadowElevation))
        ?: elevation
    // Flat_Flat applies when the model gives no background effect.
    val backgroundEffect = background?.style?.backgroundEffect ?: BackgroundEffect.Flat_Flat

    // Notification-icon buttons take their own path without contentPadding, a border or the hint
    // argument. The early return keeps the general layout below from also being emitted.
    if (button is ImageWithNotificationIconButton) {
        NotificationIconButton(
            button,
            darkMode,
            enabled,
            onAction,
            backgroundColor,
            resolvedShadowColor,
            backgroundEffect,
            modifier,
            imageModifier,
            interactionSource,
            longPress,
            shape,
            resolvedElevation,
            animateImage,
            overrides,
            variant,
        )
        return
    }

    val hint = button.accessibility?.hint
    val tapAction = button.tapAction
    // An override click replaces the model tap action entirely rather than running alongside it.
    val onClick = overrides?.onClick ?: if (tapAction == null) null else { { onAction(tapAction) } }
    val borderColor = button.borderColor?.asColor(darkMode)
    // The hint is passed explicitly here, although ButtonLayout would derive the same value from
    // accessibility by default.
    ButtonLayout(
        onClick = onClick,
        onAction = onAction,
        darkMode = darkMode,
        modifier = modifier,
        accessibility = button.accessibility,
        hint = hint,
        enabled = enabled,
        shape = shape,
        shadowColor = resolvedShadowColor,
        backgroundColor = backgroundColor,
        backgroundEffect = backgroundEffect,
        borderColor = borderColor,
        borderWidth = button.borderWidth,
        elevation = resolvedElevation,
        variant = variant,
        interactionSource = interactionSource,
        onLongClick = longPress,
    ) {
        // Image buttons ignore contentPadding and pad the image from the model background instead;
        // every other kind goes through the text layout with contentPadding.
        if (button is ImageButton) {
            ImageButtonContent(button, animateImage, imageModifier, overrides)
        } else {
            TextButtonContent(button, darkMode, contentPadding, overrides)
        }
    }
}

/**
 * The lowered form of [Button] that compiled callers use: the composer and change flags are those
 * of the call site, and a null or unset argument whose bit is set in defaults takes its default.
 */
@Composable
fun Button(
    button: Button,
    darkMode: Boolean,
    onAction: (UserAction) -> Unit,
    modifier: Modifier?,
    imageModifier: Modifier?,
    interactionSource: MutableInteractionSource?,
    onLongClick: (() -> Unit)?,
    shape: Shape?,
    elevation: ButtonElevation?,
    shadowColor: Color?,
    animateImage: Boolean,
    contentPadding: PaddingValues?,
    tintShadow: Boolean,
    overrides: ButtonOverrides?,
    variant: Int,
    composer: Composer?,
    changed: Int,
    changed1: Int,
    defaults: Int,
) {
    // Each null argument is replaced with the same default the main overload declares. A set bit
    // in defaults forces that argument to its default: bit 10 turns animateImage off, bit 12 turns
    // tintShadow off and bit 14 resets variant to 0. For example, defaults = 1 shl 14 with variant
    // 3 passes variant 0.
    Button(
        button,
        darkMode,
        onAction,
        modifier ?: Modifier,
        imageModifier ?: Modifier,
        interactionSource ?: remember { MutableInteractionSource() },
        onLongClick,
        shape ?: button.background?.toShape(false) ?: RoundedCornerShape(8.dp),
        elevation,
        shadowColor,
        animateImage && defaults and (1 shl 10) == 0,
        contentPadding ?: button.background?.padding?.toPaddingValues()
            ?: PaddingValues(start = 4.dp, top = 6.dp, end = 4.dp, bottom = 6.dp),
        tintShadow && defaults and (1 shl 12) == 0,
        overrides,
        if (defaults and (1 shl 14) == 0) variant else 0,
    )
}

/**
 * Centers the button image, applying the model background padding to the image itself and taking
 * the tint from overrides when present.
 */
@Composable
fun ImageButtonContent(
    button: ImageButton,
    animateImage: Boolean,
    modifier: Modifier,
    overrides: ButtonOverrides?,
) {
    Box(contentAlignment = Alignment.Center) {
        // Without model padding, the caller's modifier is used unchanged.
        val imageModifier = button.background?.padding?.let { modifier.padding(it.toPaddingValues()) } ?: modifier
        ImageView(button.image, imageModifier, tint = overrides?.imageTint, animate = animateImage)
    }
}

/**
 * The outer Box takes the caller's modifier so the notification icon can overlay the button;
 * ButtonLayout inside gets a bare Modifier, no border, and the hint that follows from
 * accessibility by default.
 */
@Composable
fun NotificationIconButton(
    button: ImageWithNotificationIconButton,
    darkMode: Boolean,
    enabled: Boolean,
    onAction: (UserAction) -> Unit,
    backgroundColor: Color,
    shadowColor: Color,
    backgroundEffect: BackgroundEffect,
    modifier: Modifier,
    imageModifier: Modifier,
    interactionSource: MutableInteractionSource,
    onLongClick: (() -> Unit)?,
    shape: Shape,
    elevation: ButtonElevation?,
    animateImage: Boolean,
    overrides: ButtonOverrides?,
    variant: Int,
) {
    // Density is read during composition because the offset lambda below runs at placement, where
    // composition locals are not available.
    val density = LocalDensity.current
    Box(modifier) {
        val tapAction = button.tapAction
        // The click resolves the same way as in Button: an override click, else the tap action,
        // else nothing.
        val onClick = overrides?.onClick ?: if (tapAction == null) null else { { onAction(tapAction) } }
        ButtonLayout(
            onClick = onClick,
            onAction = onAction,
            darkMode = darkMode,
            modifier = Modifier,
            accessibility = button.accessibility,
            enabled = enabled,
            shape = shape,
            shadowColor = shadowColor,
            backgroundColor = backgroundColor,
            backgroundEffect = backgroundEffect,
            borderColor = null,
            borderWidth = 0f,
            elevation = elevation,
            variant = variant,
            interactionSource = interactionSource,
            onLongClick = onLongClick,
        ) {
            ImageButtonContent(button, animateImage, imageModifier, overrides)
        }
        val notificationIcon = button.notificationIcon
        if (notificationIcon != null) {
            // The icon is centered on the button and then shifted 8 dp right and 8 dp up. At
            // density 2.0 that is an offset of (16, -16) px.
            ImageView(
                notificationIcon,
                Modifier
                    .align(Alignment.Center)
                    .offset { with(density) { IntOffset(8.dp.roundToPx(), (-8).dp.roundToPx()) } }
                    .testTag("NotificationIcon"),
            )
        }
    }
}

/**
 * Lays out an optional left image, a title and subtitle column, and an optional right image in one
 * row. Only ImageTextImageButton and ImageRichTextImageButton supply side images and item spacing;
 * other kinds get none and no spacing.
 */
@Composable
fun TextButtonContent(
    button: Button,
    darkMode: Boolean,
    contentPadding: PaddingValues,
    overrides: ButtonOverrides?,
) {
    val leftImage: ImageViewModel?
    val rightImage: ImageViewModel?
    val itemSpacing: Float
    if (button is ImageTextImageButton) {
        leftImage = button.leftImage
        rightImage = button.rightImage
        itemSpacing = button.itemSpacing
    } else if (button is ImageRichTextImageButton) {
        leftImage = button.leftImage
        rightImage = button.rightImage
        itemSpacing = button.itemSpacing
    } else {
        itemSpacing = 0f
        leftImage = null
        rightImage = null
    }
    // Reserves the width of a missing image on the opposite side so the text stays centered
    val reserveImageSpace = !(overrides != null && !overrides.imageTextImageFillMaxWidth || leftImage == null && rightImage == null)
    // Override spacing wins. Otherwise zero item spacing centers the children, and any other value
    // spaces them by that many dp, centered.
    val arrangement = overrides?.imageTextImageSpacing?.let { Arrangement.spacedBy(it, Alignment.CenterHorizontally) }
        ?: if (itemSpacing == 0f) Arrangement.Center else Arrangement.spacedBy(itemSpacing.dp, Alignment.CenterHorizontally)
    Row(
        modifier = Modifier.padding(contentPadding).clearAndSetSemantics {},
        horizontalArrangement = arrangement,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Images keep an 8 dp gap to the text unless override spacing already separates the
        // children.
        val imageGap = if (overrides?.imageTextImageSpacing == null) 8f else 0f
        if (leftImage != null) {
            val alignment = overrides?.leftImageAlignment ?: Alignment.CenterVertically
            // An override left-image padding replaces the default end gap rather than adding to
            // it.
            val paddingModifier = overrides?.leftImagePadding?.let { Modifier.padding(it) }
                ?: Modifier.padding(end = imageGap.dp)
            ImageView(leftImage, Modifier.align(alignment).then(paddingModifier))
        } else if (reserveImageSpace && rightImage != null) {
            // The spacer's width is taken from the right image's height, at least 24 dp, plus the
            // gap. An image height of 16 gives 24 + 8 = 32 dp.
            Spacer(Modifier.width(rightImage.imageHeight.dp.coerceAtLeast(24.dp) + imageGap.dp))
        }
        if (button is ImageTextImageButton || button is TextButton) {
            Column(
                modifier = Modifier.applyIf(reserveImageSpace) { weight(1f) }.clearAndSetSemantics {},
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // Text fills the column only when an override alignment and full width are both
                // requested, giving that alignment room to take effect.
                val textModifier = if (overrides?.textAlign != null && overrides.imageTextImageFillMaxWidth) {
                    Modifier.fillMaxWidth(1f)
                } else {
                    Modifier
                }
                val textButton = button as TextButton
                LabelText(
                    textButton.title,
                    darkMode,
                    textModifier,
                    textAlign = overrides?.textAlign ?: TextAlign.Center,
                )
                // The subtitle uses the same modifier and alignment as the title, directly below
                // it with no spacer.
                val subtitle = textButton.subtitle
                if (subtitle != null) {
                    LabelText(
                        subtitle,
                        darkMode,
                        textModifier,
                        textAlign = overrides?.textAlign ?: TextAlign.Center,
                    )
                }
            }
        } else if (button is ImageRichTextImageButton || button is RichTextButton) {
            Column(
                modifier = Modifier.applyIf(reserveImageSpace) { weight(1f) }.clearAndSetSemantics {},
            ) {
                val richTextButton = button as RichTextButton
                // Each rich line takes the predefined style for its model text style, recolored
                // for the current mode, and aligned by the override or centered.
                val textStyles = TextStyleDefaults
                SmartStringText(
                    richTextButton.title.text,
                    style = textStyles.styleFor(richTextButton.title.transitTextStyle).copy(
                        color = richTextButton.title.textColor.asColor(darkMode),
                        textAlign = overrides?.textAlign ?: TextAlign.Center,
                    ),
                )
                val subtitle = richTextButton.subtitle
                if (subtitle != null) {
                    // Rich-text buttons put 2 dp between title and subtitle.
                    Spacer(Modifier.height(2.dp))
                    SmartStringText(
                        subtitle.text,
                        style = textStyles.styleFor(subtitle.transitTextStyle).copy(
                            color = subtitle.textColor.asColor(darkMode),
                            textAlign = overrides?.textAlign ?: TextAlign.Center,
                        ),
                    )
                }
            }
        }
        if (rightImage != null) {
            // The right image keeps the gap on its start side, mirroring the left image's end gap.
            ImageView(rightImage, Modifier.align(Alignment.CenterVertically).padding(start = imageGap.dp))
        } else if (reserveImageSpace && leftImage != null) {
            // Mirrors a lone left image with an equal-width spacer on the right, sized by the same
            // rule as the left spacer.
            Spacer(Modifier.width(leftImage.imageHeight.dp.coerceAtLeast(24.dp) + imageGap.dp))
        }
    }
}

/**
 * Wraps any caller content in the shared frame. ButtonLayout's enabled default makes it enabled,
 * and it has no accessibility hint or long press. A null shadow color becomes black, a null
 * background transparent, and a null effect GlowGloss_GlowGloss, the same as the parameter
 * default.
 */
@Composable
fun ContentButton(
    darkMode: Boolean,
    onClick: () -> Unit,
    onAction: (UserAction) -> Unit,
    modifier: Modifier,
    elevation: ButtonElevation?,
    contentAlignment: Alignment,
    shadowColor: Color?,
    backgroundColor: Color?,
    shape: RoundedCornerShape,
    contentPadding: PaddingValues,
    backgroundEffect: BackgroundEffect? = BackgroundEffect.GlowGloss_GlowGloss,
    interactionSource: MutableInteractionSource,
    content: @Composable () -> Unit,
) {
    ButtonLayout(
        onClick = onClick,
        onAction = onAction,
        darkMode = darkMode,
        modifier = modifier,
        accessibility = null,
        shape = shape,
        shadowColor = shadowColor ?: Color.Black,
        backgroundColor = backgroundColor ?: Color.Transparent,
        backgroundEffect = backgroundEffect ?: BackgroundEffect.GlowGloss_GlowGloss,
        borderColor = null,
        borderWidth = 0f,
        elevation = elevation,
        variant = 0,
        interactionSource = interactionSource,
    ) {
        // The padding sits inside the frame, so the background and shadow cover the padded area as
        // well.
        Box(Modifier.padding(contentPadding), contentAlignment = contentAlignment) {
            content()
        }
    }
}

/**
 * Resolves the frame from the model much as Button does, but without overrides, long press or
 * model shadow elevation. The shape comes straight from the corner radius, the default effect is
 * Glow_GlowGloss, and ButtonLayout's default gives it a fresh interaction source.
 */
@Composable
fun ButtonWithContent(
    button: Button,
    darkMode: Boolean,
    onAction: (UserAction) -> Unit,
    modifier: Modifier,
    elevation: ButtonElevation?,
    content: @Composable () -> Unit,
) {
    val background = button.background
    val tapAction = button.tapAction
    val onClick = if (tapAction == null) null else { { onAction(tapAction) } }
    val accessibility = button.accessibility
    val enabled = button.tapAction != null
    // A corner radius of 12 gives 12 dp corners; with no background the corners are 8 dp.
    val shape = RoundedCornerShape((background?.cornerRadius ?: 8).dp)
    val backgroundColor = background?.style?.backgroundColor?.asColor(darkMode) ?: Color.Transparent
    val shadowColor = background?.shadow?.color?.asColor(darkMode) ?: Color.Black
    val backgroundEffect = background?.style?.backgroundEffect ?: BackgroundEffect.Glow_GlowGloss
    val borderColor = button.borderColor?.asColor(darkMode)
    ButtonLayout(
        onClick = onClick,
        onAction = onAction,
        darkMode = darkMode,
        modifier = modifier,
        accessibility = accessibility,
        enabled = enabled,
        shape = shape,
        shadowColor = shadowColor,
        backgroundColor = backgroundColor,
        backgroundEffect = backgroundEffect,
        borderColor = borderColor,
        borderWidth = button.borderWidth,
        elevation = elevation,
        variant = 0,
    ) {
        // Only the model background padding insets the content; without it the content is not
        // inset.
        Box(Modifier.padding(background?.padding?.toPaddingValues() ?: PaddingValues(0.dp))) {
            content()
        }
    }
}

/**
 * Draws the frame around content and handles clicks. With an elevation it tracks hover, focus,
 * press and drag interactions from interactionSource and animates the shadow height between the
 * ButtonElevation values. The contentColor default is derived from backgroundColor.
 */
@Composable
fun ButtonLayout(
    onClick: (() -> Unit)?,
    onAction: (UserAction) -> Unit,
    darkMode: Boolean,
    modifier: Modifier,
    accessibility: Accessibility?,
    hint: String? = accessibility?.hint,
    enabled: Boolean = true,
    shape: Shape,
    shadowColor: Color,
    backgroundColor: Color,
    contentColor: Color = contentColorFor(backgroundColor),
    backgroundEffect: BackgroundEffect?,
    borderColor: Color?,
    borderWidth: Float,
    elevation: ButtonElevation?,
    variant: Int,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    onLongClick: (() -> Unit)? = null,
    content: @Composable () -> Unit,
) {
    // The pressed state drives a 10% overlay of the content color drawn over the background.
    val isPressed = interactionSource.collectIsPressedAsState()
    // With no elevation, no interactions are collected and the shadow height stays at 0.
    val elevationState: State<Dp>? = if (elevation == null) {
        null
    } else {
        // Tracks the interactions still in progress; the latest one decides the elevation
        val interactions = remember { SnapshotStateList<Interaction>() }
        // Keyed on interactionSource, so a new source restarts collection. Each end event removes
        // its own start event, so finished interactions leave the list.
        LaunchedEffect(interactionSource) {
            interactionSource.interactions.collect { interaction ->
                when (interaction) {
                    is HoverInteraction.Enter -> interactions.add(interaction)
                    is HoverInteraction.Exit -> interactions.remove(interaction.enter)
                    is FocusInteraction.Focus -> interactions.add(interaction)
                    is FocusInteraction.Unfocus -> interactions.remove(interaction.focus)
                    is PressInteraction.Press -> interactions.add(interaction)
                    is PressInteraction.Release -> interactions.remove(interaction.press)
                    is PressInteraction.Cancel -> interactions.remove(interaction.press)
                    is DragInteraction.Start -> interactions.add(interaction)
                    is DragInteraction.Stop -> interactions.remove(interaction.start)
                    is DragInteraction.Cancel -> interactions.remove(interaction.start)
                }
            }
        }
        // The most recent active interaction wins. After hover then press, the pressed elevation
        // applies; after the press is released only the hover remains, so the hovered elevation
        // applies. A drag start has no branch of its own and gives the default elevation.
        val interaction = interactions.lastOrNull()
        // A disabled button uses the disabled elevation whatever interactions are active.
        val target = if (!enabled) {
            elevation.disabledElevation
        } else if (interaction is PressInteraction.Press) {
            elevation.pressedElevation
        } else if (interaction is HoverInteraction.Enter) {
            elevation.hoveredElevation
        } else if (interaction is FocusInteraction.Focus) {
            elevation.focusedElevation
        } else {
            elevation.defaultElevation
        }
        // The animatable starts at the first target and is kept across recompositions; later
        // targets reach it only through the effect below.
        val animatable = remember { Animatable(target, Dp.VectorConverter) }
        // The effect restarts on every target change, which cancels any animation still running
        // toward the old target.
        LaunchedEffect(target) {
            if (animatable.targetValue != target) {
                if (!enabled) {
                    // Becoming disabled jumps to the disabled elevation without animating.
                    animatable.snapTo(target)
                } else {
                    // The previous interaction is inferred by comparing the current target with
                    // each elevation value. If two values are equal, the first match wins in the
                    // order pressed, hovered, focused. A target matching none of them gives null.
                    val lastInteraction = when (animatable.targetValue) {
                        elevation.pressedElevation -> PressInteraction.Press(Offset.Zero)
                        elevation.hoveredElevation -> HoverInteraction.Enter()
                        elevation.focusedElevation -> FocusInteraction.Focus()
                        else -> null
                    }
                    // The inferred previous interaction and the current latest one decide whether
                    // to tween or snap.
                    animatable.animateElevation(target.value, lastInteraction, interaction)
                }
            }
        }
        animatable.asState()
    }
    // Without an elevation state the shadow height is 0 dp.
    val elevationValue = elevationState?.value?.value ?: 0f
    // Content inside the frame reads contentColor as its default color.
    CompositionLocalProvider(LocalContentColor provides contentColor) {
        // The caller's modifier comes first, so sizing and outer padding it sets apply around the
        // shadow. After that the shadow, the background, the pressed overlay and the border are
        // drawn in that order, using the same shape.
        Box(
            modifier = modifier
                .shadow(elevationValue.dp, shape, ambientColor = shadowColor, spotColor = shadowColor)
                .background(backgroundColor, shape)
                .background(if (isPressed.value) contentColor.copy(alpha = 0.1f) else Color.Transparent, shape)
                .then(if (borderColor != null) Modifier.border(borderWidth.dp, borderColor, shape) else Modifier)
                .semantics { if (hint != null) contentDescription = hint }
                .combinedClickable(
                    interactionSource = interactionSource,
                    indication = LocalIndication.current,
                    enabled = enabled,
                    onLongClick = onLongClick,
                    onClick = { onClick?.invoke() },
                ),
            contentAlignment = Alignment.Center,
        ) {
            content()
        }
    }
}

/**
 * Moves this animatable to target dp. It tweens when the new interaction is a known kind, or when
 * it is returning to rest from one; in every other case it snaps.
 */
suspend fun Animatable<Dp, AnimationVector1D>.animateElevation(
    target: Float,
    from: Interaction?,
    to: Interaction?,
) {
    // A new press, drag start, hover enter or focus uses the 120 ms spec; any other non-null
    // interaction snaps. For example, going from hover to press tweens over 120 ms.
    val spec = if (to != null) {
        if (to is PressInteraction.Press || to is DragInteraction.Start || to is HoverInteraction.Enter ||
            to is FocusInteraction.Focus
        ) {
            DefaultDurationSpec
        } else {
            null
        }
    } else if (from != null) {
        when (from) {
            is PressInteraction.Press, is DragInteraction.Start -> ShowElevationSpec
            is HoverInteraction.Enter -> HideElevationSpec
            is FocusInteraction.Focus -> ShowElevationSpec
            else -> null
        }
    } else {
        null
    }
    // With no spec, the value jumps to the target at once.
    if (spec != null) {
        animateTo(Dp(target), spec)
    } else {
        snapTo(Dp(target))
    }
}

/**
 * The lowered [Button] under the plain JVM name that Java callers use (Kotlin mangles the names of
 * functions with a Color parameter); onAction is any one-argument function given UserActions.
 */
@JvmName("Button")
@Composable
@Suppress("UNCHECKED_CAST")
fun ButtonForJava(
    button: Button,
    darkMode: Boolean,
    onAction: Function1<*, *>,
    modifier: Modifier?,
    imageModifier: Modifier?,
    interactionSource: MutableInteractionSource?,
    onLongClick: (() -> Unit)?,
    shape: Shape?,
    elevation: ButtonElevation?,
    shadowColor: Color?,
    animateImage: Boolean,
    contentPadding: PaddingValues?,
    tintShadow: Boolean,
    overrides: ButtonOverrides?,
    variant: Int,
    composer: Composer?,
    changed: Int,
    changed1: Int,
    defaults: Int,
) = Button(
    button, darkMode, onAction as (UserAction) -> Unit, modifier, imageModifier, interactionSource, onLongClick, shape, elevation,
    shadowColor, animateImage, contentPadding, tintShadow, overrides, variant, composer, changed, changed1, defaults,
)
