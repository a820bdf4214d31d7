/*
 * Draws the avatars as half-transparent circular marbles that move under device gravity in a
 * physics simulation. The composable reads the available width and makes its box one marble wider.
 * It creates one simulation, which the gravity sensor callback steers and the PhysicsLayout
 * renders. Each avatar becomes a non-draggable circle body. Its starting offset comes from a
 * placement loop that fills rows with random horizontal gaps.
 */
package com.calvalio.droid.shared.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import com.calvalio.droid.vehicle_sheet.GravitySensor
import com.calvalio.droid.vehicle_sheet.SimpleAvatarCompose
import de.apuri.physicslayout.lib.PhysicsLayout
import de.apuri.physicslayout.lib.drag.DragConfig
import de.apuri.physicslayout.lib.rememberSimulation
import sydeto.java.src.SimpleAvatar
import kotlinx.collections.immutable.ImmutableList

@Composable
fun AvatarMarbleBackground(
    avatars: ImmutableList<SimpleAvatar>,
    modifier: Modifier = Modifier,
) {
    BoxWithConstraints(
        modifier = modifier.graphicsLayer {
            alpha = 0.5f
        },
    ) {
        val marbleSize = 48.dp
        // Adds one marble to the width: a 300dp maxWidth gives 348dp. The value is recomputed only
        // when maxWidth changes.
        val fullWidth by remember(maxWidth) { derivedStateOf { maxWidth + marbleSize } }

        val context = LocalContext.current

        Box(
            modifier = Modifier.width(fullWidth),
        ) {
            val simulation = rememberSimulation()

            GravitySensor { gravity ->
                // Mirror the horizontal axis and damp the sensor gravity
                simulation.setGravity(gravity.copy(x = -gravity.x) * 0.8f)
            }

            PhysicsLayout(
                simulation = simulation,
            ) {
                // With fullWidth at 348dp, the start is -150dp and limitX is 150dp, so the offsets
                // are symmetric around zero.
                val startXOffset = (-fullWidth + marbleSize) / 2f
                val limitX = (fullWidth - marbleSize) / 2f
                var xOffset = startXOffset
                var yOffset = 100.dp

                // Marbles are dropped in rows; once a row is full the next one starts one marble lower
                avatars.forEachIndexed { index, avatar ->
                    key(index) {
                        // Keyed by index, so each position in the list keeps one derived offset
                        // state across recompositions.
                        val launchOffset by remember(index) { derivedStateOf { DpOffset(xOffset, yOffset) } }
                        val color by remember(avatar.backgroundColor) {
                            // Resolving the colour needs the Android context. It is derived again
                            // only when the avatar's backgroundColor changes.
                            derivedStateOf { Color(avatar.backgroundColor.get(context)) }
                        }

                        SimpleAvatarCompose(
                            emoji = avatar.emoji,
                            backgroundColor = color,
                            modifier = Modifier.physicsBody(
                                avatar.emoji + index,
                                CircleShape,
                                false,
                                launchOffset,
                                DragConfig.NotDraggable,
                            ),
                        )
                    }

                    // Each step adds one marble plus a random gap of 0–15dp, so -150dp becomes a
                    // value between -102dp and -87dp.
                    xOffset += (Math.random().toFloat() * 15).dp + marbleSize
                    if (xOffset > limitX) {
                        xOffset = startXOffset
                        // Starting from 100dp, the nth wrapped row sits at 100dp minus n×48dp.
                        yOffset -= marbleSize
                    }
                }
            }
        }
    }
}
