/*
 * Draws a paywall cell as a colored, optionally clickable box. Behind its content a tinted ray
 * graphic turns slowly. A centered column holds a crown, an optional sponsor logo, an optional
 * title and subtitle, a call-to-action button and a hairline divider, and an optional close button
 * sits in the top-end corner. RayImage owns its own rotation state and is the Box's first child,
 * so everything else draws above it. Taps on the cell, the close button and the main button all go
 * through the one userPerformedAction callback, and every color is a model Colors value resolved
 * against the current Context.
 */
package com.calvalio.droid.nearby.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.content.ContextCompat

import com.google.accompanist.drawablepainter.rememberDrawablePainter
import com.calvalio.droid.R
import com.calvalio.droid.shared.TransitApp
import com.calvalio.droid.shared.model.cpp.Colors
import com.calvalio.droid.shared.model.cpp.UserAction
import com.calvalio.droid.shared.model.cpp.nearby.NearbyPaywallCell
import com.calvalio.droid.shared.ui.ImageButtonCompose
import com.calvalio.droid.shared.ui.SmartStringCompose
import com.calvalio.droid.shared.ui.TextButtonCompose
import com.calvalio.droid.shared.util.DrawableUtils

import pixels.dpToPx
import scaling.scaledDp

/**
 * Centers the rays drawable in a full-width box crownHeight dp tall. wrapContentSize(unbounded =
 * true) lets the larger image overflow the box instead of being squeezed into it. graphicsLayer
 * then moves it down by crownToPadding and spins it at draw time, so layout is not affected.
 */
@Composable
fun RayImage(
    crownHeight: Int,
    crownToPadding: Int,
    rayColors: Colors,
    modifier: Modifier,
) {
    // remember keeps one Animatable across recompositions, so the angle carries on instead of
    // dropping back to 0.
    val rotationDegree = remember { Animatable(0f) }
    // If animations are disabled the effect is never launched and the rays stay still at 0
    // degrees.
    if (!TransitApp.areAnimationsDisabled()) {
        // One full turn per minute, restarted forever
        LaunchedEffect(Unit) {
            // LinearEasing keeps the speed constant, and each cycle jumps from 360 back to 0,
            // which looks the same on screen, so the spin shows no seam; animateTo never returns
            // while the cell is composed.
            rotationDegree.animateTo(
                360f,
                infiniteRepeatable(tween(60000, easing = LinearEasing), RepeatMode.Restart)
            )
        }
    }
    // ColorFilter.tint below paints the whole drawable in this single color.
    val rayColor = Color(rayColors.get(LocalContext.current))
    Box(modifier = modifier.height(crownHeight.dp).fillMaxWidth().wrapContentSize(unbounded = true)) {
        Image(
            painter = painterResource(R.drawable.rays),
            contentDescription = "",
            modifier = Modifier
                .size(dimensionResource(R.dimen.nearby_rays_size))
                .align(Alignment.Center)
                .graphicsLayer {
                    // Translation and rotation are applied in the graphics layer, so moving the
                    // rays changes neither their measured size nor the box's.
                    translationY = dpToPx(crownToPadding)
                    rotationZ = rotationDegree.value
                },
            alignment = Alignment.Center,
            contentScale = ContentScale.Inside,
            colorFilter = ColorFilter.tint(rayColor)
        )
    }
}

@Composable
fun RoyalePaywallCellCompose(
    royalePaywallCell: NearbyPaywallCell,
    userPerformedAction: (UserAction) -> Unit,
    minimizeGOHeight: Dp = 0.dp,
    modifier: Modifier = Modifier,
) {
    val context = LocalContext.current
    val titleColors = royalePaywallCell.titleColor
    val titleColor = Color(titleColors.get(context))
    // background comes before padding, so the colored area also fills the minimizeGOHeight strip
    // at the bottom. IntrinsicSize.Min sizes the box to its children's minimum intrinsic height,
    // and clipToBounds cuts the rays off at the cell edges. When action is null the whole-cell
    // click is disabled.
    Box(
        modifier = modifier
            .background(Color(royalePaywallCell.backgroundColor.get(context)))
            .padding(bottom = minimizeGOHeight)
            .height(IntrinsicSize.Min)
            .clipToBounds()
            .clickable(enabled = royalePaywallCell.action != null) {
                // action is read again at tap time, and let skips the callback if it is null.
                royalePaywallCell.action?.let { userPerformedAction(it) }
            }
    ) {
        // 35 and 40 match the crown's 35 dp height and 40 dp top padding. The ray box centers the
        // image at 17.5 dp and the 40 dp shift moves it to 57.5 dp, which is the crown's center
        // (40 + 35/2), as long as the column starts at the top.
        RayImage(35, 40, royalePaywallCell.rayColors, Modifier)
        // The close button appears only when the model has one: a 40 dp circular target with an 11
        // dp icon, inset by spacing_2x from the top and end.
        royalePaywallCell.closeButton?.let { closeButton ->
            ImageButtonCompose(
                closeButton,
                userPerformedAction,
                Modifier
                    .padding(
                        top = dimensionResource(R.dimen.spacing_2x),
                        end = dimensionResource(R.dimen.spacing_2x)
                    )
                    .size(40.dp, 40.dp)
                    .align(Alignment.TopEnd),
                imageModifier = Modifier.size(11.dp),
                shape = CircleShape,
            )
        }
        // fillMaxSize followed by wrapContentHeight centers the content vertically in whatever
        // height the box ends up with.
        Column(
            modifier = Modifier.fillMaxSize().wrapContentHeight().clipToBounds(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Text shadow only on a light theme with a title color other than black
            val showShadow = titleColors.get(context) != android.graphics.Color.BLACK && !isSystemInDarkTheme()
            // The shadow is 20% black, shifted 1 dp down, and the title and subtitle styles share
            // it.
            val shadow = if (showShadow) {
                with(LocalDensity.current) {
                    Shadow(color = Color.Black.copy(alpha = 0.2f), offset = Offset(0f, dpToPx(1)))
                }
            } else {
                // A null shadow leaves both text styles without a shadow.
                null
            }
            Image(
                painter = painterResource(R.drawable.crown),
                contentDescription = null,
                modifier = Modifier.padding(top = 40.dp).size(49.dp, 35.dp)
            )
            // The sponsor logo is drawn only when the model names an image.
            val sponsorImage = royalePaywallCell.sponsorImage
            if (sponsorImage != null) {
                // In inspection mode a fixed bundled drawable is shown; at runtime the drawable is
                // looked up by the name from the model.
                val drawable = if (LocalInspectionMode.current) {
                    ContextCompat.getDrawable(context, R.drawable.upsell_features_sponsor_nice_header)
                } else {
                    DrawableUtils.getDrawableByName(context, sponsorImage)
                }
                Image(
                    painter = rememberDrawablePainter(drawable),
                    contentDescription = null,
                    modifier = Modifier.padding(top = scaledDp(24)).height(40.dp)
                )
            }
            // The title is optional and, when present, is centered with 40 dp side insets in h3
            // and titleColor.
            val title = royalePaywallCell.title
            if (title != null) {
                SmartStringCompose(
                    title,
                    Modifier.padding(start = 40.dp, top = scaledDp(16), end = 40.dp),
                    MaterialTheme.typography.h3.copy(
                        color = titleColor,
                        shadow = shadow,
                        textAlign = TextAlign.Center
                    ),
                )
            }
            val subtitle = royalePaywallCell.subtitle
            if (subtitle != null) {
                // The subtitle gap is 10 scaled dp below a title, or 13 when there is no title.
                val subtitleTopPadding = if (title != null) scaledDp(10) else scaledDp(13)
                Text(
                    text = subtitle,
                    modifier = Modifier.padding(start = 40.dp, top = subtitleTopPadding, end = 40.dp),
                    color = Color(royalePaywallCell.subtitleColor.get(context)),
                    textAlign = TextAlign.Center,
                    lineHeight = 24.sp,
                    style = MaterialTheme.typography.body1.copy(shadow = shadow),
                )
            }
            // The button is always shown; its gap is 16 scaled dp after a subtitle and 18
            // otherwise. RoundedCornerShape(50) rounds each corner by 50 percent, which gives a
            // pill shape.
            val buttonTopPadding = if (subtitle != null) scaledDp(16) else scaledDp(18)
            TextButtonCompose(
                royalePaywallCell.button,
                userPerformedAction,
                Modifier.padding(top = buttonTopPadding),
                RoundedCornerShape(50),
                textStyle = MaterialTheme.typography.h5,
            )
            // Dp.Hairline draws a one-pixel line whatever the screen density, placed 23 dp below
            // the button.
            Divider(
                modifier = Modifier.padding(top = 23.dp).fillMaxWidth(),
                color = Color(royalePaywallCell.dividerColor.get(context)),
                thickness = Dp.Hairline,
            )
        }
    }
}
