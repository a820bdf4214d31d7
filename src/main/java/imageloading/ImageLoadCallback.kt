package imageloading

import android.widget.ImageView
import com.calvalio.droid.shared.ui.TransitImageView
import legs.TimebarSectionView

/** Shows a timebar section's loaded image where it fits in the section; a failed load hides it. */
class ImageLoadCallback(val sectionView: TimebarSectionView) : TransitImageView.ImageLoadListener {
    override fun onImageLoaded(imageName: String, imageView: ImageView) {
        sectionView.showIfFits(imageView)
    }

    override fun onLoadFinished(success: Boolean) {
        if (!success) {
            sectionView.clear(sectionView.views.e)
        }
    }
}
