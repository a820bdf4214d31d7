// Stand-in for Compose animation's start-delayed animation spec under the name the re-homed code in
// `unnamed` gives it: the spec it wraps and the delay before it starts. Nothing is timed here, so the
// delay is only kept.
package unnamed

import androidx.compose.animation.core.AnimationSpec

class DelayedAnimationSpec<T>(@JvmField val animation: AnimationSpec<T>, @JvmField val delayMillis: Int) : AnimationSpec<T>
