package com.calvalio.droid.shared.compose.utils

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.AnimationSpec
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation
import unnamed.BinaryInvoker

/**
 * rememberStaggeredAnimations' launched effect: the n-th animatable starts toward target n times
 * staggerMillis after the first, each over its own coroutine with the given animation spec.
 */
class `ComposeExtensionsKt$rememberStaggeredAnimations$1$1`(
    private val animatables: List<*>,
    private val staggerMillis: Long,
    private val target: Float,
    private val curve: AnimationSpec<Float>,
    private val completion: Continuation<*>?,
) : BinaryInvoker {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        animatables.forEachIndexed { index, animatable ->
            (scope as CoroutineScope).launch {
                delay(index * staggerMillis)
                (animatable as Animatable<Float, AnimationVector1D>).animateTo(target, curve)
            }
        }
        return Unit
    }
}
