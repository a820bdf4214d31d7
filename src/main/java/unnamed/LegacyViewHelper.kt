package unnamed

import android.view.View

/** Shows and hides the soft keyboard of a view through the input method manager (before API 30). */
class LegacyViewHelper(@JvmField val view: View, @JvmField val kind: Int)
