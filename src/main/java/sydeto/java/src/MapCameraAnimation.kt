package sydeto.java.src

/** How the map camera moves to a new position: over duration seconds, with that easing. */
data class MapCameraAnimation(val duration: Float, val curve: MapAnimationCurve)
