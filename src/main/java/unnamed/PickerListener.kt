package unnamed

import com.calvalio.droid.royale.views.ScrollState

/** Told of the avatar picker's emoji list scroll state. */
fun interface PickerListener {
    fun onScrollStateChanged(scrollState: ScrollState)
}
