package sydeto.java.src

/** The easing of a map camera animation. */
enum class MapAnimationCurve {
    Linear,
    EaseOutCubic,
}
