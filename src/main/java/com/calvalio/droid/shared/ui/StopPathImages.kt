package com.calvalio.droid.shared.ui

import android.graphics.PorterDuff
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintSet
import com.calvalio.droid.shared.model.cpp.ImageViewModel
import com.calvalio.droid.shared.model.cpp.Path
import com.calvalio.droid.shared.model.cpp.StopPath
import com.calvalio.droid.shared.util.DensityUtils

/**
 * The four images a stop row draws its stop path with: the path above the stop, the stop's image,
 * its outline and the path below. update shows the parts the stop path has and hides the others in
 * the row's constraint set, which the row applies afterwards.
 */
class StopPathImages(
    private val topPathImage: ImageView,
    private val stopImage: TransitImageView,
    private val outlineImage: TransitImageView,
    private val bottomPathImage: ImageView,
) {
    /**
     * A path is drawn as a line of its colour and width (dp); backgroundColor, the row's
     * background, fills the outline so the path does not show through around the stop.
     */
    fun update(stopPath: StopPath, backgroundColor: Int, constraintSet: ConstraintSet) {
        bindPath(topPathImage, stopPath.topPath, constraintSet)
        bindPath(bottomPathImage, stopPath.bottomPath, constraintSet)
        bindImage(stopImage, stopPath.stopImage, constraintSet)
        bindImage(outlineImage, stopPath.outlineImage, constraintSet)
        outlineImage.setColorFilter(backgroundColor, PorterDuff.Mode.SRC_IN)
    }

    private fun bindPath(view: ImageView, path: Path?, constraintSet: ConstraintSet) {
        if (path == null) {
            constraintSet.setVisibility(view.id, ConstraintSet.GONE)
            return
        }
        view.setBackgroundColor(path.color[view.context])
        constraintSet.constrainWidth(view.id, DensityUtils.dpToPx(path.width, view.context))
        constraintSet.setVisibility(view.id, ConstraintSet.VISIBLE)
    }

    private fun bindImage(view: TransitImageView, image: ImageViewModel?, constraintSet: ConstraintSet) {
        if (image == null) {
            constraintSet.setVisibility(view.id, ConstraintSet.GONE)
            return
        }
        view.setImage(image)
        constraintSet.setVisibility(view.id, ConstraintSet.VISIBLE)
    }
}
