/*
 * Standardises each feature as (value minus mean) divided by scale, so mean 2 and scale 4 turn 10
 * into 2.
 */
package com.calvalio.droid.shared.motion

class StandardScaler(private val config: ScalerConfig) : Preprocessors {
    override fun transform(input: FloatArray): FloatArray {
        return input
            .mapIndexed { index, value ->
                (value - config.means[index]) / config.scales[index]
            }
            .toFloatArray()
    }
}
