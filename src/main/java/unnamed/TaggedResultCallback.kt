package unnamed

import androidx.activity.result.ActivityResultCallback

/**
 * A permission answer for the screen it was registered by; tag 25 is the route detail screen's
 * notification permission: once granted, its alerts cell (position 3) is drawn again.
 */
class TaggedResultCallback(private val target: Any, private val tag: Byte) : ActivityResultCallback<Boolean> {
    override fun onActivityResult(result: Boolean) {
        if (tag.toInt() == 25 && result) {
            (target as ProfileRouteDetailFragment).profileRouteDetailAdapter.notifyItemChanged(3)
        }
    }
}
