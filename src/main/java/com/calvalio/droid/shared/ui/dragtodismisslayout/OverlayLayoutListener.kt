/*
 * A one-shot global layout listener. Once the drag-to-dismiss layout has a non-zero measured size,
 * it removes itself and pins the layout's overlay to the parent's bottom, left and right edges.
 * The overlay gets the layout's width and twice its height. The overlay is set up only when the
 * context is an Activity; otherwise the listener is still removed and nothing changes.
 */
package com.calvalio.droid.shared.ui.dragtodismisslayout

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewTreeObserver
import androidx.constraintlayout.widget.ConstraintSet
import com.calvalio.droid.R
import util.ViewUtils

class OverlayLayoutListener(
    private val view: View,
    private val context: Context,
) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        // Earlier layout passes with a zero dimension return without removing the listener, so it
        // waits for a real size.
        if (view.measuredWidth > 0 && view.measuredHeight > 0) {
            view.viewTreeObserver.removeOnGlobalLayoutListener(this)
            // The cast assumes the view is a DragToDismissConstraintLayout, as it is when
            // initialize registers this listener.
            with(view as DragToDismissConstraintLayout) {
                if (this@OverlayLayoutListener.context is Activity) {
                    DragToDismissConstraintLayout.getOverlay(this)?.let {
                        val rootparams =
                            ConstraintSet().apply {
                                clone(this@with)
                            }
                        rootparams.connect(it.id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM, 0)
                        rootparams.connect(it.id, ConstraintSet.LEFT, ConstraintSet.PARENT_ID, ConstraintSet.LEFT, 0)
                        rootparams.connect(it.id, ConstraintSet.RIGHT, ConstraintSet.PARENT_ID, ConstraintSet.RIGHT, 0)
                        rootparams.constrainWidth(it.id, this.measuredWidth)
                        // A layout 800 px tall gives an overlay 1600 px tall whose bottom meets
                        // the parent bottom, so 800 px sit above the top edge.
                        rootparams.constrainHeight(it.id, this.measuredHeight * 2)

                        // With an 800 px layout and a 60 px status bar, the title's bottom margin
                        // is 740 px.
                        it.setTitleMarginBottom(
                            measuredHeight - ViewUtils.getStatusBarHeight(this@OverlayLayoutListener.context)
                        )

                        it.elevation = resources.getDimension(R.dimen.elevation_drag_to_dimiss)

                        rootparams.applyTo(this)
                        // Set GONE after applyTo, which re-applies the visibility cloned earlier;
                        // show later makes it VISIBLE.
                        it.visibility = View.GONE
                    }
                }
            }
        }
    }
}
