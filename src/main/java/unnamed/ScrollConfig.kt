package unnamed

import androidx.compose.foundation.ScrollState

/** The layout of a scrolling container: the scroll state that offsets its content, and whether the content runs in reverse. */
class ScrollConfig(@JvmField val offsetProvider: ScrollState, @JvmField val reverseLayout: Boolean)
