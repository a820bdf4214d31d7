package legs

import android.view.View

/**
 * The views of a timebar section: [a] the section, [b] its alert image, [c] its pattern, [d] its
 * service name, [e] its image.
 */
class TimebarSectionBinding(
    @JvmField val a: View,
    @JvmField val b: View,
    @JvmField val c: View,
    @JvmField val d: View,
    @JvmField val e: View,
)
