/*
 * Draws the crowdsourcing pill, which can switch to an animated thank-you pill. GOPill is the
 * entry point and picks a background colour, which is animated, and a foreground colour from the
 * state. It then animates between CrowdsourcingPill and ThankYouPill, depending on whether
 * appreciationPill is null. When a new appreciation pill arrives, GOPill stores it in localPill,
 * loads its colour into the shared colors list and emits a particle count to HeartParticles, which
 * sits behind the pill.
 */
package com.calvalio.droid.shared.ui

import android.icu.text.NumberFormat

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateIntAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandHorizontally
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkHorizontally
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.k
import androidx.compose.foundation.layout.p
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.calvalio.droid.R
import com.calvalio.droid.shared.compose.HeartParticles
import com.calvalio.droid.shared.model.cpp.CrowdsourceIndicatorButton
import com.calvalio.droid.vehicle_sheet.AvatarCompose

import sydeto.java.src.AppreciationPill

import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Shows the icon, then either the count or a histogram icon when the count is zero or negative.
 */
@Composable
fun CrowdsourcingPill(
    crowdsourceIndicatorButton: CrowdsourceIndicatorButton,
    foregroundColor: Color,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier
            .height(40.dp)
            .widthIn(60.dp, 250.dp)
            .padding(horizontal = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Image(
            painterResource(R.drawable.happy_leecher),
            null,
            Modifier.p(20.dp),
            colorFilter = ColorFilter.tint(foregroundColor),
        )
        val count = crowdsourceIndicatorButton.count
        if (count > 0) {
            val formatter = NumberFormat.getInstance()
            // The displayed number animates toward the new count, so going from 3 to 5 passes
            // through 4, and each frame's value is formatted with the default locale.
            val counter = animateIntAsState(count, label = "counter")
            Text(
                formatter.format(counter.value),
                style = MaterialTheme.typography.c.copy(color = foregroundColor),
            )
        } else {
            Image(
                painterResource(R.drawable.crowd_histogram),
                null,
                Modifier
                    .padding(start = 2.dp, end = 4.dp)
                    .height(16.dp),
                colorFilter = ColorFilter.tint(foregroundColor),
            )
        }
    }
}

@OptIn(ExperimentalMaterialApi::class, ExperimentalAnimationApi::class)
@Composable
fun GOPill(
    state: CrowdsourcingPillState,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val context = LocalContext.current
    // Colour priority is the appreciation pill's background, then the button's background when
    // active, then faded_text; changes are animated rather than jumped.
    val backgroundColor by animateColorAsState(
        state.appreciationPill?.let { Color(it.backgroundColor.get(context)) }
            ?: if (state.isActive) {
                Color(state.crowdsourceIndicatorButton.backgroundColor.get(context))
            } else {
                colorResource(R.color.faded_text)
            },
        label = "background"
    )
    // Unlike the background, the foreground colour switches immediately, without animation.
    val foregroundColor = if (state.isActive) {
        Color(state.crowdsourceIndicatorButton.foregroundColor.get(LocalContext.current))
    } else {
        colorResource(R.color.white)
    }
    // Only the effect below assigns this, and it never sets it back to null, so it holds the last
    // appreciation pill seen.
    var localPill by remember { mutableStateOf<AppreciationPill?>(null) }
    val leeched = state.appreciationPill
    // Replay of 1 gives a collector that starts late the latest count, and the extra buffer of 10
    // lets emit return without waiting on a slow collector.
    val particleCount = remember { MutableSharedFlow<Int>(1, 10) }
    // A plain list rather than Compose state, so changing it does not recompose; it is refilled
    // before the emit so the burst uses the new colour.
    val colors = remember { mutableListOf<Color>() }
    // When an appreciation pill arrives, keep it and burst hearts in its colour
    LaunchedEffect(leeched) {
        state.appreciationPill?.let { pill ->
            localPill = pill
            colors.clear()
            colors += Color(pill.backgroundColor.get(context))
            particleCount.emit(24)
        }
    }
    // HeartParticles is placed first, so it draws underneath the Surface, and both are centred.
    Box(modifier, contentAlignment = Alignment.Center) {
        HeartParticles(
            colors,
            particleCount,
            Modifier.k(20.dp)
        )
        Surface(
            onClick,
            modifier = Modifier
                .semantics { contentDescription = state.crowdsourceIndicatorButton.accessibilityLabel },
            shape = CircleShape,
            color = backgroundColor,
            elevation = 2.dp,
        ) {
            // The content switches on whether appreciationPill is null; the thank-you branch draws
            // from localPill, so it shows nothing until the effect has stored a pill.
            AnimatedContent(state.appreciationPill, label = "Content") { pillState ->
                if (pillState == null) {
                    CrowdsourcingPill(state.crowdsourceIndicatorButton, foregroundColor)
                } else {
                    localPill?.let { ThankYouPill(it) }
                }
            }
        }
    }
}

/**
 * Declared on AnimatedVisibilityScope so that animateEnterExit is available, which means it can
 * only be called from animated content such as GOPill's AnimatedContent.
 */
@OptIn(ExperimentalAnimationApi::class)
@Composable
fun AnimatedVisibilityScope.ThankYouPill(
    appreciationPill: AppreciationPill,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier
            .height(48.dp)
            .widthIn(60.dp, 250.dp)
            .padding(horizontal = 8.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The avatar fades in after a 150 ms delay and fades out over 150 ms.
        AvatarCompose(
            appreciationPill.avatar,
            Modifier
                .animateEnterExit(
                    enter = fadeIn(tween(delayMillis = 150)),
                    exit = fadeOut(tween(durationMillis = 150))
                )
                .padding(vertical = 8.dp),
            size = 32.dp,
            showBorder = false,
            isClickable = false,
        )
        // On entry the label widens with an overshoot after 150 ms and fades in after 350 ms; on
        // exit it fades over 150 ms and then shrinks after a 150 ms delay, so the text is gone
        // before the width collapses.
        SmartString(
            appreciationPill.label,
            Modifier
                .animateEnterExit(
                    enter = expandHorizontally(
                        tween(
                            delayMillis = 150,
                            easing = OvershootEasing
                        )
                    ) + fadeIn(tween(delayMillis = 350)),
                    exit = fadeOut(tween(durationMillis = 150)) + shrinkHorizontally(
                        tween(delayMillis = 150)
                    )
                )
                .padding(start = 6.dp, end = 8.dp),
            MaterialTheme.typography.d.copy(
                fontSize = 16.sp,
                fontStyle = FontStyle.Italic,
                lineHeight = 17.sp
            ),
        )
    }
}
