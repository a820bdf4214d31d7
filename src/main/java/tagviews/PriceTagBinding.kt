package tagviews

import android.view.View

/** The views of a price tag: [a] its product icon, [b] its struck price, [c] its surge icon, [d] its price. */
class PriceTagBinding(
    @JvmField val a: View,
    @JvmField val b: View,
    @JvmField val c: View,
    @JvmField val d: View,
)
