package unnamed

import android.util.Size

/** A size fitted into a surface's limits, the scale factors it took, and whether it was cut below the minimum height. */
class FittedSize(@JvmField val value: Size, @JvmField val scale: Any, @JvmField val changed: Boolean)
