package unnamed

import androidx.dynamicanimation.animation.FloatPropertyCompat

/** A float a spring animation drives on a drawable (or another target), read and set by kind. */
abstract class DrawableFloatProperty : FloatPropertyCompat<Any>("value")
