/*
 * Draws one painter resource as the body of a three-argument content lambda, shared as a single
 * INSTANCE because it captures nothing.
 */
package com.calvalio.droid.nearby

import androidx.compose.animation.n_2
import androidx.compose.foundation.layout.m0_2
import androidx.compose.runtime.j_2
import androidx.compose.ui.layout.P_2
import functions.ThreeArgFunction
import kotlin.jvm.internal.Lambda
import resources.PainterResources

internal class NearbyScreenLambda : Lambda<Any?>(3), ThreeArgFunction {

    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        invoke(scope as n_2, composer as j_2, (changed as Number).toInt())
        return Unit
    }

    /**
     * The animatedVisibilityScope and changed arguments are not read; only composer is passed on.
     */
    fun invoke(animatedVisibilityScope: n_2, composer: j_2, changed: Int) {
        val painter: androidx.compose.ui.graphics.painter.c_2 = PainterResources.painterResource(composer, 2131231701)
        val contentScale: P_2 = androidx.compose.ui.layout.g.a
        androidx.compose.foundation.i_2.c(painter, "", m0_2.c, null, contentScale, 0.0f, null, composer, 25016, 104)
    }

    companion object {
        @JvmField
        val INSTANCE = NearbyScreenLambda()
    }
}
