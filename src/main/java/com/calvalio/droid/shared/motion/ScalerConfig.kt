/*
 * Holds per-feature lambdas for the power transform, plus means and scales.
 */
package com.calvalio.droid.shared.motion

class ScalerConfig(
    val lambdas: FloatArray,
    val means: FloatArray,
    val scales: FloatArray,
)
