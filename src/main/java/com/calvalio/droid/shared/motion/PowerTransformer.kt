/*
 * Transforms each feature separately, choosing one of four formulas by the sign of the value and
 * whether its lambda is 0 or 2.
 */
package com.calvalio.droid.shared.motion

import kotlin.math.log10
import kotlin.math.pow

// Applies a per-feature power transform using the configured lambdas.
class PowerTransformer(private val config: ScalerConfig) : Preprocessors {
    override fun transform(input: FloatArray): FloatArray {
        return input
            .mapIndexed { index, value ->
                val lambda = config.lambdas[index]
                when {
                    // Example: lambda 2 and value 3 give (4^2 - 1) / 2 = 7.5.
                    lambda != 0f && value >= 0 -> {
                        ((value + 1).pow(lambda) - 1) / lambda
                    }
                    lambda == 0f && value >= 0 -> {
                        log10(value + 1)
                    }
                    lambda != 2f && value < 0 -> {
                        -((-value + 1).pow(2 - lambda) - 1) / (2 - lambda)
                    }
                    else -> -log10(-value + 1)
                }
            }
            .toFloatArray()
    }

    data class Config(val lambdas: FloatArray)
}
