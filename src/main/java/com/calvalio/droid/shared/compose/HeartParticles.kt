package com.calvalio.droid.shared.compose

import androidx.compose.foundation.Canvas
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import kotlin.math.cos
import kotlin.math.sin
import kotlin.random.Random

/** One heart of a burst: its colour, the direction it flies in (radians) and its age in frames. */
class HeartParticle(val color: Color, val angle: Float, var age: Int = 0)

/**
 * Bursts of hearts from the centre of its box: each number particleCount gives starts that many
 * hearts, coloured in turn from colors, flying outwards and fading over a second. A count of 0
 * starts none.
 */
@Composable
fun HeartParticles(colors: List<Color>, particleCount: Flow<Int>, modifier: Modifier = Modifier) {
    val particles = remember { mutableStateListOf<HeartParticle>() }
    LaunchedEffect(particleCount) {
        particleCount.collect { count ->
            val idle = particles.isEmpty()
            repeat(count) { i ->
                val color = if (colors.isEmpty()) Color.Red else colors[i % colors.size]
                particles.add(HeartParticle(color, Random.nextFloat() * 2f * Math.PI.toFloat()))
            }
            // One loop moves every heart; it starts with the first burst and ends when all are gone.
            if (idle && particles.isNotEmpty()) {
                launch {
                    // About 60 frames a second; a heart lives LIFETIME frames.
                    while (particles.isNotEmpty()) {
                        delay(16)
                        for (i in particles.indices) particles[i] = particles[i].let { HeartParticle(it.color, it.angle, it.age + 1) }
                        particles.removeAll { it.age >= LIFETIME }
                    }
                }
            }
        }
    }
    Canvas(modifier) {
        particles.forEach { particle ->
            val progress = particle.age / LIFETIME.toFloat()
            val distance = progress * size.minDimension
            val position = Offset(
                center.x + cos(particle.angle) * distance,
                center.y + sin(particle.angle) * distance,
            )
            drawCircle(particle.color, size.minDimension / 8f, position, 1f - progress)
        }
    }
}

private const val LIFETIME = 60
