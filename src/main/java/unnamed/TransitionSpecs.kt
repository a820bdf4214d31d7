package unnamed

object TransitionSpecs {
    @JvmField
    val linearSpec: TimedAnimationSpec

    @JvmField
    val standardSpec: TimedAnimationSpec

    @JvmField
    val fastSpec: TimedAnimationSpec

    init {
        // Shared by standardSpec and fastSpec, which differ only in duration.
        val eio = CubicBezierEasing2(0.4f, 0f, 0.6f, 1f)
        linearSpec = TimedAnimationSpec(durationMillis = 120, easing = EasingCurve)
        standardSpec = TimedAnimationSpec(durationMillis = 150, easing = eio)
        fastSpec = TimedAnimationSpec(durationMillis = 120, easing = eio)
    }

    @JvmStatic
    suspend fun androidx.compose.animation.core.a.animateFloat(
        targetValue: Float,
        stateInteraction: Interaction?,
        alphaInteraction: Interaction?
    ) {
        // alphaInteraction takes precedence. If it is present but unrecognised, the spec is null
        // even when stateInteraction would match.
        val spec = when {
            alphaInteraction != null -> {
                when (alphaInteraction) {
                    is PressedInteraction, is HighlightInteraction, is HoverInteraction, is PressInteraction -> {
                        linearSpec
                    }

                    else -> null
                }
            }

            stateInteraction != null -> {
                when (stateInteraction) {
                    is PressedInteraction, is HighlightInteraction -> {
                        standardSpec
                    }

                    is HoverInteraction -> {
                        fastSpec
                    }

                    is PressInteraction -> {
                        standardSpec
                    }

                    else -> null
                }
            }

            else -> null
        }
        // Without a matching spec the value jumps straight to the target.
        if (spec != null) {
            b(DimensionValue(targetValue), spec)
        } else {
            g(DimensionValue(targetValue))
        }
    }
}
