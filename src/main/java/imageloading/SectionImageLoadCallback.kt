package imageloading

import android.view.View
import android.widget.ImageView
import com.calvalio.droid.shared.ui.TransitImageView
import legs.TimebarSectionView
import sydeto.java.src.TimebarLegSection
import sydeto.java.src.TimebarLegSectionSimple

/**
 * Shows a simple section's image once loaded, where it fits in the section; when it does not
 * load, the section's fallback image is loaded in its place.
 */
class SectionImageLoadCallback(
    val section: TimebarLegSection,
    val sectionView: TimebarSectionView,
) : TransitImageView.ImageLoadListener {
    override fun onImageLoaded(imageName: String, imageView: ImageView) {
        sectionView.showIfFits(imageView)
    }

    override fun onLoadFinished(success: Boolean) {
        if (success) return
        val imageView = sectionView.views.e as TransitImageView
        val fallback = (section as? TimebarLegSectionSimple)?.fallbackImageViewModel
        if (fallback != null) {
            imageView.setImage(fallback, ImageLoadCallback(sectionView))
        } else {
            imageView.visibility = View.GONE
        }
    }
}
