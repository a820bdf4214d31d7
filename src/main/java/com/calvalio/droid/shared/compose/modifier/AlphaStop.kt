package com.calvalio.droid.shared.compose.modifier

/** One stop of a fade: where along the gradient it sits (0..1) and the alpha the color has there. */
data class AlphaStop(val position: Float, val alpha: Float)
