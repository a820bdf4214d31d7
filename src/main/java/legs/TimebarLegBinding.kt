package legs

import android.view.View

/** The views of a timebar leg: [a] the leg, [b] its sections' container, [c] its tags. */
class TimebarLegBinding(
    @JvmField val a: View,
    @JvmField val b: View,
    @JvmField val c: View,
)
