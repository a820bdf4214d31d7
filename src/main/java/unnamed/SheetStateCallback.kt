package unnamed

import android.view.View
import android.widget.OverScroller
import com.google.android.material.bottomsheet.BottomSheetBehavior

/**
 * Bottom sheet callback holding the sheet's drag scroller: once the sheet settles, the scroller's
 * animation is ended so the sheet lands on its target at once. Without a scroller it does nothing.
 */
class SheetStateCallback(private val scroller: OverScroller?, private val kind: Byte) :
    BottomSheetBehavior.BottomSheetCallback() {
    override fun onStateChanged(bottomSheet: View, newState: Int) {
        if (newState == BottomSheetBehavior.STATE_SETTLING) {
            scroller?.abortAnimation()
        }
    }

    override fun onSlide(bottomSheet: View, slideOffset: Float) {
    }
}
