package unnamed

import android.view.View

/** Shows and hides the soft keyboard of a view through its window's insets controller (API 30 and above). */
class ModernViewHelper(@JvmField var view: View, @JvmField val kind: Int)
